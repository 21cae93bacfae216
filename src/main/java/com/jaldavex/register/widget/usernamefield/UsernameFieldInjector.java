/*
 * Stores the given view-model factory in the username field view's viewModelProvider field.
 */
package com.jaldavex.register.widget.usernamefield;

public final class UsernameFieldInjector {
  public static void injectPresenter(
      RegisterUsernameFieldView instance, UsernameFieldViewModel.Factory sport) {
    instance.viewModelProvider = sport;
  }
}
