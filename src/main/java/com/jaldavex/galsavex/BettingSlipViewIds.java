/*
 * Holds two view ids as literal values fixed in source.
 */
package com.jaldavex.galsavex;

public final class BettingSlipViewIds {
  public static final int firstViewId = 2131296257;

  public static final int secondViewId = 2131296261;
}
