package com.jaldavex.winnings;

import reg.jaldavex.sport.R;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsIdIds {
  /**
   * Compile-time constants inlined by callers, so they must match the generated resource table.
   */
  public static final int id_right_iv_res = 2131296257;

  public static final int id_title_tv_res = 2131296262;

  // The names the winnings views read
  public static final int firstIdRes = R.font.bold;
  public static final int secondIdRes = R.font.medium;
}
