package app.biometric;

import json.InstanceFactory;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import inject.InstanceProvider;

/**
 * Supplies a BiometricPreferences built on the SharedPrefsStore from the provider.
 */
public final class StorageProviderFactory implements InstanceFactory<BiometricPreferences> {
  private final InstanceProvider<SharedPrefsStore> storageProvider;

  public StorageProviderFactory(InstanceProvider<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public BiometricPreferences get() {
    // Every call constructs a new BiometricPreferences. Whether the store is shared depends on the
    // provider.
    return newInstance(storageProvider.get());
  }

  public static StorageProviderFactory create(InstanceProvider<SharedPrefsStore> storageProvider) {
    return new StorageProviderFactory(storageProvider);
  }

  public static BiometricPreferences newInstance(SharedPrefsStore storage) {
    return new BiometricPreferences(storage);
  }
}
