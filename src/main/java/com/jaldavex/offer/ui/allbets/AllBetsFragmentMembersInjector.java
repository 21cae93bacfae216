/*
 * Field-injection helpers for AllBetsFragment. Each static method writes one dependency straight
 * into a fragment field, and that field stays unset until its method runs.
 */
package com.jaldavex.offer.ui.allbets;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;

import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class AllBetsFragmentMembersInjector {
  public static void injectViewModelFactory(AllBetsFragment instance,
      AllBetsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(AllBetsFragment instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackToTop(AllBetsFragment instance, BackToTopManager backToTopManager) {
    instance.backToTopManager = backToTopManager;
  }
}
