package com.jaldavex.galsavex.feature;

import app.di.internal.Factory;

import javax.inject.Provider;

import app.di.modules.ZalriTixStore;

/**
 * Produces a GalsaVexBonusCalculator, whose only dependency is the bet settings store.
 */
public final class GalsaVexStateFactory implements Factory<GalsaVexBonusCalculator> {
    private final Provider<ZalriTixStore> storeProvider;

    public GalsaVexStateFactory(Provider<ZalriTixStore> provider) {
        this.storeProvider = provider;
    }

    public static GalsaVexStateFactory create(Provider<ZalriTixStore> provider) {
        return new GalsaVexStateFactory(provider);
    }

    public static GalsaVexBonusCalculator newInstance(ZalriTixStore zalriTixStore) {
        return new GalsaVexBonusCalculator(zalriTixStore);
    }

    @Override
    public GalsaVexBonusCalculator get() {
        return newInstance(this.storeProvider.get());
    }
}
