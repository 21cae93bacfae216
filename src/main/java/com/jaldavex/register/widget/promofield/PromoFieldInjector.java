/*
 * Stores the given view-model factory in the promo field view's viewModelProvider field.
 */
package com.jaldavex.register.widget.promofield;

public final class PromoFieldInjector {
  public static void injectPresenter(
      RegisterPromoFieldView instance, PromoFieldViewModel.Factory sport) {
    instance.viewModelProvider = sport;
  }
}
