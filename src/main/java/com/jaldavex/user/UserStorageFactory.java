/*
 * Dependency factory that produces UserCredentialsStorage, not an object named after this class,
 * from a SharedPrefsStore and a SecureSharedPreferencesFactory. Both come from providers that are
 * read only in get, so every get call builds a new storage object from the providers' current
 * results. The static newInstance does the same construction from values the caller already has.
 */
package com.jaldavex.user;

import app.di.internal.Factory;
import app.security.storage.SecureSharedPreferences;
import com.jaldavex.sdk.storage.SharedPrefsStore;

import javax.inject.Provider;

public final class UserStorageFactory implements Factory<UserCredentialsStorage> {
  private final Provider<SharedPrefsStore> sharedPrefsStoreProvider;

  private final Provider<SecureSharedPreferences.SecureSharedPreferencesFactory> secureSharedPreferencesFactoryProvider;

  public UserStorageFactory(Provider<SharedPrefsStore> sharedPrefsStoreProvider,
      Provider<SecureSharedPreferences.SecureSharedPreferencesFactory> secureSharedPreferencesFactoryProvider) {
    this.sharedPrefsStoreProvider = sharedPrefsStoreProvider;
    this.secureSharedPreferencesFactoryProvider = secureSharedPreferencesFactoryProvider;
  }

  @Override
  public UserCredentialsStorage get() {
    // Both providers are read here, in constructor order, once per call.
    return newInstance(sharedPrefsStoreProvider.get(), secureSharedPreferencesFactoryProvider.get());
  }

  public static UserStorageFactory create(Provider<SharedPrefsStore> sharedPrefsStoreProvider,
      Provider<SecureSharedPreferences.SecureSharedPreferencesFactory> secureSharedPreferencesFactoryProvider) {
    return new UserStorageFactory(sharedPrefsStoreProvider, secureSharedPreferencesFactoryProvider);
  }

  /**
   * Passes both values to the UserCredentialsStorage constructor unchanged and in the same order.
   */
  public static UserCredentialsStorage newInstance(SharedPrefsStore sharedPrefsStore,
      SecureSharedPreferences.SecureSharedPreferencesFactory secureSharedPreferencesFactory) {
    return new UserCredentialsStorage(sharedPrefsStore, secureSharedPreferencesFactory);
  }
}
