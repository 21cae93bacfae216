/*
 * Supplies a new FilterStore for each injection request through one lazily created, shared factory
 * instance.
 */
package app.store.factory;

import app.di.internal.Factory;

public final class StoreFactory implements Factory<FilterStore> {

    private static final class InstanceHolder {
        /**
         * The holder defers creating the factory until getInstance first runs and creates it only
         * once.
         */
        private static final StoreFactory INSTANCE = new StoreFactory();
    }

    public static StoreFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static FilterStore newInstance() {
        return new FilterStore();
    }

    @Override // inject.Provider
    public FilterStore get() {
        return newInstance();
    }
}
