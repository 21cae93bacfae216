/*
 * Holds the four collaborators it is built with in final fields; the constructor checks none of
 * them for null.
 */
package com.jaldavex.androidsportmodule.navigation;

public class SportNavigator {
  private final com.jaldavex.user.UserSessionManager userManager;

  private final applinks.AppLinkManager appLinkManager;

  private final app.login.LoginManager accountManager;

  /**
   * Typed Object, so a value of any type can be passed.
   */
  private final Object appStatusTracker;

  public SportNavigator(com.jaldavex.user.UserSessionManager userManager, applinks.AppLinkManager appLinkManager, app.login.LoginManager accountManager, Object appStatusTracker) {
    this.userManager = userManager;
    this.appLinkManager = appLinkManager;
    this.accountManager = accountManager;
    this.appStatusTracker = appStatusTracker;
  }
}
