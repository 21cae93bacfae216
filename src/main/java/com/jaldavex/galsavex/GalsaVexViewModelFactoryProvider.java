package com.jaldavex.galsavex;

import android.content.Context;

import app.di.internal.d_2;

import com.jaldavex.user.UserSessionManager;

import o30.a_2;

/**
 * Unlike the other factories, get() passes the holders themselves rather than their values.
 * Nothing is resolved until GalsaVexViewModelFactory.a() runs.
 */
public final class GalsaVexViewModelFactoryProvider implements d_2<GalsaVexViewModelFactory> {
  private final a_2<Context> context;
  private final a_2<UserSessionManager> user;
  private final a_2<com.jaldavex.sdk.navigation.NavigationLockManager> navigator;
  private final a_2<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository;
  public GalsaVexViewModelFactoryProvider(a_2<Context> context,
                                             a_2<UserSessionManager> user,
                                             a_2<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
                                             a_2<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository) {
    this.context = context;
    this.user = user;
    this.navigator = navigator;
    this.slipRepository = slipRepository;
  }

  public static GalsaVexViewModelFactoryProvider create(a_2<Context> context,
          a_2<UserSessionManager> user, a_2<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
          a_2<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository) {
    return new GalsaVexViewModelFactoryProvider(context, user, navigator, slipRepository);
  }

  /**
   * Takes holders, not resolved values, to match GalsaVexViewModelFactory's constructor.
   */
  public static GalsaVexViewModelFactory newInstance(a_2<Context> context,
          a_2<UserSessionManager> user, a_2<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
          a_2<com.jaldavex.galsavex.domain.GalsaVexManager> slipRepository) {
    return new GalsaVexViewModelFactory(context, user, navigator, slipRepository);
  }

  /**
   * Each call returns a new GalsaVexViewModelFactory, and all of them share the same holders.
   */
  @Override public GalsaVexViewModelFactory get() {
    return newInstance(context, user, navigator, slipRepository);
  }
}
