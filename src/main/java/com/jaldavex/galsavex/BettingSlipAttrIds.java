/*
 * Keeps one attribute id as a literal integer rather than as a reference to an R field.
 */
package com.jaldavex.galsavex;

public final class BettingSlipAttrIds {
  public static final int attrId = 2130772027;
}
