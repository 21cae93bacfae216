/*
 * Builds a new PushPreferences around the SharedPrefsStore its provider returns, asking the
 * provider again on each get(); create merely forwards to the constructor.
 */
package pushnotifications;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds PushPreferences on each get(); wrap it in DoubleCheck for one instance. */
public final class PushPreferences_Factory implements Factory<pushnotifications.PushPreferences> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  public PushPreferences_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public pushnotifications.PushPreferences get() {
    // No caching happens here, so two get() calls give two PushPreferences objects.
    return new pushnotifications.PushPreferences(storageProvider.get());
  }

  public static PushPreferences_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    return new PushPreferences_Factory(storageProvider);
  }
}
