package com.jaldavex.winnings;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsStringIds {
  /**
   * Compile-time constants inlined by callers, so they must match the generated resource table.
   */
  public static final int real_money_reduced_wallet_description = 2131951617;

  public static final int real_money_reduced_wallet_title = 2131951637;
}
