/*
 * Assembles WinningsViewModel from nine dependencies: a Context, the winnings repository, rating
 * preferences, a betting slip tracker, a logger, an image share helper factory, build constants, a
 * media store observer and an item decoration builder. Each is held as a provider and read only
 * when get runs, so every get call returns a new view model built from whatever the providers
 * return at that time. WinningsViewModelFactoryImpl exposes get as its provide method. The field
 * and parameter names do not follow the types they carry, so go by each type.
 */
package com.jaldavex.winnings;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.di.factories.ImageShareHelper;
import app.di.factories.ItemDecorationBuilder;
import app.di.factories.MediaStoreObserver;
import app.logging2.Logger;
import config.AppBuildConstants;
import rating.RatingAppPreferences;

import javax.inject.Provider;

public final class WinningsViewModelCreator {
  private final Provider<Context> contextProvider;

  private final Provider<WinningsRepository> winningsRepoProvider;

  /**
   * Supplies RatingAppPreferences, the view model's third constructor argument.
   */
  private final Provider<RatingAppPreferences> paymentsProvider;

  /**
   * Supplies the BettingSlipTracker, the fourth argument.
   */
  private final Provider<BettingSlipTracker> analyticsProvider;

  /**
   * Supplies the Logger, the fifth argument.
   */
  private final Provider<Logger> resourcesProvider;

  private final Provider<ImageShareHelper.Factory> factoryProvider;

  /**
   * Supplies AppBuildConstants, the seventh argument.
   */
  private final Provider<AppBuildConstants> navigationProvider;

  /**
   * Supplies the MediaStoreObserver, the eighth argument.
   */
  private final Provider<MediaStoreObserver> useCaseProvider;

  /**
   * Supplies the ItemDecorationBuilder, the ninth and last argument.
   */
  private final Provider<ItemDecorationBuilder> mapperProvider;

  public WinningsViewModelCreator(Provider<Context> contextProvider,
      Provider<WinningsRepository> winningsRepoProvider,
      Provider<RatingAppPreferences> paymentsProvider,
      Provider<BettingSlipTracker> analyticsProvider, Provider<Logger> resourcesProvider,
      Provider<ImageShareHelper.Factory> factoryProvider,
      Provider<AppBuildConstants> navigationProvider, Provider<MediaStoreObserver> useCaseProvider,
      Provider<ItemDecorationBuilder> mapperProvider) {
    this.contextProvider = contextProvider;
    this.winningsRepoProvider = winningsRepoProvider;
    this.paymentsProvider = paymentsProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
    this.factoryProvider = factoryProvider;
    this.navigationProvider = navigationProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  public static WinningsViewModelCreator create(Provider<Context> contextProvider,
      Provider<WinningsRepository> winningsRepoProvider,
      Provider<RatingAppPreferences> paymentsProvider,
      Provider<BettingSlipTracker> analyticsProvider, Provider<Logger> resourcesProvider,
      Provider<ImageShareHelper.Factory> factoryProvider,
      Provider<AppBuildConstants> navigationProvider, Provider<MediaStoreObserver> useCaseProvider,
      Provider<ItemDecorationBuilder> mapperProvider) {
    return new WinningsViewModelCreator(contextProvider, winningsRepoProvider, paymentsProvider, analyticsProvider, resourcesProvider, factoryProvider, navigationProvider, useCaseProvider, mapperProvider);
  }

  /**
   * Static builder whose parameters reuse the provider field names rather than names matching
   * their types; the values reach the WinningsViewModel constructor in exactly this order.
   */
  public static WinningsViewModel newInstance(Context context, WinningsRepository winningsRepository,
      RatingAppPreferences paymentsProvider, BettingSlipTracker analyticsProvider,
      Logger resourcesProvider, ImageShareHelper.Factory factoryProvider,
      AppBuildConstants navigationProvider, MediaStoreObserver useCaseProvider,
      ItemDecorationBuilder mapperProvider) {
    return new WinningsViewModel(context, winningsRepository, paymentsProvider, analyticsProvider, resourcesProvider, factoryProvider, navigationProvider, useCaseProvider, mapperProvider);
  }

  /**
   * Calls each of the nine providers once, in field order, so every view model costs nine lookups;
   * the creator keeps none of the results.
   */
  public WinningsViewModel get() {
    return newInstance(contextProvider.get(), winningsRepoProvider.get(), paymentsProvider.get(), analyticsProvider.get(), resourcesProvider.get(), factoryProvider.get(), navigationProvider.get(), useCaseProvider.get(), mapperProvider.get());
  }
}
