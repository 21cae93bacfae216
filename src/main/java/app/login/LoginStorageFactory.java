/*
 * Supplies LoginPreferences backed by a SharedPrefsStore. get resolves the store provider, and
 * newInstance wraps the result in a new LoginPreferences, so each call yields a distinct object
 * over whatever store the provider returns at that time.
 */
package app.login;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import app.di.internal.Factory;

public final class LoginStorageFactory implements Factory<LoginPreferences> {
  private final javax.inject.Provider<SharedPrefsStore> storageProvider;

  public LoginStorageFactory(javax.inject.Provider<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LoginPreferences get() {
    return newInstance(storageProvider.get());
  }

  public static LoginStorageFactory create(javax.inject.Provider<SharedPrefsStore> storageProvider) {
    return new LoginStorageFactory(storageProvider);
  }

  public static LoginPreferences newInstance(SharedPrefsStore storage) {
    return new LoginPreferences(storage);
  }
}
