/*
 * Holds one style resource id as a literal value fixed in source.
 */
package com.jaldavex.galsavex;

public final class BettingSlipStyleIds {
  public static final int style = 2131886080;
}
