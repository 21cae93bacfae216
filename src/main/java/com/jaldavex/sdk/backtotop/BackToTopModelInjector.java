/*
 * Sets a BackToTopButtonView's viewModel field directly to the given model.
 */
package com.jaldavex.sdk.backtotop;

public final class BackToTopModelInjector {
  public static void injectModel(BackToTopButtonView instance, BackToTopViewModel model) {
    instance.viewModel = model;
  }
}
