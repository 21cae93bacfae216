/*
 * Supplies a Context to the dependency graph by reading it from a ContextConfigHolder. The static
 * provideContext passes the holder's value through Preconditions.checkNotNullProvided, and get
 * calls it on every request.
 */
package app.config;

import android.content.Context;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final ContextConfigHolder appModule;

  public ContextProvider(ContextConfigHolder appModule) {
    this.appModule = appModule;
  }

  public static ContextProvider create(ContextConfigHolder appModule) {
    return new ContextProvider(appModule);
  }

  public static Context provideContext(ContextConfigHolder instance) {
    return Preconditions.checkNotNullProvided(instance.getContext());
  }

  @Override
  public Context get() {
    // Nothing is cached, so each call re-reads the holder.
    return provideContext(appModule);
  }
}
