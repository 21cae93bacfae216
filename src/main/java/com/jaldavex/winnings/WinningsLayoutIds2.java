/*
 * Gives the six winnings layout resource ids short v_ names as constants, each taken from the
 * R.layout entry named winnings_ plus the same suffix.
 */
package com.jaldavex.winnings;

import reg.jaldavex.sport.R;

/**
 * The layouts of the winnings bindings.
 */
public final class WinningsLayoutIds2 {
  /**
   * Private, so this holder of constants is never instantiated.
   */
  private WinningsLayoutIds2() {
  }

  public static final int v_list = R.layout.winnings_list;
  public static final int v_row = R.layout.winnings_row;
  public static final int v_row_amount = R.layout.winnings_row_amount;
  public static final int v_row_lottie = R.layout.winnings_row_lottie;
  public static final int v_row_small = R.layout.winnings_row_small;
  public static final int v_row_status = R.layout.winnings_row_status;
}
