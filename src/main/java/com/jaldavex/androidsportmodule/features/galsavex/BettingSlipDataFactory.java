/*
 * Supplies BettingSlipBonusCalculator instances to a dependency-injection graph. Each get call
 * resolves both held providers at that moment and passes the results to the static newInstance,
 * which builds a new calculator every time, so nothing is cached. create is a static shortcut for
 * the constructor.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import app.di.internal.Factory;

import app.di.modules.BetsSettingsStore;

import regulation.RegulationBehavior;
import javax.inject.Provider;

public final class BettingSlipDataFactory implements Factory<BettingSlipBonusCalculator> {
    private final Provider<BetsSettingsStore> configProvider;
    private final Provider<RegulationBehavior> analyticsProvider;

    public BettingSlipDataFactory(Provider<BetsSettingsStore> configProvider, Provider<RegulationBehavior> analyticsProvider) {

        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public BettingSlipBonusCalculator get() {
        // Providers are read here rather than in the constructor, so each call sees what they
        // return now.
        return newInstance(configProvider.get(), analyticsProvider.get());
     }

    public static BettingSlipDataFactory create(Provider<BetsSettingsStore> configProvider, Provider<RegulationBehavior> analyticsProvider) {
        return new BettingSlipDataFactory(configProvider, analyticsProvider);
    }

    public static BettingSlipBonusCalculator newInstance(BetsSettingsStore config, RegulationBehavior analytics) {
        return new BettingSlipBonusCalculator(config, analytics);
    }
}
