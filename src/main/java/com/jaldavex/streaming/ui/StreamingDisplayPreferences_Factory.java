/*
 * Supplies StreamingDisplayPreferences to dependency injection: the factory keeps a context
 * provider and asks it for a context each time get runs, not when the factory is built.
 */
package com.jaldavex.streaming.ui;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingDisplayPreferences on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingDisplayPreferences_Factory implements Factory<com.jaldavex.streaming.ui.StreamingDisplayPreferences> {
  private final Provider<android.content.Context> contextProvider;

  public StreamingDisplayPreferences_Factory(Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public com.jaldavex.streaming.ui.StreamingDisplayPreferences get() {
    return new com.jaldavex.streaming.ui.StreamingDisplayPreferences(contextProvider.get());
  }

  /**
   * Same as the constructor; nothing is cached, so two calls give two separate factories.
   */
  public static StreamingDisplayPreferences_Factory create(Provider<android.content.Context> contextProvider) {
    return new StreamingDisplayPreferences_Factory(contextProvider);
  }
}
