/*
 * Builds a BiometricAuthManager from a Context and a BiometricPreferences drawn from two
 * providers. create only stores the providers; each get() then calls both, context first, and
 * hands the results to newInstance.
 */
package app.biometric;

import android.content.Context;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class ContextStoreFactory implements Factory<BiometricAuthManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BiometricPreferences> storeProvider;

  public ContextStoreFactory(
      Provider<Context> contextProvider,
      Provider<BiometricPreferences> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BiometricAuthManager get() {
    // No caching happens here: every call yields a new manager built from whatever the two
    // providers return at that moment.
    return newInstance(contextProvider.get(), storeProvider.get());
  }

  public static ContextStoreFactory create(
      Provider<Context> contextProvider, Provider<BiometricPreferences> storeProvider) {
    return new ContextStoreFactory(contextProvider, storeProvider);
  }

  public static BiometricAuthManager newInstance(Context context, BiometricPreferences store) {
    return new BiometricAuthManager(context, store);
  }
}
