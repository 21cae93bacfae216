/*
 * Assembles AllBetsViewModel instances from ten injected providers. The constructor and create
 * only store the providers. createViewModel resolves every provider on each call and hands the
 * results to newInstance, which forwards them unchanged to the AllBetsViewModel constructor. The
 * same positional order appears in the fields, the constructor, the newInstance parameters and the
 * view-model constructor. Adding or reordering a dependency therefore means editing all of them
 * together.
 */
package com.jaldavex.offer.ui.allbets;

import android.content.Context;

import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.sdk.paging.PagingDataMerger;

import app.bets.AllBetsRepository;

import app.galsavex.BettingSlipCartProvider;

import app.quatador.CardEvent;

import scroll.ScrollDataHolder;

import app.ui2.ResourceProvider;

import app.match.card.EventCardMapper;

import javax.inject.Provider;

import app.analytics.setup.BettingSlipTracker;

public final class AllBetsViewModelFactory {
  private final Provider<ResourceProvider> lhConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies a PagingDataMerger factory typed to CardEvent, so the view model receives the factory
   * rather than a merger.
   */
  private final Provider<PagingDataMerger.PagingDataMergerFactory<CardEvent>> pagingProvider;

  private final Provider<BettingSlipCartProvider> imageLoaderProvider;

  /**
   * Supplies the BettingSlipTracker, which is passed fifth to the view model.
   */
  private final Provider<BettingSlipTracker> resourceProvider;

  private final Provider<EventCardMapper> backgroundSyncProvider;

  private final Provider<WelcomeOfferBannerProvider> registerProvider;

  private final Provider<AllBetsRepository> betsRepositoryProvider;

  /**
   * Yields an AllBetsFiltersManager. AllBetsSportsProvider is a Factory that builds such managers
   * from a SportsRepository.
   */
  private final Provider<AllBetsFiltersManager> matchFactoryProvider;

  private final Provider<ScrollDataHolder> eventTrackerProvider;

  public AllBetsViewModelFactory(Provider<ResourceProvider> lhConfigProvider,
      Provider<Context> contextProvider,
      Provider<PagingDataMerger.PagingDataMergerFactory<CardEvent>> pagingProvider,
      Provider<BettingSlipCartProvider> imageLoaderProvider,
      Provider<BettingSlipTracker> resourceProvider,
      Provider<EventCardMapper> backgroundSyncProvider,
      Provider<WelcomeOfferBannerProvider> registerProvider,
      Provider<AllBetsRepository> betsRepositoryProvider,
      Provider<AllBetsFiltersManager> matchFactoryProvider,
      Provider<ScrollDataHolder> eventTrackerProvider) {
    this.lhConfigProvider = lhConfigProvider;
    this.contextProvider = contextProvider;
    this.pagingProvider = pagingProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourceProvider = resourceProvider;
    this.backgroundSyncProvider = backgroundSyncProvider;
    this.registerProvider = registerProvider;
    this.betsRepositoryProvider = betsRepositoryProvider;
    this.matchFactoryProvider = matchFactoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static AllBetsViewModelFactory create(Provider<ResourceProvider> lhConfigProvider,
      Provider<Context> contextProvider,
      Provider<PagingDataMerger.PagingDataMergerFactory<CardEvent>> pagingProvider,
      Provider<BettingSlipCartProvider> imageLoaderProvider,
      Provider<BettingSlipTracker> resourceProvider,
      Provider<EventCardMapper> backgroundSyncProvider,
      Provider<WelcomeOfferBannerProvider> registerProvider,
      Provider<AllBetsRepository> betsRepositoryProvider,
      Provider<AllBetsFiltersManager> matchFactoryProvider,
      Provider<ScrollDataHolder> eventTrackerProvider) {
    // Each provider has a distinct type, so passing them in the wrong order here fails to compile
    // rather than silently swapping dependencies.
    return new AllBetsViewModelFactory(lhConfigProvider, contextProvider, pagingProvider, imageLoaderProvider, resourceProvider, backgroundSyncProvider, registerProvider, betsRepositoryProvider, matchFactoryProvider, eventTrackerProvider);
  }

  public static AllBetsViewModel newInstance(ResourceProvider lhConfig, Context context,
      PagingDataMerger.PagingDataMergerFactory<CardEvent> paging,
      BettingSlipCartProvider imageLoader, BettingSlipTracker resources,
      EventCardMapper backgroundSync, WelcomeOfferBannerProvider register,
      AllBetsRepository betsRepository, AllBetsFiltersManager matchFactory,
      ScrollDataHolder eventTracker) {
    // Passes all ten values in the order received, with no null checks or transformation, so a
    // null from a provider reaches the view-model constructor unchanged.
    return new AllBetsViewModel(lhConfig, context, paging, imageLoader, resources, backgroundSync, register, betsRepository, matchFactory, eventTracker);
  }

  /**
   * Calls get on all ten providers in field order on every call. Two calls therefore yield two
   * view models that share whatever instances the providers reuse and differ wherever the
   * providers create new ones.
   */
  public AllBetsViewModel createViewModel() {
    return newInstance(lhConfigProvider.get(), contextProvider.get(), pagingProvider.get(), imageLoaderProvider.get(), resourceProvider.get(), backgroundSyncProvider.get(), registerProvider.get(), betsRepositoryProvider.get(), matchFactoryProvider.get(), eventTrackerProvider.get());
  }
}
