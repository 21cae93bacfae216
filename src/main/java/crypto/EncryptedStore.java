/*
 * An interface whose sole member, the nested Factory, keeps the preferences store and keystore
 * cipher handed to its constructor.
 */
package crypto;

public interface EncryptedStore {
  final class Factory {
    private final com.jaldavex.sdk.storage.SharedPrefsStore storage;

    private final crypto.KeystoreCipher keystoreCipher;

    public Factory(com.jaldavex.sdk.storage.SharedPrefsStore storage, crypto.KeystoreCipher keystoreCipher) {
      this.storage = storage;
      this.keystoreCipher = keystoreCipher;
    }
  }
}
