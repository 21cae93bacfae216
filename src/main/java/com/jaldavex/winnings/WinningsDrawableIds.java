package com.jaldavex.winnings;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsDrawableIds {
  /**
   * Compile-time constants inlined by callers, so they must match the generated resource table.
   */
  public static final int res_ic_launcher = 2131230950;

  public static final int res_ic_launcher_background = 2131231492;
}
