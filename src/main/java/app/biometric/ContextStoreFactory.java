package app.biometric;

import android.content.Context;

import json.InstanceFactory;

import inject.InstanceProvider;

/**
 * Builds a BiometricAuthManager from a context and a BiometricPreferences. Both come from
 * providers.
 */
public final class ContextStoreFactory implements InstanceFactory<BiometricAuthManager> {
  private final InstanceProvider<Context> contextProvider;

  private final InstanceProvider<BiometricPreferences> storeProvider;

  public ContextStoreFactory(
      InstanceProvider<Context> contextProvider,
      InstanceProvider<BiometricPreferences> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public BiometricAuthManager get() {
    // Each call asks both providers again and constructs a new manager. Any sharing depends on
    // what the providers return.
    return newInstance(contextProvider.get(), storeProvider.get());
  }

  public static ContextStoreFactory create(
      InstanceProvider<Context> contextProvider, InstanceProvider<BiometricPreferences> storeProvider) {
    return new ContextStoreFactory(contextProvider, storeProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static BiometricAuthManager newInstance(Context context, BiometricPreferences store) {
    return new BiometricAuthManager(context, store);
  }
}
