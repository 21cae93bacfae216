/*
 * Holds four string resource ids as fixed literals, not read from the generated R class.
 */
package com.jaldavex.galsavex;

public final class BettingSlipStringIds {
  public static final int firstStringId = 2132082698;

  public static final int fourthStringId = 2132083126;

  public static final int secondStringId = 2132082993;

  public static final int thirdStringId = 2132083124;
}
