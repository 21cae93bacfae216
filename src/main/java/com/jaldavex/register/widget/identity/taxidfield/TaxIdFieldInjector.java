/*
 * Stores the given view-model factory in the tax ID field view's viewModelProvider field.
 */
package com.jaldavex.register.widget.identity.taxidfield;

public final class TaxIdFieldInjector {
  public static void injectPresenter(
      RegisterTaxIdFieldView instance, TaxIdFieldViewModel.Factory sport) {
    instance.viewModelProvider = sport;
  }
}
