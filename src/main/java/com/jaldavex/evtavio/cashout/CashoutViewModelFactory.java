package com.jaldavex.evtavio.cashout;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.ui2.StyledTextFactory;

import cashout.analytics.CashoutAnalytics;

import g30.b_2;

import o30.a_2;

/**
 * Resolves all five providers at creation time, so each b() call uses whatever the providers
 * return at that moment.
 */
public final class CashoutViewModelFactory implements b_2<CashoutViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<CashoutManager> cashoutRepositoryProvider;

  private final a_2<CashoutAnalytics> analyticsProvider;

  private final a_2<CashoutPreferences> storageProvider;

  private final a_2<StyledTextFactory> trackerProvider;

  public CashoutViewModelFactory(a_2<Context> contextProvider,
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
  public CashoutViewModel b(SavedStateHandle handle) {
    // The handle arrives per call and goes last, matching the CashoutViewModel constructor order.
    // The other arguments follow field order.
    return new CashoutViewModel(contextProvider.get(), cashoutRepositoryProvider.get(), analyticsProvider.get(), storageProvider.get(), trackerProvider.get(), handle);}
}
