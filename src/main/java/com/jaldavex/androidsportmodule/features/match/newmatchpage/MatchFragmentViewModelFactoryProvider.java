/*
 * Dagger Factory that produces MatchFragmentViewModelFactory instances. It keeps the eight
 * Providers it was built with and, on each get(), hands those same Provider objects to
 * newInstance, which wraps them in a new MatchFragmentViewModelFactory without calling get() on
 * any of them. The actual dependencies are therefore resolved only later, inside that factory's
 * provide() method. create() is the static entry point that builds this Factory from the
 * Providers.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartProvider;
import app.format.DateFormatter;
import app.logging2.Logger;
import app.markets.mapper.MarketsMapper;
import app.store.factory.FilterStore;

import dagger.internal.Factory;

import match.prompt.LegacyBettingSlipPromptPolicy;

import javax.inject.Provider;

public final class MatchFragmentViewModelFactoryProvider implements Factory<MatchFragmentViewModelFactory> {
     /**
      * Each field is the Provider received at the matching constructor position; this class only
      * forwards them and never queries them.
      */
     private final Provider<Context> contextProvider;
     private final Provider<DateFormatter> dateFormatterProvider;
     private final Provider<BettingSlipTracker> bettingSlipTrackerProvider;
     private final Provider<Logger> exceptionLoggerProvider;
     private final Provider<MarketsMapper> marketsMapperProvider;
     private final Provider<BettingSlipCartProvider> bettingSlipCartProviderProvider;
     private final Provider<FilterStore> filterStoreProvider;
     private final Provider<LegacyBettingSlipPromptPolicy> legacyBettingSlipPromptPolicyProvider;

    /**
     * Stores the eight Providers as given, with no null checks, so a null Provider shows up only
     * when the resulting factory calls get() on it inside provide().
     */
    public MatchFragmentViewModelFactoryProvider(Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider, Provider<BettingSlipTracker> bettingSlipTrackerProvider, Provider<Logger> exceptionLoggerProvider, Provider<MarketsMapper> marketsMapperProvider, Provider<BettingSlipCartProvider> bettingSlipCartProviderProvider, Provider<FilterStore> filterStoreProvider, Provider<LegacyBettingSlipPromptPolicy> legacyBettingSlipPromptPolicyProvider) {
        this.contextProvider = contextProvider;this.dateFormatterProvider = dateFormatterProvider;this.bettingSlipTrackerProvider = bettingSlipTrackerProvider;this.exceptionLoggerProvider = exceptionLoggerProvider;this.marketsMapperProvider = marketsMapperProvider;this.bettingSlipCartProviderProvider = bettingSlipCartProviderProvider;this.filterStoreProvider = filterStoreProvider;this.legacyBettingSlipPromptPolicyProvider = legacyBettingSlipPromptPolicyProvider;
    }

    /**
     * Static equivalent of the constructor, taking the Providers in the same order.
     */
    public static MatchFragmentViewModelFactoryProvider create(Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider, Provider<BettingSlipTracker> bettingSlipTrackerProvider, Provider<Logger> exceptionLoggerProvider, Provider<MarketsMapper> marketsMapperProvider, Provider<BettingSlipCartProvider> bettingSlipCartProviderProvider, Provider<FilterStore> filterStoreProvider, Provider<LegacyBettingSlipPromptPolicy> legacyBettingSlipPromptPolicyProvider) {return new MatchFragmentViewModelFactoryProvider(contextProvider, dateFormatterProvider, bettingSlipTrackerProvider, exceptionLoggerProvider, marketsMapperProvider, bettingSlipCartProviderProvider, filterStoreProvider, legacyBettingSlipPromptPolicyProvider);}

    /**
     * Builds a MatchFragmentViewModelFactory from the given Providers by position; because it is
     * static, it needs no instance of this Factory.
     */
    public static MatchFragmentViewModelFactory newInstance(Provider<Context> contextProvider, Provider<DateFormatter> dateFormatterProvider, Provider<BettingSlipTracker> bettingSlipTrackerProvider, Provider<Logger> exceptionLoggerProvider, Provider<MarketsMapper> marketsMapperProvider, Provider<BettingSlipCartProvider> bettingSlipCartProviderProvider, Provider<FilterStore> filterStoreProvider, Provider<LegacyBettingSlipPromptPolicy> legacyBettingSlipPromptPolicyProvider) {return new MatchFragmentViewModelFactory(contextProvider, dateFormatterProvider, bettingSlipTrackerProvider, exceptionLoggerProvider, marketsMapperProvider, bettingSlipCartProviderProvider, filterStoreProvider, legacyBettingSlipPromptPolicyProvider);}

    @Override
    public MatchFragmentViewModelFactory get() {
        // Each call creates a distinct MatchFragmentViewModelFactory, but all of them share this
        // Factory's Provider objects.
        return newInstance(contextProvider, dateFormatterProvider, bettingSlipTrackerProvider, exceptionLoggerProvider, marketsMapperProvider, bettingSlipCartProviderProvider, filterStoreProvider, legacyBettingSlipPromptPolicyProvider);
    }
}
