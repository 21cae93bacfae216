/*
 * Supplies StateSerializer through the app's Factory interface, resolving a Moshi and an
 * ErrorLogger from its providers at the moment get() runs, not when the factory is built.
 */
package storedstate;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StateSerializer on each get(); wrap it in DoubleCheck for one instance. */
public final class StateSerializer_Factory implements Factory<storedstate.StateSerializer> {
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  private final Provider<monitoring.ErrorLogger> errorLoggerProvider;

  public StateSerializer_Factory(Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<monitoring.ErrorLogger> errorLoggerProvider) {
    this.moshiProvider = moshiProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public storedstate.StateSerializer get() {
    // Each call asks both providers anew, so whether the two parts are shared depends on how those
    // providers are scoped.
    return new storedstate.StateSerializer(moshiProvider.get(), errorLoggerProvider.get());
  }

  public static StateSerializer_Factory create(Provider<com.squareup.moshi.Moshi> moshiProvider, Provider<monitoring.ErrorLogger> errorLoggerProvider) {
    return new StateSerializer_Factory(moshiProvider, errorLoggerProvider);
  }
}
