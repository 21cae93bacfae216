/*
 * Supplies OffersPreferences to the injection graph from one storage provider. The provider is
 * stored at construction and only resolved inside get().
 */
package offers;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds OffersPreferences on each get(); wrap it in DoubleCheck for one instance. */
public final class OffersPreferences_Factory implements Factory<offers.OffersPreferences> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  public OffersPreferences_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public offers.OffersPreferences get() {
    // Each call wraps the store the provider returns at that moment in a new preferences object.
    return new offers.OffersPreferences(storageProvider.get());
  }

  public static OffersPreferences_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    return new OffersPreferences_Factory(storageProvider);
  }
}
