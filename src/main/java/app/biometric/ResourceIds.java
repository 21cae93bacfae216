package app.biometric;

/** Resource id referenced by this module. */
public final class ResourceIds {
  /**
   * Compile-time constant, so callers copy this value into their own code.
   */
  public static final int resourceId = 2131624081;
}
