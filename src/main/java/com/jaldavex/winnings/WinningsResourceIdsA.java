package com.jaldavex.winnings;

import reg.jaldavex.sport.R;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsResourceIdsA {
  /**
   * Compile-time constants inlined by callers, so they must match the generated resource table.
   */
  public static final int accessibility_winnings_toolbar_title = 2131099691;

  public static final int button_winnings_go_to_bet_history = 2131099801;

  public static final int empty_list_message_no_winning_selections_during_period = 2131100359;

  // The names the winnings views read
  public static final int firstResId = R.color.winnings_cancelled_text;
  public static final int secondResId = R.color.winnings_cancelled_amount;
  public static final int thirdResId = R.color.winnings_highlight;
}
