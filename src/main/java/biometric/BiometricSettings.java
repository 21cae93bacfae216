/*
 * Holds the SharedPrefsStore passed to its constructor in a private final field.
 */
package biometric;

public class BiometricSettings {
  private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

  public BiometricSettings(com.jaldavex.sdk.storage.SharedPrefsStore storage) {
    this.storage = storage;
  }
}
