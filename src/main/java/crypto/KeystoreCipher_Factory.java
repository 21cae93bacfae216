/*
 * Lets the dependency graph build KeystoreCipher from a context provider and an error logger
 * provider, neither read until get() runs.
 */
package crypto;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds KeystoreCipher on each get(); wrap it in DoubleCheck for one instance. */
public final class KeystoreCipher_Factory implements Factory<crypto.KeystoreCipher> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<monitoring.ErrorLogger> errorLoggerProvider;

  public KeystoreCipher_Factory(Provider<android.content.Context> contextProvider, Provider<monitoring.ErrorLogger> errorLoggerProvider) {
    this.contextProvider = contextProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public crypto.KeystoreCipher get() {
    // Both providers are asked afresh on every call, so the scoping of the context and logger is
    // left to them.
    return new crypto.KeystoreCipher(contextProvider.get(), errorLoggerProvider.get());
  }

  /**
   * Static creator used in place of the constructor; it only wraps the providers.
   */
  public static KeystoreCipher_Factory create(Provider<android.content.Context> contextProvider, Provider<monitoring.ErrorLogger> errorLoggerProvider) {
    return new KeystoreCipher_Factory(contextProvider, errorLoggerProvider);
  }
}
