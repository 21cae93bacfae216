package com.jaldavex.winnings;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsStyleIds {
  /**
   * Compile-time constants inlined by callers, so they must match the generated resource table.
   */
  public static final int res_ToolbarTitleTextAppearance = 2132083509;

  public static final int res_Widget_Generic_Toolbar = 2132083511;
}
