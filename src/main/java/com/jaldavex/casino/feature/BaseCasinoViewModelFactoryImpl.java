/*
 * Adapts a CasinoViewModelFactory to the BaseCasinoViewModelFactory interface, with provide
 * forwarding to the wrapped factory's get. The static create builds a single adapter before
 * handing it to InstanceFactory.of.
 */
package com.jaldavex.casino.feature;

import app.casino2.CasinoViewModelFactory;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class BaseCasinoViewModelFactoryImpl implements BaseCasinoViewModel.BaseCasinoViewModelFactory {
    private final CasinoViewModelFactory factory;

    BaseCasinoViewModelFactoryImpl(CasinoViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public BaseCasinoViewModel provide() {
        // Whether each call returns a new view model depends entirely on the wrapped factory's
        // get.
        return this.factory.get();
    }

    public static Provider<BaseCasinoViewModel.BaseCasinoViewModelFactory> create(CasinoViewModelFactory factory) {
        return InstanceFactory.of(new BaseCasinoViewModelFactoryImpl(factory));
    }
}
