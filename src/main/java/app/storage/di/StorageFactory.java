/*
 * Produces LeakCanarySetup objects through the Factory contract: get() fetches a SharedPrefsStore
 * from the injected provider on each call and passes it to newInstance. newInstance wraps that
 * store in a new LeakCanarySetup and can also be used directly.
 */
package app.storage.di;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import app.di.internal.Factory;

import javax.inject.Provider;

public final class StorageFactory implements Factory<LeakCanarySetup> {
  private final Provider<SharedPrefsStore> storageProvider;

  public StorageFactory(Provider<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static StorageFactory create(Provider<SharedPrefsStore> storageProvider) {
    return new StorageFactory(storageProvider);
  }

  public static LeakCanarySetup newInstance(SharedPrefsStore sharedPrefsStore) {
    return new LeakCanarySetup(sharedPrefsStore);
  }

  @Override
  public LeakCanarySetup get() {
    return newInstance(storageProvider.get());
  }
}
