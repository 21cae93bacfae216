/*
 * Lets the dependency-injection graph build BiometricKeyStore from a SharedPrefsStore provider,
 * which get asks on every call. create and the public constructor are interchangeable ways to
 * build the factory.
 */
package biometric;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BiometricKeyStore on each get(); wrap it in DoubleCheck for one instance. */
public final class BiometricKeyStore_Factory implements Factory<biometric.BiometricKeyStore> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  public BiometricKeyStore_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public biometric.BiometricKeyStore get() {
    // Whether key stores share one SharedPrefsStore depends on how storageProvider is scoped.
    return new biometric.BiometricKeyStore(storageProvider.get());
  }

  public static BiometricKeyStore_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    return new BiometricKeyStore_Factory(storageProvider);
  }
}
