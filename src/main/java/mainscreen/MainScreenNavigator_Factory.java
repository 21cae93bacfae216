/*
 * Supplies MainScreenNavigator to the dependency graph. create and the constructor only store the
 * eleven providers. get reads each one once, left to right in the navigator's parameter order, and
 * passes the values straight to a new navigator.
 */
package mainscreen;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds MainScreenNavigator on each get(); wrap it in DoubleCheck for one instance. */
public final class MainScreenNavigator_Factory implements Factory<mainscreen.MainScreenNavigator> {
  /**
   * This is the first of eleven provider fields, which follow the navigator's parameter order.
   */
  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  /**
   * Raw Provider, like appStatusTrackerProvider and popupManagerProvider: get yields Object, which
   * matches the navigator's three Object parameters.
   */
  private final Provider deepLinkHandlerProvider;

  private final Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopManagerProvider;

  /**
   * Its value fills the navigator's fourth parameter, sportNavigatorFactory.
   */
  private final Provider<reg.jaldavex.sport.navigation.SportNavigator> sportNavigatorFactory;

  private final Provider<analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider;

  private final Provider<applinks.AppLinkManager> appLinkManagerProvider;

  private final Provider<appstate.UserStateStore> userStateStoreProvider;

  private final Provider appStatusTrackerProvider;

  private final Provider popupManagerProvider;

  /**
   * Supplies the FeatureFlipRegistry that get passes last, as the navigator's featureFlipManager.
   */
  private final Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built here. A null
   * provider is kept and fails only at get.
   */
  public MainScreenNavigator_Factory(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider deepLinkHandlerProvider, Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopManagerProvider, Provider<reg.jaldavex.sport.navigation.SportNavigator> sportNavigatorFactory, Provider<analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider, Provider<applinks.AppLinkManager> appLinkManagerProvider, Provider<appstate.UserStateStore> userStateStoreProvider, Provider appStatusTrackerProvider, Provider popupManagerProvider, Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.backToTopManagerProvider = backToTopManagerProvider;
    this.sportNavigatorFactory = sportNavigatorFactory;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.appLinkManagerProvider = appLinkManagerProvider;
    this.userStateStoreProvider = userStateStoreProvider;
    this.appStatusTrackerProvider = appStatusTrackerProvider;
    this.popupManagerProvider = popupManagerProvider;
    this.meldaLioManagerProvider = meldaLioManagerProvider;
  }

  @Override
  public mainscreen.MainScreenNavigator get() {
    // The order must match MainScreenNavigator's constructor, and a swap between the three Object
    // slots would compile without notice. Java evaluates the eleven get() calls left to right, so
    // if one throws, the rest aren't read and no navigator is built.
    return new mainscreen.MainScreenNavigator(userManagerProvider.get(), deepLinkHandlerProvider.get(), backToTopManagerProvider.get(), sportNavigatorFactory.get(), analyticsManagerProvider.get(), messageManagerProvider.get(), appLinkManagerProvider.get(), userStateStoreProvider.get(), appStatusTrackerProvider.get(), popupManagerProvider.get(), meldaLioManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MainScreenNavigator_Factory create(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider deepLinkHandlerProvider, Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopManagerProvider, Provider<reg.jaldavex.sport.navigation.SportNavigator> sportNavigatorFactory, Provider<analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider, Provider<applinks.AppLinkManager> appLinkManagerProvider, Provider<appstate.UserStateStore> userStateStoreProvider, Provider appStatusTrackerProvider, Provider popupManagerProvider, Provider<app.meldalio.FeatureFlipRegistry> meldaLioManagerProvider) {
    return new MainScreenNavigator_Factory(userManagerProvider, deepLinkHandlerProvider, backToTopManagerProvider, sportNavigatorFactory, analyticsManagerProvider, messageManagerProvider, appLinkManagerProvider, userStateStoreProvider, appStatusTrackerProvider, popupManagerProvider, meldaLioManagerProvider);
  }
}
