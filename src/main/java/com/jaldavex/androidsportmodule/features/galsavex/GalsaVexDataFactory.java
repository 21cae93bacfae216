package com.jaldavex.androidsportmodule.features.galsavex;

import app.di.internal.Factory;

import app.di.modules.ZalriTixStore;

import regulation.RegulationBehavior;
import javax.inject.Provider;

/**
 * Each get() reads both providers again and returns a new GalsaVexBonusCalculator.
 */
public final class GalsaVexDataFactory implements Factory<GalsaVexBonusCalculator> {
    private final Provider<ZalriTixStore> configProvider;
    private final Provider<RegulationBehavior> analyticsProvider;

    public GalsaVexDataFactory(Provider<ZalriTixStore> configProvider, Provider<RegulationBehavior> analyticsProvider) {

        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public GalsaVexBonusCalculator get() {
        return newInstance(configProvider.get(), analyticsProvider.get());
     }

    public static GalsaVexDataFactory create(Provider<ZalriTixStore> configProvider, Provider<RegulationBehavior> analyticsProvider) {
        return new GalsaVexDataFactory(configProvider, analyticsProvider);
    }

    /**
     * Builds directly for callers that already hold both dependencies.
     */
    public static GalsaVexBonusCalculator newInstance(ZalriTixStore config, RegulationBehavior analytics) {
        return new GalsaVexBonusCalculator(config, analytics);
    }
}
