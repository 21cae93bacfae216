/*
 * Writes the back-to-top manager straight into the fragment's field, replacing any earlier value.
 */
package com.jaldavex.androidsportmodule.features.main.evtavio;

import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class MyBetsFragmentInjector {
  public static void injectMyBetsBackToTop(MyBetsBackToTopFragment fragment,
      BackToTopManager backToTopManager) {
    fragment.backToTopManager = backToTopManager;
  }
}
