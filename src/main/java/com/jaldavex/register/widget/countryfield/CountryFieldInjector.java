/*
 * Stores the given view-model factory in the country field view's viewModelProvider field.
 */
package com.jaldavex.register.widget.countryfield;

public final class CountryFieldInjector {
  public static void injectPresenter(
      RegisterCountryFieldView instance, CountryFieldViewModel.Factory sport) {
    instance.viewModelProvider = sport;
  }
}
