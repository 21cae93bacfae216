/*
 * Stores the given view-model factory in the godfather field view's viewModelProvider field.
 */
package com.jaldavex.register.widget.godfatherfield;

public final class GodfatherFieldInjector {
  public static void injectPresenter(
      RegisterGodfatherFieldView instance, GodfatherFieldViewModel.ViewModelFactory sport) {
    instance.viewModelProvider = sport;
  }
}
