/*
 * Produces ResponsibleGamingViewModelProvider objects for a Factory consumer. It keeps the same
 * four holders the provider needs and hands them on without reading them, so no dependency is
 * resolved while a provider is built. The constructor and create() both build this factory, and
 * newInstance() is the single place the provider's constructor is called, which get() reuses.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.resources5.RealityCheckManager;
import com.jaldavex.user.UserSessionManager;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class ResponsibleGamingViewModelProviderFactory implements Factory<ResponsibleGamingViewModelProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<RealityCheckManager> gamingRepositoryProvider;

  private final Provider<UserSessionManager> userManagerProvider;

  private final Provider<BettingSlipTracker> appConfigProvider;

  /**
   * Stores the holders only; none of their get() methods runs here.
   */
  public ResponsibleGamingViewModelProviderFactory(Provider<Context> contextProvider,
      Provider<RealityCheckManager> gamingRepositoryProvider,
      Provider<UserSessionManager> userManagerProvider,
      Provider<BettingSlipTracker> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.gamingRepositoryProvider = gamingRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ResponsibleGamingViewModelProvider get() {
    // Passes the holders themselves, not their get() results, so nothing is resolved until the
    // provider's provide() runs. Each call returns a new provider.
    return newInstance(contextProvider, gamingRepositoryProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Static alternative to the constructor, with the same parameters in the same order; it returns
   * a new factory on each call.
   */
  public static ResponsibleGamingViewModelProviderFactory create(
      Provider<Context> contextProvider,
      Provider<RealityCheckManager> gamingRepositoryProvider,
      Provider<UserSessionManager> userManagerProvider,
      Provider<BettingSlipTracker> appConfigProvider) {
    return new ResponsibleGamingViewModelProviderFactory(contextProvider, gamingRepositoryProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Builds a provider from holders the caller supplies, without needing a factory instance; each
   * parameter is a Provider with a different type argument, so passing two of them in swapped
   * order fails to compile.
   */
  public static ResponsibleGamingViewModelProvider newInstance(
      Provider<Context> contextProvider,
      Provider<RealityCheckManager> gamingRepositoryProvider,
      Provider<UserSessionManager> userManagerProvider,
      Provider<BettingSlipTracker> appConfigProvider) {
    return new ResponsibleGamingViewModelProvider(contextProvider, gamingRepositoryProvider, userManagerProvider, appConfigProvider);
  }
}
