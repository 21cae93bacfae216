package com.jaldavex.galsavex.feature.ixriza;

import android.content.Context;

/**
 * Each get() returns a new IxriZaViewModelFactory over the same Context source; the Context is
 * fetched only later, when the factory builds a ViewModel.
 */
public final class IxriZaViewModelFactoryProvider implements app.di.internal.Factory<IxriZaViewModelFactory> {

    private final javax.inject.Provider<Context> contextProvider;

    public IxriZaViewModelFactoryProvider(javax.inject.Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static IxriZaViewModelFactoryProvider create(javax.inject.Provider<Context> provider) {
        return new IxriZaViewModelFactoryProvider(provider);
    }

    public static IxriZaViewModelFactory newInstance(javax.inject.Provider<Context> contextProvider) {
        return new IxriZaViewModelFactory(contextProvider);
    }

    @Override
    public IxriZaViewModelFactory get() {
        return newInstance(this.contextProvider);
    }
}
