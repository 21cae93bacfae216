/*
 * Supplies EncryptedStore.Factory to the dependency graph: the constructor only stores two
 * providers, and each get() reads both and passes the store and then the cipher to the Factory
 * constructor.
 */
package crypto;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds Factory on each get(); wrap it in DoubleCheck for one instance. */
public final class EncryptedStoreFactory_Factory implements Factory<crypto.EncryptedStore.Factory> {
  private final Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider;

  private final Provider<crypto.KeystoreCipher> keystoreCipher;

  public EncryptedStoreFactory_Factory(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider, Provider<crypto.KeystoreCipher> keystoreCipher) {
    this.storageProvider = storageProvider;
    this.keystoreCipher = keystoreCipher;
  }

  @Override
  public crypto.EncryptedStore.Factory get() {
    // The providers decide whether the same store and cipher come back each time; this class adds
    // no caching of its own.
    return new crypto.EncryptedStore.Factory(storageProvider.get(), keystoreCipher.get());
  }

  public static EncryptedStoreFactory_Factory create(Provider<com.jaldavex.sdk.storage.SharedPrefsStore> storageProvider, Provider<crypto.KeystoreCipher> keystoreCipher) {
    return new EncryptedStoreFactory_Factory(storageProvider, keystoreCipher);
  }
}
