/*
 * Fills two fields of the terms view, one per call: injectPresenter sets registerNavigator to the
 * legal navigation contract, and injectCallback sets viewModelProvider to the view-model factory.
 */
package com.jaldavex.register.widget.tncfield;

import app.presentation.effects.LegalNavigationContract;

public final class TermsAndConditionsInjector {
  public static void injectPresenter(
      TermsAndConditionsView instance, LegalNavigationContract sport) {
    instance.registerNavigator = sport;
  }

  public static void injectCallback(
      TermsAndConditionsView instance, TermsAndConditionsViewModel.Factory sport) {
    instance.viewModelProvider = sport;
  }
}
