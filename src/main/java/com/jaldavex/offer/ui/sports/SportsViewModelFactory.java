/*
 * Builds SportsViewModel instances from eleven providers plus a SavedStateHandle supplied per
 * call. The constructor and create() only store the providers. createViewModel() reads each
 * provider once, adds the caller's handle as the last value, and passes all twelve to the static
 * newInstance(), which hands them on in the same order to the view model constructor. Every call
 * yields a new view model. Whether a dependency is shared between view models depends on how its
 * provider was set up.
 */
package com.jaldavex.offer.ui.sports;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartProvider;
import app.meldalio.FeatureFlipRegistry;
import app.logging2.Logger;
import app.sport.api.SearchItem;
import app.sport.api.SearchRepository;
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository;
import com.jaldavex.offer.ui.search.SearchResultsMapper;
import com.jaldavex.sdk.paging.PeriodicPager;
import javax.inject.Provider;
import search.SearchTracker;

public final class SportsViewModelFactory {
  private final Provider<Context> contextProvider;

  /**
   * Several field names do not match their types: this one supplies a SportsListMapper,
   * bookmarksProvider a SearchRepository, configProvider a BettingSlipTracker, eventsProvider a
   * Logger and navigatorProvider a FeatureFlipRegistry.
   */
  private final Provider<SportsListMapper> sportsProvider;

  private final Provider<SearchRepository> bookmarksProvider;

  private final Provider<SportsRepository> sportsRepositoryProvider;

  private final Provider<BettingSlipTracker> configProvider;

  private final Provider<SearchTracker> trackerProvider;

  /**
   * Supplies the SearchResultsMapper, the seventh view model argument.
   */
  private final Provider<SearchResultsMapper> searchFactoryProvider;

  private final Provider<Logger> eventsProvider;

  /**
   * Yields a PeriodicPager.Factory typed to SearchItem, so the view model gets a factory for
   * search-result pagers rather than a pager.
   */
  private final Provider<PeriodicPager.Factory<SearchItem>> pagingFactoryProvider;

  private final Provider<BettingSlipCartProvider> preferencesProvider;

  private final Provider<FeatureFlipRegistry> navigatorProvider;

  /**
   * Unlike PopularBetsViewModelFactory, the parameter order here matches the field order exactly.
   */
  public SportsViewModelFactory(Provider<Context> contextProvider,
      Provider<SportsListMapper> sportsProvider, Provider<SearchRepository> bookmarksProvider,
      Provider<SportsRepository> sportsRepositoryProvider,
      Provider<BettingSlipTracker> configProvider, Provider<SearchTracker> trackerProvider,
      Provider<SearchResultsMapper> searchFactoryProvider, Provider<Logger> eventsProvider,
      Provider<PeriodicPager.Factory<SearchItem>> pagingFactoryProvider,
      Provider<BettingSlipCartProvider> preferencesProvider,
      Provider<FeatureFlipRegistry> navigatorProvider) {
    this.contextProvider = contextProvider;
    this.sportsProvider = sportsProvider;
    this.bookmarksProvider = bookmarksProvider;
    this.sportsRepositoryProvider = sportsRepositoryProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.searchFactoryProvider = searchFactoryProvider;
    this.eventsProvider = eventsProvider;
    this.pagingFactoryProvider = pagingFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The SavedStateHandle comes from the caller, not a provider, so each view model gets the handle
   * it was created with. If a provider throws, no view model is built.
   */
  public SportsViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(contextProvider.get(), sportsProvider.get(), bookmarksProvider.get(), sportsRepositoryProvider.get(), configProvider.get(), trackerProvider.get(), searchFactoryProvider.get(), eventsProvider.get(), pagingFactoryProvider.get(), preferencesProvider.get(), navigatorProvider.get(), savedStateHandle);
  }

  /**
   * Static twin of the constructor with the same parameter order.
   */
  public static SportsViewModelFactory create(Provider<Context> contextProvider,
      Provider<SportsListMapper> sportsProvider, Provider<SearchRepository> bookmarksProvider,
      Provider<SportsRepository> sportsRepositoryProvider,
      Provider<BettingSlipTracker> configProvider, Provider<SearchTracker> trackerProvider,
      Provider<SearchResultsMapper> searchFactoryProvider, Provider<Logger> eventsProvider,
      Provider<PeriodicPager.Factory<SearchItem>> pagingFactoryProvider,
      Provider<BettingSlipCartProvider> preferencesProvider,
      Provider<FeatureFlipRegistry> navigatorProvider) {
    return new SportsViewModelFactory(contextProvider, sportsProvider, bookmarksProvider, sportsRepositoryProvider, configProvider, trackerProvider, searchFactoryProvider, eventsProvider, pagingFactoryProvider, preferencesProvider, navigatorProvider);
  }

  /**
   * The SavedStateHandle is the twelfth and last argument, after all provider-sourced values.
   * Reordering here requires the same change in the SportsViewModel constructor.
   */
  public static SportsViewModel newInstance(Context context, SportsListMapper sports,
      SearchRepository bookmarks, SportsRepository sportsRepository, BettingSlipTracker config,
      SearchTracker tracker, SearchResultsMapper searchFactory, Logger events,
      PeriodicPager.Factory<SearchItem> pagingFactory, BettingSlipCartProvider preferences,
      FeatureFlipRegistry navigator, SavedStateHandle savedStateHandle) {
    return new SportsViewModel(context, sports, bookmarks, sportsRepository, config, tracker, searchFactory, events, pagingFactory, preferences, navigator, savedStateHandle);
  }
}
