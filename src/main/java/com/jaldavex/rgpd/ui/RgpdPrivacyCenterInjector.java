/*
 * Fills two fields of the privacy center fragment, one per call: injectHelper puts the
 * ActivityGate into navigator, and injectViewModelFactory sets viewModelFactory.
 */
package com.jaldavex.rgpd.ui;

import app.consent.ActivityGate;

public final class RgpdPrivacyCenterInjector {
  public static void injectHelper(RgpdPrivacyCenterFragment instance, ActivityGate sport) {
    instance.navigator = sport;
  }

  public static void injectViewModelFactory(
      RgpdPrivacyCenterFragment instance, RgpdPrivacyCenterViewModel.Factory sport) {
    instance.viewModelFactory = sport;
  }
}
