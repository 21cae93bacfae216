/*
 * Supplies ReOfferViewModelFactory instances through the injection Factory interface. create wraps
 * a context provider. Each get call passes that same provider, not a Context taken from it, to
 * newInstance, which builds a new ReOfferViewModelFactory every time.
 */
package com.jaldavex.galsavex.feature.ixriza;

import android.content.Context;

public final class ReOfferViewModelFactoryProvider implements app.di.internal.Factory<ReOfferViewModelFactory> {

    private final javax.inject.Provider<Context> contextProvider;

    public ReOfferViewModelFactoryProvider(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ReOfferViewModelFactoryProvider create(javax.inject.Provider<Context> provider) {
        return new ReOfferViewModelFactoryProvider(provider);
    }

    public static ReOfferViewModelFactory newInstance(javax.inject.Provider<Context> contextProvider) {
        return new ReOfferViewModelFactory(contextProvider);
    }

    @Override
    public ReOfferViewModelFactory get() {
        return newInstance(this.contextProvider);
    }
}
