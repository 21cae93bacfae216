/*
 * Supplies ScrollPollingPager.Factory objects for dependency injection and builds a new one on
 * every get call.
 */
package com.jaldavex.sdk.paging;

import app.di.internal.Factory;

public final class PagingLoaderFactory<T extends PagingItem> implements Factory<ScrollPollingPager.Factory<T>> {

    private static final class PagingLoaderFactoryHolder {
        /**
         * One raw-typed instance serves every element type, and getInstance returns it under
         * whatever T the caller asks for; this works because the factory has no fields.
         */
        private static final PagingLoaderFactory instance = new PagingLoaderFactory<>();
    }

    public static <T extends PagingItem> PagingLoaderFactory<T> getInstance() {
        return PagingLoaderFactoryHolder.instance;
    }

    public static <T extends PagingItem> ScrollPollingPager.Factory<T> newInstance() {
        return new ScrollPollingPager.Factory<T>();
    }

    @Override
    public ScrollPollingPager.Factory<T> get() {
        return newInstance();
    }
}
