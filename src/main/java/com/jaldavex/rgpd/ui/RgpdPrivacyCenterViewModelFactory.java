/*
 * Builds RgpdPrivacyCenterViewModel instances by combining app-level dependencies, pulled from
 * providers, with a SavedStateHandle passed in on each call. The constructor and create only store
 * the three providers, and nothing is resolved until createViewModel. That method calls get on
 * each provider and hands the results, plus the handle, to provideViewModel. provideViewModel is
 * static, so callers that already hold the dependencies can build the view model directly.
 */
package com.jaldavex.rgpd.ui;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.consent.ConsentManager;

import app.consent2.CnilAnalyticsTracker;

import javax.inject.Provider;

public final class RgpdPrivacyCenterViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<ConsentManager> consentManagerProvider;

  private final Provider<CnilAnalyticsTracker> cnilAnalyticsTrackerProvider;

  public RgpdPrivacyCenterViewModelFactory(
      Provider<Context> contextProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<CnilAnalyticsTracker> cnilAnalyticsTrackerProvider) {
    this.contextProvider = contextProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.cnilAnalyticsTrackerProvider = cnilAnalyticsTrackerProvider;
  }

  public static RgpdPrivacyCenterViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<ConsentManager> consentManagerProvider,
      Provider<CnilAnalyticsTracker> cnilAnalyticsTrackerProvider) {
    return new RgpdPrivacyCenterViewModelFactory(
        contextProvider, consentManagerProvider, cnilAnalyticsTrackerProvider);
  }

  public static RgpdPrivacyCenterViewModel provideViewModel(
      Context context,
      ConsentManager consentManager,
      CnilAnalyticsTracker cnilAnalyticsTracker,
      SavedStateHandle savedStateHandle) {
    return new RgpdPrivacyCenterViewModel(
        context, consentManager, cnilAnalyticsTracker, savedStateHandle);
  }

  /**
   * get is called on every provider at each invocation, so each view model receives whatever
   * instances the providers yield at that moment.
   */
  public RgpdPrivacyCenterViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return provideViewModel(
        contextProvider.get(),
        consentManagerProvider.get(),
        cnilAnalyticsTrackerProvider.get(),
        savedStateHandle);
  }
}
