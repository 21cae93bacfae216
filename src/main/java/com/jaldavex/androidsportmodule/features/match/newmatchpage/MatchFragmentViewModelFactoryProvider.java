package com.jaldavex.androidsportmodule.features.match.newmatchpage;

import android.content.Context;

import app.analytics.setup.GalsaVexTracker;
import app.galsavex.GalsaVexCartProvider;
import app.format.DateFormatter;
import app.logging2.Logger;
import app.markets.mapper.MarketsMapper;
import app.store.factory.FilterStore;

import dagger.internal.Factory;

import match.prompt.JalveDorPromptPolicy;

import javax.inject.Provider;

/**
 * Dagger Factory that yields a MatchFragmentViewModelFactory. It passes the Provider objects on
 * rather than resolved values, so dependency lookup waits until the view model is created.
 */
public final class MatchFragmentViewModelFactoryProvider implements Factory<MatchFragmentViewModelFactory> {
     private final Provider<Context> contextProvider;
     private final Provider<DateFormatter> dateFormatterProvider;
     private final Provider<GalsaVexTracker> galsaVexTrackerProvider;
     private final Provider<Logger> exceptionLoggerProvider;
     private final Provider<MarketsMapper> marketsMapperProvider;
     private final Provider<GalsaVexCartProvider> galsaVexCartProviderProvider;
     private final Provider<FilterStore> filterStoreProvider;
     private final Provider<JalveDorPromptPolicy> jalveDorPromptPolicyProvider;

    /**
     * All eight Provider types are distinct, so a misordered argument fails to compile rather than
     * wiring the wrong dependency.
     */
    public MatchFragmentViewModelFactoryProvider(Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider, Provider<GalsaVexTracker> galsaVexTrackerProvider, Provider<Logger> exceptionLoggerProvider, Provider<MarketsMapper> marketsMapperProvider, Provider<GalsaVexCartProvider> galsaVexCartProviderProvider, Provider<FilterStore> filterStoreProvider, Provider<JalveDorPromptPolicy> jalveDorPromptPolicyProvider) {
        this.contextProvider = contextProvider;this.dateFormatterProvider = dateFormatterProvider;this.galsaVexTrackerProvider = galsaVexTrackerProvider;this.exceptionLoggerProvider = exceptionLoggerProvider;this.marketsMapperProvider = marketsMapperProvider;this.galsaVexCartProviderProvider = galsaVexCartProviderProvider;this.filterStoreProvider = filterStoreProvider;this.jalveDorPromptPolicyProvider = jalveDorPromptPolicyProvider;
    }

    /**
     * Static entry point that takes the same eight Providers in the same order as the constructor.
     */
    public static MatchFragmentViewModelFactoryProvider create(Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider, Provider<GalsaVexTracker> galsaVexTrackerProvider, Provider<Logger> exceptionLoggerProvider, Provider<MarketsMapper> marketsMapperProvider, Provider<GalsaVexCartProvider> galsaVexCartProviderProvider, Provider<FilterStore> filterStoreProvider, Provider<JalveDorPromptPolicy> jalveDorPromptPolicyProvider) {return new MatchFragmentViewModelFactoryProvider(contextProvider, dateFormatterProvider, galsaVexTrackerProvider, exceptionLoggerProvider, marketsMapperProvider, galsaVexCartProviderProvider, filterStoreProvider, jalveDorPromptPolicyProvider);}

    /**
     * Builds a fresh factory on every call with no caching here. Two calls give two distinct
     * instances that share the same Providers.
     */
    public static MatchFragmentViewModelFactory newInstance(Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider, Provider<GalsaVexTracker> galsaVexTrackerProvider, Provider<Logger> exceptionLoggerProvider, Provider<MarketsMapper> marketsMapperProvider, Provider<GalsaVexCartProvider> galsaVexCartProviderProvider, Provider<FilterStore> filterStoreProvider, Provider<JalveDorPromptPolicy> jalveDorPromptPolicyProvider) {return new MatchFragmentViewModelFactory(contextProvider, dateFormatterProvider, galsaVexTrackerProvider, exceptionLoggerProvider, marketsMapperProvider, galsaVexCartProviderProvider, filterStoreProvider, jalveDorPromptPolicyProvider);}

    @Override
    public MatchFragmentViewModelFactory get() {
        return newInstance(contextProvider, dateFormatterProvider, galsaVexTrackerProvider, exceptionLoggerProvider, marketsMapperProvider, galsaVexCartProviderProvider, filterStoreProvider, jalveDorPromptPolicyProvider);
    }
}
