/*
 * Builds MatchPagerViewModel instances from three injected providers plus a SavedStateHandle that
 * the caller passes in. The constructor and create only store the providers. get resolves each
 * provider at call time and passes the results, together with the handle, to newInstance, which
 * calls the view-model constructor. Because the providers are read on every get, each view model
 * receives whatever each provider hands out at that moment.
 */
package com.jaldavex.offer.match;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import match.prompt.LegacyBettingSlipPromptPolicy;

import app.store.factory.FilterStore;

import javax.inject.Provider;

public final class MatchPagerViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<LegacyBettingSlipPromptPolicy> sportsRepositoryProvider;

  private final Provider<FilterStore> analyticsProvider;

  public MatchPagerViewModelFactory(Provider<Context> contextProvider,
      Provider<LegacyBettingSlipPromptPolicy> sportsRepositoryProvider,
      Provider<FilterStore> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.sportsRepositoryProvider = sportsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MatchPagerViewModelFactory create(Provider<Context> contextProvider,
      Provider<LegacyBettingSlipPromptPolicy> sportsRepositoryProvider,
      Provider<FilterStore> analyticsProvider) {
    return new MatchPagerViewModelFactory(contextProvider, sportsRepositoryProvider, analyticsProvider);
  }

  public static MatchPagerViewModel newInstance(Context context,
      LegacyBettingSlipPromptPolicy sportsRepository, FilterStore analytics, SavedStateHandle handle) {
    return new MatchPagerViewModel(context, sportsRepository, analytics, handle);
  }

  public MatchPagerViewModel get(SavedStateHandle handle) {
    // Arguments go in constructor order: the context, the prompt policy, the filter store, and
    // last the caller's handle.
    return newInstance(contextProvider.get(), sportsRepositoryProvider.get(), analyticsProvider.get(), handle);
  }
}
