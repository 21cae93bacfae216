package app.biometric;

/** Resource ids referenced by this module. */
public final class StyleResourceIds {
  /**
   * Compile-time constants inlined into callers, so changes need those callers rebuilt.
   */
  public static final int styleResId = 2132017646;
  public static final int textResId = 2132019706;
  public static final int titleResId = 2132019707;
  public static final int subtitleResId = 2132019716;
}
