/*
 * Keeps the context given to its constructor and exposes no methods.
 */
package com.jaldavex.streaming.ui;

public class StreamingDisplayPreferences {
  private final android.content.Context context;

  public StreamingDisplayPreferences(android.content.Context context) {
    this.context = context;
  }
}
