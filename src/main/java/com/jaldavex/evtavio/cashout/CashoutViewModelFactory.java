/*
 * Assisted view-model factory for CashoutViewModel. The caller supplies only the SavedStateHandle.
 * The other five dependencies come from providers that are held since construction and left
 * unresolved until create() runs.
 */
package com.jaldavex.evtavio.cashout;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.ui2.StyledTextFactory;

import cashout.analytics.CashoutAnalytics;

import app.injection.factory.ViewModelAssistedFactory;

import javax.inject.Provider;

public final class CashoutViewModelFactory implements ViewModelAssistedFactory<CashoutViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<CashoutManager> cashoutRepositoryProvider;

  private final Provider<CashoutAnalytics> analyticsProvider;

  private final Provider<CashoutPreferences> storageProvider;

  private final Provider<StyledTextFactory> trackerProvider;

  public CashoutViewModelFactory(Provider<Context> contextProvider,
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
  public CashoutViewModel create(SavedStateHandle handle) {
    // All five providers are resolved on every create() call, in constructor order, and the
    // StyledTextFactory comes from trackerProvider. The caller's handle goes last. Each call
    // returns a new view model, so no instance is shared between handles.
    return new CashoutViewModel(contextProvider.get(), cashoutRepositoryProvider.get(), analyticsProvider.get(), storageProvider.get(), trackerProvider.get(), handle);}
}
