/*
 * Keeps an Android Context and a BiometricKeyStore, both given to the constructor and held in
 * private final fields.
 */
package biometric;

public class BiometricAuthenticator {
  private final android.content.Context context;

  private final biometric.BiometricKeyStore biometricKeyStoreFactory;

  public BiometricAuthenticator(android.content.Context context, biometric.BiometricKeyStore biometricKeyStoreFactory) {
    this.context = context;
    this.biometricKeyStoreFactory = biometricKeyStoreFactory;
  }
}
