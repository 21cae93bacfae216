package com.jaldavex.galsavex;

import android.content.Context;

import app.di.internal.Factory;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

/**
 * Unlike the other factories, get() passes the holders themselves rather than their values.
 * Nothing is resolved until GalsaVexViewModelFactory.provide() runs.
 */
public final class GalsaVexViewModelFactoryProvider implements Factory<GalsaVexViewModelFactory> {
  private final Provider<Context> context;
  private final Provider<UserSessionManager> user;
  private final Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator;
  private final Provider<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository;
  public GalsaVexViewModelFactoryProvider(Provider<Context> context,
                                             Provider<UserSessionManager> user,
                                             Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
                                             Provider<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository) {
    this.context = context;
    this.user = user;
    this.navigator = navigator;
    this.slipRepository = slipRepository;
  }

  public static GalsaVexViewModelFactoryProvider create(Provider<Context> context,
          Provider<UserSessionManager> user, Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
          Provider<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository) {
    return new GalsaVexViewModelFactoryProvider(context, user, navigator, slipRepository);
  }

  /**
   * Takes holders, not resolved values, to match GalsaVexViewModelFactory's constructor.
   */
  public static GalsaVexViewModelFactory newInstance(Provider<Context> context,
          Provider<UserSessionManager> user, Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
          Provider<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository) {
    return new GalsaVexViewModelFactory(context, user, navigator, slipRepository);
  }

  /**
   * Each call returns a new GalsaVexViewModelFactory, and all of them share the same holders.
   */
  @Override public GalsaVexViewModelFactory get() {
    return newInstance(context, user, navigator, slipRepository);
  }
}
