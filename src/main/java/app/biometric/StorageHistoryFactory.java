package app.biometric;

import json.InstanceFactory;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import inject.InstanceProvider;

/**
 * Supplies a FingerprintPreferences built on the SharedPrefsStore from the provider.
 */
public final class StorageHistoryFactory implements InstanceFactory<FingerprintPreferences> {
  private final InstanceProvider<SharedPrefsStore> storageProvider;

  public StorageHistoryFactory(InstanceProvider<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FingerprintPreferences get() {
    // Every call constructs a new FingerprintPreferences. Whether the store is shared depends on
    // the provider.
    return newInstance(storageProvider.get());
  }

  public static StorageHistoryFactory create(InstanceProvider<SharedPrefsStore> storageProvider) {
    return new StorageHistoryFactory(storageProvider);
  }

  public static FingerprintPreferences newInstance(SharedPrefsStore storage) {
    return new FingerprintPreferences(storage);
  }
}
