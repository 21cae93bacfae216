/*
 * Holds the eleven collaborators of main-screen navigation, from the user session, deep links and
 * back-to-top to analytics, messages, app links, user state, app status, popups and feature flips.
 * The constructor sets each one once in a final field.
 */
package mainscreen;

public class MainScreenNavigator {
  private final com.jaldavex.user.UserSessionManager userManager;

  /**
   * Typed Object, as appStatusTracker and popupManager are, so any value is stored without a type
   * check.
   */
  private final Object deepLinkHandler;

  private final com.jaldavex.sdk.backtotop.BackToTopManager backToTopManager;

  private final reg.jaldavex.sport.navigation.SportNavigator sportNavigatorFactory;

  private final analytics.AnalyticsManager analyticsManager;

  private final com.jaldavex.androidusermodule.android.message.AppMessageHandler messageManager;

  private final applinks.AppLinkManager appLinkManager;

  private final appstate.UserStateStore userStateStore;

  private final Object appStatusTracker;

  private final Object popupManager;

  private final app.meldalio.FeatureFlipRegistry featureFlipManager;

  /**
   * MainScreenNavigator_Factory passes these eleven arguments by position in this order, so any
   * change here must be mirrored in its get().
   */
  public MainScreenNavigator(com.jaldavex.user.UserSessionManager userManager, Object deepLinkHandler, com.jaldavex.sdk.backtotop.BackToTopManager backToTopManager, reg.jaldavex.sport.navigation.SportNavigator sportNavigatorFactory, analytics.AnalyticsManager analyticsManager, com.jaldavex.androidusermodule.android.message.AppMessageHandler messageManager, applinks.AppLinkManager appLinkManager, appstate.UserStateStore userStateStore, Object appStatusTracker, Object popupManager, app.meldalio.FeatureFlipRegistry featureFlipManager) {
    this.userManager = userManager;
    this.deepLinkHandler = deepLinkHandler;
    this.backToTopManager = backToTopManager;
    this.sportNavigatorFactory = sportNavigatorFactory;
    this.analyticsManager = analyticsManager;
    this.messageManager = messageManager;
    this.appLinkManager = appLinkManager;
    this.userStateStore = userStateStore;
    this.appStatusTracker = appStatusTracker;
    this.popupManager = popupManager;
    this.featureFlipManager = featureFlipManager;
  }
}
