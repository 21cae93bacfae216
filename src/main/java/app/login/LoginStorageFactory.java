package app.login;

import com.jaldavex.sdk.storage.SharedPrefsStore;

import app.di.internal.d_2;

/**
 * Each get wraps the store in a new LoginPreferences, so separate calls never share an instance.
 */
public final class LoginStorageFactory implements d_2<LoginPreferences> {
  private final o30.a_2<SharedPrefsStore> storageProvider;

  public LoginStorageFactory(o30.a_2<SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public LoginPreferences get() {
    return newInstance(storageProvider.get());
  }

  public static LoginStorageFactory create(o30.a_2<SharedPrefsStore> storageProvider) {
    return new LoginStorageFactory(storageProvider);
  }

  /**
   * Static form for callers that already hold a SharedPrefsStore.
   */
  public static LoginPreferences newInstance(SharedPrefsStore storage) {
    return new LoginPreferences(storage);
  }
}
