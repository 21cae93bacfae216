/*
 * Lets the dependency-injection graph build BiometricAuthenticator from two providers, one for the
 * Context and one for the BiometricKeyStore. get asks each provider at call time. Whether the new
 * object shares its Context or key store with other objects therefore depends on how those
 * providers are scoped.
 */
package biometric;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BiometricAuthenticator on each get(); wrap it in DoubleCheck for one instance. */
public final class BiometricAuthenticator_Factory implements Factory<biometric.BiometricAuthenticator> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<biometric.BiometricKeyStore> biometricKeyStoreFactory;

  public BiometricAuthenticator_Factory(Provider<android.content.Context> contextProvider, Provider<biometric.BiometricKeyStore> biometricKeyStoreFactory) {
    this.contextProvider = contextProvider;
    this.biometricKeyStoreFactory = biometricKeyStoreFactory;
  }

  @Override
  public biometric.BiometricAuthenticator get() {
    return new biometric.BiometricAuthenticator(contextProvider.get(), biometricKeyStoreFactory.get());
  }

  public static BiometricAuthenticator_Factory create(Provider<android.content.Context> contextProvider, Provider<biometric.BiometricKeyStore> biometricKeyStoreFactory) {
    return new BiometricAuthenticator_Factory(contextProvider, biometricKeyStoreFactory);
  }
}
