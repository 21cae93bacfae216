package com.jaldavex.galsavex.feature.ixriza;

import android.content.Context;

/**
 * Each get() returns a new IxriZaViewModelFactory over the same Context source; the Context is
 * fetched only later, when the factory builds a ViewModel.
 */
public final class IxriZaViewModelFactoryProvider implements h30.d_2<IxriZaViewModelFactory> {

    private final o30.a_2<Context> contextProvider;

    public IxriZaViewModelFactoryProvider(o30.a_2<Context> provider) {
        this.contextProvider = provider;
    }

    public static IxriZaViewModelFactoryProvider create(o30.a_2<Context> provider) {
        return new IxriZaViewModelFactoryProvider(provider);
    }

    public static IxriZaViewModelFactory newInstance(o30.a_2<Context> contextProvider) {
        return new IxriZaViewModelFactory(contextProvider);
    }

    @Override
    public IxriZaViewModelFactory get() {
        return newInstance(this.contextProvider);
    }
}
