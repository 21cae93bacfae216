/*
 * Keeps the SharedPrefsStore it is given in a private final field.
 */
package biometric;

public class BiometricKeyStore {
  private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

  public BiometricKeyStore(com.jaldavex.sdk.storage.SharedPrefsStore storage) {
    this.storage = storage;
  }
}
