/*
 * Supplies BettingSlipBonusCalculator instances. Each get() resolves the settings store provider
 * again and builds a new calculator around it through newInstance.
 */
package com.jaldavex.galsavex.feature;

import app.di.internal.Factory;

import javax.inject.Provider;

import app.di.modules.BetsSettingsStore;

public final class BettingSlipStateFactory implements Factory<BettingSlipBonusCalculator> {
    private final Provider<BetsSettingsStore> storeProvider;

    public BettingSlipStateFactory(Provider<BetsSettingsStore> provider) {
        this.storeProvider = provider;
    }

    public static BettingSlipStateFactory create(Provider<BetsSettingsStore> provider) {
        return new BettingSlipStateFactory(provider);
    }

    public static BettingSlipBonusCalculator newInstance(BetsSettingsStore betsSettingsStore) {
        return new BettingSlipBonusCalculator(betsSettingsStore);
    }

    @Override
    public BettingSlipBonusCalculator get() {
        return newInstance(this.storeProvider.get());
    }
}
