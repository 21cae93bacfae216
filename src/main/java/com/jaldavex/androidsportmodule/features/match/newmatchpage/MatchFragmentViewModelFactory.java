/*
 * Builds a MatchFragmentViewModel on demand from eight injected Providers, one for each
 * constructor argument of the view model. Constructing this factory only stores the Providers, so
 * no dependency is resolved until provide() runs. Each provide() call yields a new
 * MatchFragmentViewModel, and the same factory can be called any number of times.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartProvider;
import app.format.DateFormatter;
import app.logging2.Logger;
import app.markets.mapper.MarketsMapper;
import app.store.factory.FilterStore;

import app.injection.factory.ViewModelSupplier;

import match.prompt.LegacyBettingSlipPromptPolicy;

import javax.inject.Provider;

public final class MatchFragmentViewModelFactory implements ViewModelSupplier<MatchFragmentViewModel> {

  /**
   * The fields hold Providers rather than instances, so resolving each dependency is put off until
   * provide() and repeated on every call.
   */
  private final Provider<Context> context;

  private final Provider<DateFormatter> dateFormatter;

  private final Provider<BettingSlipTracker> bettingSlipTracker;

  private final Provider<Logger> exceptionLogger;

  private final Provider<MarketsMapper> marketsMapper;

  private final Provider<BettingSlipCartProvider> bettingSlipCartProvider;

  private final Provider<FilterStore> filterStore;

  private final Provider<LegacyBettingSlipPromptPolicy> legacyBettingSlipPromptPolicy;

  /**
   * Stores each Provider unchanged in the field of the same name. The parameter order is the order
   * in which MatchFragmentViewModelFactoryProvider.newInstance passes its Providers, so changing
   * the order here means changing it there too.
   */
  public MatchFragmentViewModelFactory(
      Provider<Context> context,
      Provider<DateFormatter> dateFormatter,
      Provider<BettingSlipTracker> bettingSlipTracker,
      Provider<Logger> exceptionLogger,
      Provider<MarketsMapper> marketsMapper,
      Provider<BettingSlipCartProvider> bettingSlipCartProvider,
      Provider<FilterStore> filterStore,
      Provider<LegacyBettingSlipPromptPolicy> legacyBettingSlipPromptPolicy) {
    this.context = context;
    this.dateFormatter = dateFormatter;
    this.bettingSlipTracker = bettingSlipTracker;
    this.exceptionLogger = exceptionLogger;
    this.marketsMapper = marketsMapper;
    this.bettingSlipCartProvider = bettingSlipCartProvider;
    this.filterStore = filterStore;
    this.legacyBettingSlipPromptPolicy = legacyBettingSlipPromptPolicy;
  }

  @Override
  public MatchFragmentViewModel provide() {
    // Each provide() calls get() on every Provider, so whether instances are shared depends on how
    // each binding is scoped. The arguments are positional and follow the MatchFragmentViewModel
    // constructor order.
    return new MatchFragmentViewModel(
        context.get(),
        dateFormatter.get(),
        bettingSlipTracker.get(),
        exceptionLogger.get(),
        marketsMapper.get(),
        bettingSlipCartProvider.get(),
        filterStore.get(),
        legacyBettingSlipPromptPolicy.get()
    );
  }
}
