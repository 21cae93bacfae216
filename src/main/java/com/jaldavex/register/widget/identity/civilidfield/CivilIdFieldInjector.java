/*
 * Stores the given view-model factory in the civil ID field view's viewModelProvider field.
 */
package com.jaldavex.register.widget.identity.civilidfield;

public final class CivilIdFieldInjector {
  public static void injectPresenter(
      RegisterCivilIdFieldView instance, CivilIdFieldViewModel.Factory sport) {
    instance.viewModelProvider = sport;
  }
}
