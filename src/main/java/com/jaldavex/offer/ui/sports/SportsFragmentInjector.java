/*
 * Static setters that write the navigator, the SportsViewModel.Factory and the back-to-top manager
 * directly into the matching fields of a SportsFragment, which must not be null.
 */
package com.jaldavex.offer.ui.sports;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class SportsFragmentInjector {
  public static void injectNavigator(SportsFragment instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(SportsFragment instance,
      SportsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBackToTop(SportsFragment instance, BackToTopManager backToTop) {
    instance.backToTopManager = backToTop;
  }
}
