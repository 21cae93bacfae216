/*
 * Stores the given view-model factory in the district field view's viewModelProvider field.
 */
package com.jaldavex.register.widget.districtfield;

public final class DistrictFieldInjector {
  public static void injectPresenter(
      RegisterDistrictFieldView instance, DistrictFieldViewModel.ViewModelFactory sport) {
    instance.viewModelProvider = sport;
  }
}
