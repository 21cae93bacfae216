/*
 * Builds FingerprintPreferences from the SharedPrefsStore returned by a provider. create stores
 * the provider without calling it; each get() asks it for a store and constructs a fresh
 * FingerprintPreferences through newInstance, with no caching in this class.
 */
package app.biometric;

import app.di.internal.Factory;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import javax.inject.Provider;

public final class StorageHistoryFactory implements Factory<FingerprintPreferences> {
  private final Provider<SharedPrefsStore> storageProvider;

  public StorageHistoryFactory(Provider<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public FingerprintPreferences get() {
    return newInstance(storageProvider.get());
  }

  public static StorageHistoryFactory create(Provider<SharedPrefsStore> storageProvider) {
    return new StorageHistoryFactory(storageProvider);
  }

  public static FingerprintPreferences newInstance(SharedPrefsStore storage) {
    return new FingerprintPreferences(storage);
  }
}
