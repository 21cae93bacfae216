/*
 * Lets code outside the fragment put a SystemBettingSlipPresenter directly into a
 * BettingSlipSystemFragment's presenter field.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system;

public final class BettingSlipSystemFragmentHelper {
  public static void setPresenter(BettingSlipSystemFragment instance,
      SystemBettingSlipPresenter presenter) {
    instance.presenter = presenter;
  }
}
