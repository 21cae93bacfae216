/*
 * Builds RegulationViewModel objects from a Context, a RegistrationAnalytics and a
 * SavedStateHandle. The first two come from Providers fixed at construction, and the handle is
 * supplied per call. The static newInstance builds the view model directly when all three values
 * are already in hand.
 */
package com.jaldavex.register.ui;

import android.content.Context;

import analytics2.RegistrationAnalytics;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class RegulationViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<RegistrationAnalytics> userProvider;

  public RegulationViewModel_Factory(Provider<Context> contextProvider,
      Provider<RegistrationAnalytics> userProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  public static RegulationViewModel_Factory create(Provider<Context> contextProvider,
      Provider<RegistrationAnalytics> userProvider) {
    return new RegulationViewModel_Factory(contextProvider, userProvider);
  }

  public static RegulationViewModel newInstance(Context context, RegistrationAnalytics user,
      SavedStateHandle handle) {
    return new RegulationViewModel(context, user, handle);
  }

  /**
   * Asks both providers again on every call, so whether instances are shared depends on those
   * providers.
   */
  public RegulationViewModel get(SavedStateHandle handle) {
    return newInstance(contextProvider.get(), userProvider.get(), handle);
  }
}
