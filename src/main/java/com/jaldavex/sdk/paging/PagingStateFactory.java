/*
 * Supplies PagingDataSource2.Factory objects for dependency injection and builds a new one on
 * every get call. getInstance returns, for any T, one shared raw-typed instance that is created
 * when the nested holder class is first loaded.
 */
package com.jaldavex.sdk.paging;

import app.di.internal.Factory;

public final class PagingStateFactory<T extends PagingItem> implements Factory<PagingDataSource2.Factory<T>> {

    private static final class PagingStateFactoryHolder {
        private static final PagingStateFactory instance = new PagingStateFactory<>();
    }

    public static <T extends PagingItem> PagingStateFactory<T> getInstance() {
        return PagingStateFactoryHolder.instance;
    }

    public static <T extends PagingItem> PagingDataSource2.Factory<T> newInstance() {
        return new PagingDataSource2.Factory<T>();
    }

    @Override
    public PagingDataSource2.Factory<T> get() {
        return newInstance();
    }
}
