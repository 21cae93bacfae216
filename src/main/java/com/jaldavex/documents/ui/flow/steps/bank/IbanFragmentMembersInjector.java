/*
 * Assigns injected dependencies onto an IbanFragment. One setter stores the FeatureFlipRegistry in
 * featureFlipManager, and the other stores the IbanFragmentViewModel.Factory in viewModelFactory.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import app.meldalio.FeatureFlipRegistry;

public final class IbanFragmentMembersInjector {
  public static void injectFeatureFlipManager(IbanFragment instance,
      FeatureFlipRegistry featureFlipManager) {
    instance.featureFlipManager = featureFlipManager;
  }

  public static void injectViewModelFactory(IbanFragment instance, IbanFragmentViewModel.Factory ibanFactory) {
    instance.viewModelFactory = ibanFactory;
  }
}
