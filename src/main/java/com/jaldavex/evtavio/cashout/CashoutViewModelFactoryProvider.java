/*
 * Dependency-injection factory that yields a CashoutViewModelFactory holding the same five
 * providers it was given, still unresolved. The dependencies are resolved only later, when that
 * factory's create(handle) runs. The static create() and newInstance() let callers build either
 * object without first holding an instance of this class.
 */
package com.jaldavex.evtavio.cashout;

import android.content.Context;

import app.di.internal.Factory;

import app.ui2.StyledTextFactory;

import cashout.analytics.CashoutAnalytics;

import javax.inject.Provider;

public final class CashoutViewModelFactoryProvider implements Factory<CashoutViewModelFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CashoutManager> cashoutRepositoryProvider;

  private final Provider<CashoutAnalytics> analyticsProvider;

  private final Provider<CashoutPreferences> storageProvider;

  private final Provider<StyledTextFactory> trackerProvider;

  public CashoutViewModelFactoryProvider(Provider<Context> contextProvider,
      Provider<CashoutManager> cashoutRepositoryProvider,
      Provider<CashoutAnalytics> analyticsProvider,
      Provider<CashoutPreferences> storageProvider,
      Provider<StyledTextFactory> trackerProvider) {
    this.contextProvider = contextProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageProvider = storageProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CashoutViewModelFactory get() {
    // No provider's get() is called here. Each call returns a new CashoutViewModelFactory that
    // shares these same provider references, so resolution timing is left entirely to the produced
    // factory.
    return newInstance(contextProvider, cashoutRepositoryProvider, analyticsProvider, storageProvider, trackerProvider);
  }

  public static CashoutViewModelFactoryProvider create(Provider<Context> contextProvider,
      Provider<CashoutManager> cashoutRepositoryProvider,
      Provider<CashoutAnalytics> analyticsProvider,
      Provider<CashoutPreferences> storageProvider,
      Provider<StyledTextFactory> trackerProvider) {
    return new CashoutViewModelFactoryProvider(contextProvider, cashoutRepositoryProvider, analyticsProvider, storageProvider, trackerProvider);
  }

  /**
   * Argument order must follow the CashoutViewModelFactory constructor. The five provider types
   * all differ, so a swapped argument fails to compile instead of silently wiring the wrong
   * dependency.
   */
  public static CashoutViewModelFactory newInstance(Provider<Context> contextProvider,
      Provider<CashoutManager> cashoutRepositoryProvider,
      Provider<CashoutAnalytics> analyticsProvider,
      Provider<CashoutPreferences> storageProvider, Provider<StyledTextFactory> trackerProvider) {
    return new CashoutViewModelFactory(contextProvider, cashoutRepositoryProvider, analyticsProvider, storageProvider, trackerProvider);
  }
}
