/*
 * Static setters that write the navigator, the view model factory and the back-to-top manager
 * straight into the matching fields of a PopularBetsFragment, which must not be null.
 */
package com.jaldavex.offer.ui.popular;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class PopularBetsFragmentInjector {
  public static void injectNavigator(PopularBetsFragment instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(PopularBetsFragment instance,
      PopularBetsViewModel.PopularBetsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBackToTop(PopularBetsFragment instance, BackToTopManager backToTop) {
    instance.backToTopManager = backToTop;
  }
}
