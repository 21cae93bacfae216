/*
 * Checked exception reused as one shared marker object.
 */
package com.jaldavex.offer.ui.sports;

public final class SportsCancelledException extends Exception {
  // Shared stateless instance
  public static final SportsCancelledException instance = new SportsCancelledException();

  /**
   * Private, so instance is the only one; its stack trace is recorded when the class initializes,
   * not where it is thrown.
   */
  private SportsCancelledException() {
  }
}
