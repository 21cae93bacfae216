/*
 * Holds thirteen providers and turns them into a PopularBetsViewModel on request. The constructor
 * and create() only store the providers, so no dependency is built until createViewModel() runs.
 * createViewModel() then reads each provider once and hands the values to the static
 * newInstance(), which passes them on unchanged to the view model constructor. Every call builds a
 * new view model. Whether two view models share a dependency depends only on the scope behind each
 * provider.
 */
package com.jaldavex.offer.ui.popular;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartProvider;
import app.inappmessage.InAppMessageManager;
import app.match.card.EventCardMapper;
import app.missions2.MissionTracker;
import app.onboarding4.FirstBetTutorialManager;
import app.onboarding4.MyBetsOnboardingViewModel;
import app.reminder2.HomeBannerManager;
import app.ui2.ResourceProvider;
import com.jaldavex.mission.manager.MissionManager;
import config.AppRegulation;
import javax.inject.Provider;

public final class PopularBetsViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<PopularEventsRepository> popularBetsProvider;

  /**
   * This provider and the fields below it are named unlike the types they supply: this one yields
   * the InAppMessageManager that newInstance() takes as its fourth argument. When wiring, go by
   * the generic type, not the field name.
   */
  private final Provider<InAppMessageManager> betsProvider;

  /**
   * Supplies the FirstBetTutorialManager, which is the fifth view model argument.
   */
  private final Provider<FirstBetTutorialManager> oddsProvider;

  private final Provider<MissionManager> missionManagerProvider;

  /**
   * Supplies a BettingSlipTracker, and the next field supplies a MissionTracker; these are the
   * seventh and eighth arguments.
   */
  private final Provider<BettingSlipTracker> balanceProvider;

  private final Provider<MissionTracker> analyticsProvider;

  private final Provider<BettingSlipCartProvider> preferencesProvider;

  /**
   * Supplies a MyBetsOnboardingViewModel, another view model-typed object that this class only
   * passes through.
   */
  private final Provider<MyBetsOnboardingViewModel> bettingProvider;

  private final Provider<HomeBannerManager> navigatorProvider;

  private final Provider<EventCardMapper> favoritesProvider;

  private final Provider<AppRegulation> resourcesProvider;

  /**
   * Declared last but read first: the ResourceProvider is the first argument of the constructor,
   * create(), createViewModel() and newInstance().
   */
  private final Provider<ResourceProvider> configProvider;

  /**
   * The parameter order differs from the field order only in that configProvider comes first. Each
   * of the thirteen parameter types appears once, so each provider's position is fixed by its
   * type.
   */
  public PopularBetsViewModelFactory(Provider<ResourceProvider> configProvider,
      Provider<Context> contextProvider, Provider<PopularEventsRepository> popularBetsProvider,
      Provider<InAppMessageManager> betsProvider,
      Provider<FirstBetTutorialManager> oddsProvider,
      Provider<MissionManager> missionManagerProvider,
      Provider<BettingSlipTracker> balanceProvider, Provider<MissionTracker> analyticsProvider,
      Provider<BettingSlipCartProvider> preferencesProvider,
      Provider<MyBetsOnboardingViewModel> bettingProvider,
      Provider<HomeBannerManager> navigatorProvider,
      Provider<EventCardMapper> favoritesProvider, Provider<AppRegulation> resourcesProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.popularBetsProvider = popularBetsProvider;
    this.betsProvider = betsProvider;
    this.oddsProvider = oddsProvider;
    this.missionManagerProvider = missionManagerProvider;
    this.balanceProvider = balanceProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.bettingProvider = bettingProvider;
    this.navigatorProvider = navigatorProvider;
    this.favoritesProvider = favoritesProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call gets every provider once, left to right. If a provider throws, construction stops
   * before a view model exists, and any values already fetched are dropped.
   */
  public PopularBetsViewModel createViewModel() {
    return newInstance(configProvider.get(), contextProvider.get(), popularBetsProvider.get(), betsProvider.get(), oddsProvider.get(), missionManagerProvider.get(), balanceProvider.get(), analyticsProvider.get(), preferencesProvider.get(), bettingProvider.get(), navigatorProvider.get(), favoritesProvider.get(), resourcesProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order.
   */
  public static PopularBetsViewModelFactory create(Provider<ResourceProvider> configProvider,
      Provider<Context> contextProvider, Provider<PopularEventsRepository> popularBetsProvider,
      Provider<InAppMessageManager> betsProvider,
      Provider<FirstBetTutorialManager> oddsProvider,
      Provider<MissionManager> missionManagerProvider,
      Provider<BettingSlipTracker> balanceProvider, Provider<MissionTracker> analyticsProvider,
      Provider<BettingSlipCartProvider> preferencesProvider,
      Provider<MyBetsOnboardingViewModel> bettingProvider,
      Provider<HomeBannerManager> navigatorProvider,
      Provider<EventCardMapper> favoritesProvider, Provider<AppRegulation> resourcesProvider) {
    return new PopularBetsViewModelFactory(configProvider, contextProvider, popularBetsProvider, betsProvider, oddsProvider, missionManagerProvider, balanceProvider, analyticsProvider, preferencesProvider, bettingProvider, navigatorProvider, favoritesProvider, resourcesProvider);
  }

  /**
   * Passes the thirteen instances to the PopularBetsViewModel constructor in the order received.
   * Tests or manual wiring can call this directly with ready instances.
   */
  public static PopularBetsViewModel newInstance(ResourceProvider config, Context context,
      PopularEventsRepository popularBets, InAppMessageManager bets,
      FirstBetTutorialManager odds, MissionManager missionManager,
      BettingSlipTracker balance, MissionTracker analytics,
      BettingSlipCartProvider preferences, MyBetsOnboardingViewModel betting,
      HomeBannerManager navigator, EventCardMapper favorites, AppRegulation resources) {
    return new PopularBetsViewModel(config, context, popularBets, bets, odds, missionManager, balance, analytics, preferences, betting, navigator, favorites, resources);
  }
}
