package com.jaldavex.androidsportmodule.features.main.evtavio;

import com.jaldavex.sdk.backtotop.BackToTopManager;

/**
 * Sets the BackToTopManager on EvtaVioBackToTopFragment, stored as passed.
 */
public final class EvtaVioFragmentInjector {
  public static void injectEvtaVioBackToTop(EvtaVioBackToTopFragment fragment,
      BackToTopManager backToTopManager) {
    fragment.backToTopManager = backToTopManager;
  }
}
