package com.jaldavex.winnings;

/**
 * Raw resource ids used by the winnings module.
 */
public final class WinningsStringIdsExtra {
  /**
   * Compile-time constants inlined by callers, so they must stay equal to the generated resource
   * table.
   */
  public static final int winnings_share_title = 2132018215;

  public static final int winnings_share_title_multi_line = 2132018618;

  public static final int winnings_share_url = 2132018905;

  public static final int winnings_share_url_multi_line = 2132019533;
}
