/*
 * Makes a new AuthTokenStore on each get() from the single storage provider. The constructor and
 * create only store that provider.
 */
package auth;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AuthTokenStore on each get(); wrap it in DoubleCheck for one instance. */
public final class AuthTokenStore_Factory implements Factory<auth.AuthTokenStore> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  public AuthTokenStore_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public auth.AuthTokenStore get() {
    // The provider is called on every get(), so whether two stores share one SharedPrefsStore
    // depends on that provider.
    return new auth.AuthTokenStore(storageProvider.get());
  }

  public static AuthTokenStore_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    return new AuthTokenStore_Factory(storageProvider);
  }
}
