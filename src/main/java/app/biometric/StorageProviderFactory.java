/*
 * Builds BiometricPreferences, the store type ContextStoreFactory consumes, from a
 * SharedPrefsStore provider. create only keeps the provider; every get() calls it and wraps the
 * returned store in a new BiometricPreferences through newInstance.
 */
package app.biometric;

import app.di.internal.Factory;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import javax.inject.Provider;

public final class StorageProviderFactory implements Factory<BiometricPreferences> {
  private final Provider<SharedPrefsStore> storageProvider;

  public StorageProviderFactory(Provider<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public BiometricPreferences get() {
    return newInstance(storageProvider.get());
  }

  public static StorageProviderFactory create(Provider<SharedPrefsStore> storageProvider) {
    return new StorageProviderFactory(storageProvider);
  }

  public static BiometricPreferences newInstance(SharedPrefsStore storage) {
    return new BiometricPreferences(storage);
  }
}
