package com.jaldavex.winnings;

/**
 * Raw resource id used by the winnings module.
 */
public final class WinningsLayoutIds {
  /**
   * Compile-time constant inlined by callers, so it must match the generated resource table.
   */
  public static final int res_winnings_loaded_activity = 2131492917;
}
