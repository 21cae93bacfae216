/*
 * Stores the given PostCodeValidator in the post code field view's viewModel field.
 */
package com.jaldavex.register.widget.postcodefield;

public final class PostCodeFieldInjector {
  public static void injectPresenter(RegisterPostCodeFieldView instance, PostCodeValidator sport) {
    instance.viewModel = sport;
  }
}
