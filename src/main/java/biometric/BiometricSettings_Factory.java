/*
 * Lets the dependency-injection graph build BiometricSettings from a SharedPrefsStore provider,
 * which get asks on every call. create and the public constructor are interchangeable ways to
 * build the factory.
 */
package biometric;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BiometricSettings on each get(); wrap it in DoubleCheck for one instance. */
public final class BiometricSettings_Factory implements Factory<biometric.BiometricSettings> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  public BiometricSettings_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public biometric.BiometricSettings get() {
    // Whether settings objects share one SharedPrefsStore depends on how storageProvider is
    // scoped.
    return new biometric.BiometricSettings(storageProvider.get());
  }

  public static BiometricSettings_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider) {
    return new BiometricSettings_Factory(storageProvider);
  }
}
