/*
 * Checked exception reused as one shared marker object.
 */
package com.jaldavex.offer.ui.sports;

public final class SportsDismissedException extends Exception {
  // Shared stateless instance
  public static final SportsDismissedException instance = new SportsDismissedException();

  /**
   * Private, so instance is the only one; its stack trace is recorded when the class initializes,
   * not where it is thrown.
   */
  private SportsDismissedException() {
  }
}
