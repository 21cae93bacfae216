/*
 * Supplies BettingSlipViewModelFactory instances to the dependency graph. It stores four
 * providers, and each get() wraps those same provider objects in a new factory, so factories from
 * separate get() calls share the providers but not any view models. Construction can go through
 * create or the public constructor, which do the same thing.
 */
package com.jaldavex.galsavex;

import android.content.Context;

import app.di.internal.Factory;

import com.jaldavex.user.UserSessionManager;

import javax.inject.Provider;

/**
 * Unlike the other factories, get() passes the holders themselves rather than their values.
 * Nothing is resolved until BettingSlipViewModelFactory.provide() runs.
 */
public final class BettingSlipViewModelFactoryProvider implements Factory<BettingSlipViewModelFactory> {
  private final Provider<Context> context;
  private final Provider<UserSessionManager> user;
  private final Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator;
  private final Provider<com.jaldavex.galsavex.domain.BettingSlipManager> slipRepository;
  public BettingSlipViewModelFactoryProvider(Provider<Context> context,
                                             Provider<UserSessionManager> user,
                                             Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
                                             Provider<com.jaldavex.galsavex.domain.BettingSlipManager> slipRepository) {
    this.context = context;
    this.user = user;
    this.navigator = navigator;
    this.slipRepository = slipRepository;
  }

  /**
   * Static entry point that does the same as the constructor; it exists alongside it, so callers
   * can build the provider without calling new.
   */
  public static BettingSlipViewModelFactoryProvider create(Provider<Context> context,
          Provider<UserSessionManager> user, Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
          Provider<com.jaldavex.galsavex.domain.BettingSlipManager> slipRepository) {
    return new BettingSlipViewModelFactoryProvider(context, user, navigator, slipRepository);
  }

  /**
   * Builds a factory straight from providers without a provider instance; get() routes through
   * here, so any change to how the factory is built belongs in this one place.
   */
  public static BettingSlipViewModelFactory newInstance(Provider<Context> context,
          Provider<UserSessionManager> user, Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigator,
          Provider<com.jaldavex.galsavex.domain.BettingSlipManager> slipRepository) {
    return new BettingSlipViewModelFactory(context, user, navigator, slipRepository);
  }

  /**
   * Returns a new factory on every call rather than caching one; two calls give two distinct
   * factories over the same four providers.
   */
  @Override public BettingSlipViewModelFactory get() {
    return newInstance(context, user, navigator, slipRepository);
  }
}
