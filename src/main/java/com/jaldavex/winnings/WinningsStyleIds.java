package com.jaldavex.winnings;

import reg.jaldavex.sport.R;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsStyleIds {
  /**
   * Compile-time constants inlined by callers, so they must match the generated resource table.
   */
  public static final int res_ToolbarTitleTextAppearance = 2132083509;

  public static final int res_Widget_Generic_Toolbar = 2132083511;

  // The names the winnings views read
  public static final int firstStyleRes = R.color.winnings_selection_text;
  public static final int secondStyleRes = R.color.winnings_market_text;
}
