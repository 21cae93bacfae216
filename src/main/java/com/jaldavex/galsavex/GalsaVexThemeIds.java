/*
 * Holds one int constant, theme, which callers inline when compiled.
 */
package com.jaldavex.galsavex;

public final class GalsaVexThemeIds {
  public static final int theme = 2131951636;
}
