package com.jaldavex.casino.feature;

import app.casino2.CasinoViewModelFactory;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Adapts CasinoViewModelFactory to BaseCasinoViewModelFactory. It adds no caching of its own.
 */
public final class BaseCasinoViewModelFactoryImpl implements BaseCasinoViewModel.BaseCasinoViewModelFactory {
    private final CasinoViewModelFactory factory;

    BaseCasinoViewModelFactoryImpl(CasinoViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public BaseCasinoViewModel create() {
        return this.factory.get();
    }

    public static a_2<BaseCasinoViewModel.BaseCasinoViewModelFactory> create(CasinoViewModelFactory factory) {
        return e_2.a(new BaseCasinoViewModelFactoryImpl(factory));
    }
}
