/*
 * Turns four dependency holders into ResponsibleGamingViewModel instances: the constructor stores
 * the holders, and provide() reads each one and passes the results straight to the view model
 * constructor.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.resources5.RealityCheckManager;
import com.jaldavex.user.UserSessionManager;

import app.injection.factory.ViewModelSupplier;

import javax.inject.Provider;

/**
 * Builds a fresh ResponsibleGamingViewModel on every provide() call from four held values. Nothing is
 * cached between calls.
 */
public final class ResponsibleGamingViewModelProvider implements ViewModelSupplier<ResponsibleGamingViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the RealityCheckManager that goes second to the view model constructor.
   */
  private final Provider<RealityCheckManager> gamingRepositoryProvider;

  private final Provider<UserSessionManager> userManagerProvider;

  /**
   * Supplies the BettingSlipTracker that goes fourth, last, to the view model constructor.
   */
  private final Provider<BettingSlipTracker> appConfigProvider;

  public ResponsibleGamingViewModelProvider(Provider<Context> contextProvider,
      Provider<RealityCheckManager> gamingRepositoryProvider,
      Provider<UserSessionManager> userManagerProvider,
      Provider<BettingSlipTracker> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.gamingRepositoryProvider = gamingRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ResponsibleGamingViewModel provide() {
    // Calls get() on all four holders in constructor order on every call, so whether a dependency
    // is new or shared depends on what its holder returns per call.
    return new ResponsibleGamingViewModel(contextProvider.get(), gamingRepositoryProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }
}
