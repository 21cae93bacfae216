package com.jaldavex.documents.ui.flow.steps.bank;

import app.meldalio.MeldaLioRegistry;

/**
 * Assigns directly to the fragment's fields, so both must be set before the fragment reads them.
 */
public final class IbanFragmentMembersInjector {
  public static void injectMeldaLioManager(IbanFragment instance,
      MeldaLioRegistry meldaLioManager) {
    instance.meldaLioManager = meldaLioManager;
  }

  public static void injectViewModelFactory(IbanFragment instance, IbanFragmentViewModel.Factory ibanFactory) {
    instance.viewModelFactory = ibanFactory;
  }
}
