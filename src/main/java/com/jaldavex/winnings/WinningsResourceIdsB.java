package com.jaldavex.winnings;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsResourceIdsB {
  /**
   * Compile-time constants inlined by callers, so they must match the generated resource table.
   */
  public static final int real_money_winnings_time_info = 2131167655;

  public static final int real_money_winnings_title = 2131167663;

  public static final int real_money_winnings_withdrawable = 2131167664;
}
