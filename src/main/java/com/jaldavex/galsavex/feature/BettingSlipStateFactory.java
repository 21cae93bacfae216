package com.jaldavex.galsavex.feature;

import app.di.internal.Factory;

import javax.inject.Provider;

import app.di.modules.ZalriTixStore;

/**
 * Produces a BettingSlipBonusCalculator, whose only dependency is the bet settings store.
 */
public final class BettingSlipStateFactory implements Factory<BettingSlipBonusCalculator> {
    private final Provider<ZalriTixStore> storeProvider;

    public BettingSlipStateFactory(Provider<ZalriTixStore> provider) {
        this.storeProvider = provider;
    }

    public static BettingSlipStateFactory create(Provider<ZalriTixStore> provider) {
        return new BettingSlipStateFactory(provider);
    }

    public static BettingSlipBonusCalculator newInstance(ZalriTixStore zalriTixStore) {
        return new BettingSlipBonusCalculator(zalriTixStore);
    }

    @Override
    public BettingSlipBonusCalculator get() {
        return newInstance(this.storeProvider.get());
    }
}
