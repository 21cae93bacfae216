/*
 * Builds SportNavigator from four providers. get() asks each provider for a value in the
 * constructor's parameter order. create() is a static way to build the factory.
 */
package com.jaldavex.androidsportmodule.navigation;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds SportNavigator on each get(); wrap it in DoubleCheck for one instance. */
public final class SportNavigator_Factory implements Factory<com.jaldavex.androidsportmodule.navigation.SportNavigator> {
  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private final Provider<applinks.AppLinkManager> appLinkManagerProvider;

  private final Provider<app.login.LoginManager> accountManagerProvider;

  /**
   * A raw Provider: its get() returns Object, which fits SportNavigator's Object parameter without
   * a cast.
   */
  private final Provider appStatusTracker;

  public SportNavigator_Factory(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<applinks.AppLinkManager> appLinkManagerProvider, Provider<app.login.LoginManager> accountManagerProvider, Provider appStatusTracker) {
    this.userManagerProvider = userManagerProvider;
    this.appLinkManagerProvider = appLinkManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appStatusTracker = appStatusTracker;
  }

  @Override
  public com.jaldavex.androidsportmodule.navigation.SportNavigator get() {
    // Each call asks every provider again, so whether navigators share a dependency depends on the
    // providers given.
    return new com.jaldavex.androidsportmodule.navigation.SportNavigator(userManagerProvider.get(), appLinkManagerProvider.get(), accountManagerProvider.get(), appStatusTracker.get());
  }

  /**
   * Same as the constructor; the arguments pass through in order, unchecked.
   */
  public static SportNavigator_Factory create(Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<applinks.AppLinkManager> appLinkManagerProvider, Provider<app.login.LoginManager> accountManagerProvider, Provider appStatusTracker) {
    return new SportNavigator_Factory(userManagerProvider, appLinkManagerProvider, accountManagerProvider, appStatusTracker);
  }
}
