package com.jaldavex.user;

/**
 * Raw resource id used by the user module.
 */
public final class UserResourceIds {
  /**
   * Inlined into callers at compile time, so it must match the generated resource table.
   */
  public static final int userStringResId = 2132082697;
}
