/*
 * Turns fifteen providers into a BettingSlipCoordinator. The constructor or create stores them,
 * and each get() calls every provider once, in the coordinator's parameter order, then passes on
 * the results. Three of the providers are raw, so they return Object, which matches the
 * coordinator's Object parameters. The factory caches nothing, so each get() repeats all fifteen
 * lookups and builds a new coordinator.
 */
package jalvedor;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BettingSlipCoordinator on each get(); wrap it in DoubleCheck for one instance. */
public final class BettingSlipCoordinator_Factory implements Factory<jalvedor.BettingSlipCoordinator> {
  /**
   * A raw Provider: its get() returns Object, which the coordinator accepts as priceFormatter with
   * no cast or type check.
   */
  private final Provider priceFormatterProvider;

  private final Provider<com.jaldavex.galsavex.domain.BettingSlipRepository> bettingSlipRepositoryProvider;

  /**
   * Also raw, so whatever it returns reaches the coordinator's betPreferencesManager slot
   * unchecked.
   */
  private final Provider betPreferencesManagerProvider;

  /**
   * Its value is passed as the coordinator's bettingSlipService argument.
   */
  private final Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipService> galsaVexServiceProvider;

  /**
   * Supplies the bonus calculator that the coordinator stores as bettingSlipController.
   */
  private final Provider<com.jaldavex.galsavex.feature.BettingSlipBonusCalculator> bettingSlipControllerProvider;

  private final Provider<appstate.AppStateStore> appStateStoreProvider;

  private final Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipOpener> bettingSlipOpenerProvider;

  private final Provider<com.jaldavex.galsavex.feature.BettingSlipFeatureManager> bettingSlipFeatureManagerProvider;

  private final Provider<analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  /**
   * Raw like the price and preference providers, so its value fills the coordinator's
   * regulationManager slot unchecked.
   */
  private final Provider regulationManagerProvider;

  private final Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider;

  private final Provider<android.content.Context> contextProvider;

  /**
   * Its value becomes the coordinator's resourceProviderFactory argument.
   */
  private final Provider<app.ui2.ResourceProvider> resourceProviderFactory;

  /**
   * Supplies the FeatureFlipRegistry that the coordinator stores as featureFlipManager.
   */
  private final Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory touches no
   * dependency until the first get().
   */
  public BettingSlipCoordinator_Factory(Provider priceFormatterProvider, Provider<com.jaldavex.galsavex.domain.BettingSlipRepository> bettingSlipRepositoryProvider, Provider betPreferencesManagerProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipService> galsaVexServiceProvider, Provider<com.jaldavex.galsavex.feature.BettingSlipBonusCalculator> bettingSlipControllerProvider, Provider<appstate.AppStateStore> appStateStoreProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipOpener> bettingSlipOpenerProvider, Provider<com.jaldavex.galsavex.feature.BettingSlipFeatureManager> bettingSlipFeatureManagerProvider, Provider<analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider regulationManagerProvider, Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider, Provider<android.content.Context> contextProvider, Provider<app.ui2.ResourceProvider> resourceProviderFactory, Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.bettingSlipRepositoryProvider = bettingSlipRepositoryProvider;
    this.betPreferencesManagerProvider = betPreferencesManagerProvider;
    this.galsaVexServiceProvider = galsaVexServiceProvider;
    this.bettingSlipControllerProvider = bettingSlipControllerProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.bettingSlipOpenerProvider = bettingSlipOpenerProvider;
    this.bettingSlipFeatureManagerProvider = bettingSlipFeatureManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regulationManagerProvider = regulationManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.contextProvider = contextProvider;
    this.resourceProviderFactory = resourceProviderFactory;
    this.meldaLioManagerProvider = meldaLioManagerProvider;
  }

  @Override
  public jalvedor.BettingSlipCoordinator get() {
    // The arguments are positional, so this order must follow the coordinator's constructor. The
    // three raw providers fill its Object slots, so a swap among them would compile unnoticed.
    // Each call invokes all fifteen providers, and the coordinator gets whatever each one returns
    // at that moment.
    return new jalvedor.BettingSlipCoordinator(priceFormatterProvider.get(), bettingSlipRepositoryProvider.get(), betPreferencesManagerProvider.get(), galsaVexServiceProvider.get(), bettingSlipControllerProvider.get(), appStateStoreProvider.get(), bettingSlipOpenerProvider.get(), bettingSlipFeatureManagerProvider.get(), analyticsManagerProvider.get(), userManagerProvider.get(), regulationManagerProvider.get(), messageManagerProvider.get(), contextProvider.get(), resourceProviderFactory.get(), meldaLioManagerProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the providers and calls none of them.
   */
  public static BettingSlipCoordinator_Factory create(Provider priceFormatterProvider, Provider<com.jaldavex.galsavex.domain.BettingSlipRepository> bettingSlipRepositoryProvider, Provider betPreferencesManagerProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipService> galsaVexServiceProvider, Provider<com.jaldavex.galsavex.feature.BettingSlipBonusCalculator> bettingSlipControllerProvider, Provider<appstate.AppStateStore> appStateStoreProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.BettingSlipOpener> bettingSlipOpenerProvider, Provider<com.jaldavex.galsavex.feature.BettingSlipFeatureManager> bettingSlipFeatureManagerProvider, Provider<analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider regulationManagerProvider, Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider, Provider<android.content.Context> contextProvider, Provider<app.ui2.ResourceProvider> resourceProviderFactory, Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider) {
    return new BettingSlipCoordinator_Factory(priceFormatterProvider, bettingSlipRepositoryProvider, betPreferencesManagerProvider, galsaVexServiceProvider, bettingSlipControllerProvider, appStateStoreProvider, bettingSlipOpenerProvider, bettingSlipFeatureManagerProvider, analyticsManagerProvider, userManagerProvider, regulationManagerProvider, messageManagerProvider, contextProvider, resourceProviderFactory, meldaLioManagerProvider);
  }
}
