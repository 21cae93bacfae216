/*
 * Dependency factory that builds a new DocumentsPreferences on every get(), taking the store from
 * its provider each time.
 */
package documentsstorage;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds DocumentsPreferences on each get(); wrap it in DoubleCheck for one instance. */
public final class DocumentsPreferences_Factory implements Factory<documentsstorage.DocumentsPreferences> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  public DocumentsPreferences_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public documentsstorage.DocumentsPreferences get() {
    // The store is read from the provider on each call, so whether instances share one store
    // depends on that provider, not on this factory.
    return new documentsstorage.DocumentsPreferences(storageProvider.get());
  }

  public static DocumentsPreferences_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    return new DocumentsPreferences_Factory(storageProvider);
  }
}
