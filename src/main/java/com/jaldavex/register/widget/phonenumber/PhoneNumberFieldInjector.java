/*
 * Stores the given PhoneNumberValidator in the phone number field view's viewModel field.
 */
package com.jaldavex.register.widget.phonenumber;

public final class PhoneNumberFieldInjector {
  public static void injectPresenter(PhoneNumberFieldView instance, PhoneNumberValidator sport) {
    instance.viewModel = sport;
  }
}
