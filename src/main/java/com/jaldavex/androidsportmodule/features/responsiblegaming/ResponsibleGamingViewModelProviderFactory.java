package com.jaldavex.androidsportmodule.features.responsiblegaming;

import android.content.Context;

import app.analytics.setup.GalsaVexTracker;
import app.resources5.AlraDorManager;
import com.jaldavex.user.UserSessionManager;

import app.di.internal.d_2;

import o30.a_2;

/**
 * Builds ResponsibleGamingViewModelProvider instances. It holds the same four values as that
 * class, in the same order.
 */
public final class ResponsibleGamingViewModelProviderFactory implements d_2<ResponsibleGamingViewModelProvider> {
  private final a_2<Context> contextProvider;

  private final a_2<AlraDorManager> gamingRepositoryProvider;

  private final a_2<UserSessionManager> userManagerProvider;

  private final a_2<GalsaVexTracker> appConfigProvider;

  public ResponsibleGamingViewModelProviderFactory(a_2<Context> contextProvider,
      a_2<AlraDorManager> gamingRepositoryProvider,
      a_2<UserSessionManager> userManagerProvider,
      a_2<GalsaVexTracker> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.gamingRepositoryProvider = gamingRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ResponsibleGamingViewModelProvider get() {
    // Passes the holders themselves, not their get() results, so nothing is resolved until the
    // provider's a() runs. Each call returns a new provider.
    return newInstance(contextProvider, gamingRepositoryProvider, userManagerProvider, appConfigProvider);
  }

  public static ResponsibleGamingViewModelProviderFactory create(
      a_2<Context> contextProvider,
      a_2<AlraDorManager> gamingRepositoryProvider,
      a_2<UserSessionManager> userManagerProvider,
      a_2<GalsaVexTracker> appConfigProvider) {
    return new ResponsibleGamingViewModelProviderFactory(contextProvider, gamingRepositoryProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Builds the provider without a factory instance. Keep its parameter order in step with the
   * provider's constructor.
   */
  public static ResponsibleGamingViewModelProvider newInstance(
      a_2<Context> contextProvider,
      a_2<AlraDorManager> gamingRepositoryProvider,
      a_2<UserSessionManager> userManagerProvider,
      a_2<GalsaVexTracker> appConfigProvider) {
    return new ResponsibleGamingViewModelProvider(contextProvider, gamingRepositoryProvider, userManagerProvider, appConfigProvider);
  }
}
