/*
 * Sets the viewModel field of an ActivationCodeView to the given ActivationCodeViewModel,
 * replacing any earlier value.
 */
package com.jaldavex.documents.ui.home.tiles;

public final class HomeTileView_MembersInjector {
  public static void injectTileListener(ActivationCodeView instance,
      ActivationCodeViewModel tracker) {
    instance.viewModel = tracker;
  }
}
