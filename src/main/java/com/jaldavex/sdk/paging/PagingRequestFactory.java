/*
 * Supplies PeriodicPager.Factory objects for dependency injection, with T unbounded. getInstance
 * returns one shared raw-typed factory from a lazily loaded holder, and every get call builds a
 * new PeriodicPager.Factory.
 */
package com.jaldavex.sdk.paging;

import app.di.internal.Factory;

public final class PagingRequestFactory<T> implements Factory<PeriodicPager.Factory<T>> {

    private static final class PagingRequestFactoryHolder {
        private static final PagingRequestFactory instance = new PagingRequestFactory<>();
    }

    public static <T> PagingRequestFactory<T> getInstance() {
        return PagingRequestFactoryHolder.instance;
    }

    public static <T> PeriodicPager.Factory<T> newInstance() {
        return new PeriodicPager.Factory<T>();
    }

    @Override
    public PeriodicPager.Factory<T> get() {
        return newInstance();
    }
}
