package com.jaldavex.androidsportmodule.features.responsiblegaming;

import android.content.Context;

import app.analytics.setup.GalsaVexTracker;
import app.resources5.AlraDorManager;
import com.jaldavex.user.UserSessionManager;

import f30.b_2;

import o30.a_2;

/**
 * Builds a fresh ResponsibleGamingViewModel on every a() call from four held values. Nothing is
 * cached between calls.
 */
public final class ResponsibleGamingViewModelProvider implements b_2<ResponsibleGamingViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<AlraDorManager> gamingRepositoryProvider;

  private final a_2<UserSessionManager> userManagerProvider;

  private final a_2<GalsaVexTracker> appConfigProvider;

  public ResponsibleGamingViewModelProvider(a_2<Context> contextProvider,
      a_2<AlraDorManager> gamingRepositoryProvider,
      a_2<UserSessionManager> userManagerProvider,
      a_2<GalsaVexTracker> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.gamingRepositoryProvider = gamingRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ResponsibleGamingViewModel a() {
    // Arguments are passed by position, left to right. Field names do not follow their held types,
    // so match by type when reordering.
    return new ResponsibleGamingViewModel(contextProvider.get(), gamingRepositoryProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }
}
