package com.jaldavex.winnings;

import reg.jaldavex.sport.R;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsStringIds {
  /**
   * Compile-time constants inlined by callers, so they must match the generated resource table.
   */
  public static final int real_money_reduced_wallet_description = 2131951617;

  public static final int real_money_reduced_wallet_title = 2131951637;

  // The names the winnings views read
  public static final int winningsSubtitleTextId = R.string.winnings_subtitle;
  public static final int winningLabelStringId = R.string.winnings_multiple_label;
}
