/*
 * Builds PagingDataMerger.PagingDataMergerFactory objects from two injected providers, one
 * supplying a PagingDataSource2.Factory and the other a PeriodicPager.Factory.
 */
package com.jaldavex.sdk.paging;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class PagingPresenterFactory<T extends PagingItem> implements Factory<PagingDataMerger.PagingDataMergerFactory<T>> {

    /**
     * stateProvider supplies the PagingDataSource2 factory and sourceProvider the PeriodicPager
     * factory, and get passes them to newInstance in that order.
     */
    private final Provider<PagingDataSource2.Factory<T>> stateProvider;
    private final Provider<PeriodicPager.Factory<T>> sourceProvider;

    public PagingPresenterFactory(Provider<PagingDataSource2.Factory<T>> stateProvider, Provider<PeriodicPager.Factory<T>> sourceProvider) {
        this.stateProvider = stateProvider;
        this.sourceProvider = sourceProvider;
    }

    public static <T extends PagingItem> PagingPresenterFactory<T> create(Provider<PagingDataSource2.Factory<T>> stateProvider, Provider<PeriodicPager.Factory<T>> sourceProvider) {
        return new PagingPresenterFactory<>(stateProvider, sourceProvider);
    }

    public static <T extends PagingItem> PagingDataMerger.PagingDataMergerFactory<T> newInstance(PagingDataSource2.Factory<T> state, PeriodicPager.Factory<T> provider) {
        return new PagingDataMerger.PagingDataMergerFactory<>(state, provider);
    }

    @Override
    public PagingDataMerger.PagingDataMergerFactory<T> get() {
        // Both providers are queried on every call, so each new merger factory receives whatever
        // those providers return at that moment.
        return newInstance(stateProvider.get(), sourceProvider.get());
    }
}
