package com.jaldavex.evtavio.cashout;

import android.content.Context;

import app.di.internal.d_2;

import app.ui2.StyledTextFactory;

import cashout.analytics.CashoutAnalytics;

import o30.a_2;

/**
 * Hands the providers themselves to CashoutViewModelFactory instead of calling get(). Dependency
 * lookup is therefore deferred until a view model is created.
 */
public final class CashoutViewModelFactoryProvider implements d_2<CashoutViewModelFactory> {
  private final a_2<Context> contextProvider;

  private final a_2<CashoutManager> cashoutRepositoryProvider;

  private final a_2<CashoutAnalytics> analyticsProvider;

  private final a_2<CashoutPreferences> storageProvider;

  private final a_2<StyledTextFactory> trackerProvider;

  public CashoutViewModelFactoryProvider(a_2<Context> contextProvider,
      a_2<CashoutManager> cashoutRepositoryProvider,
      a_2<CashoutAnalytics> analyticsProvider,
      a_2<CashoutPreferences> storageProvider,
      a_2<StyledTextFactory> trackerProvider) {
    this.contextProvider = contextProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageProvider = storageProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CashoutViewModelFactory get() {
    // Returns a new CashoutViewModelFactory on every call; nothing is cached here.
    return newInstance(contextProvider, cashoutRepositoryProvider, analyticsProvider, storageProvider, trackerProvider);
  }

  public static CashoutViewModelFactoryProvider create(a_2<Context> contextProvider,
      a_2<CashoutManager> cashoutRepositoryProvider,
      a_2<CashoutAnalytics> analyticsProvider,
      a_2<CashoutPreferences> storageProvider,
      a_2<StyledTextFactory> trackerProvider) {
    return new CashoutViewModelFactoryProvider(contextProvider, cashoutRepositoryProvider, analyticsProvider, storageProvider, trackerProvider);
  }

  /**
   * Parameter order must match the CashoutViewModelFactory constructor. All five provider types
   * differ, so a reordering fails to compile rather than silently swapping dependencies.
   */
  public static CashoutViewModelFactory newInstance(a_2<Context> contextProvider,
      a_2<CashoutManager> cashoutRepositoryProvider,
      a_2<CashoutAnalytics> analyticsProvider,
      a_2<CashoutPreferences> storageProvider, a_2<StyledTextFactory> trackerProvider) {
    return new CashoutViewModelFactory(contextProvider, cashoutRepositoryProvider, analyticsProvider, storageProvider, trackerProvider);
  }
}
