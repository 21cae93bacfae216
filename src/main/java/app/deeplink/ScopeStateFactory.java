/*
 * Supplies new DeeplinkHolder instances. The factory itself is a lazily created singleton kept in
 * a nested holder class, and each get call constructs a fresh holder.
 */
package app.deeplink;

import app.di.internal.Factory;

public final class ScopeStateFactory implements Factory<DeeplinkHolder> {
    private static final class Holder {
        private static final ScopeStateFactory INSTANCE = new ScopeStateFactory();
    }

    public static ScopeStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static DeeplinkHolder newInstance() {
        return new DeeplinkHolder();
    }

    @Override
    public DeeplinkHolder get() {
        return newInstance();
    }
}
