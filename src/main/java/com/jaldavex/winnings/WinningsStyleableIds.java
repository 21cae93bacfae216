package com.jaldavex.winnings;

/**
 * Raw styleable attribute ids and the index into them.
 */
public final class WinningsStyleableIds {
  public static final int[] styleable_GenericToolbar = { 2130969081 } ;

  /**
   * Position of the attribute within styleable_GenericToolbar, which holds exactly one entry.
   */
  public static final int styleable_GenericToolbar_toolbarTitleTextColor = 0;
}
