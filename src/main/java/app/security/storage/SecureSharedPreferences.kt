/*
 * Stores string values encrypted in a SharedPrefsStore. putString encrypts with a
 * SecureStringCipher and saves the Base64 result, and getString decrypts the stored value.
 * Failures are logged, not thrown.
 */
package app.security.storage

import logging.DebugLog
import app.logging2.logThrowable
import com.jaldavex.sdk.storage.SharedPrefsStore
import kotlin.Unit

internal class SecureSharedPreferences(
    private val sharedPreferences: SharedPrefsStore,
    keystoreAccessor: KeystoreAccessor,
    onKeyReset: Function0<Unit>?
) {

// region init

    private val cipher =
            SecureStringCipher(
                    sharedPrefs = sharedPreferences,
                    rsaCipher = RsaCipher(),
                    keystoreAccessor = keystoreAccessor,
                    onKeyReset = onKeyReset
            )

    /**
     * Holds the store and the key accessor, so callers supply only the key-reset callback, which
     * is passed on to the cipher.
     */
    class SecureSharedPreferencesFactory(
        private val sharedPreferences: SharedPrefsStore,
        private val keystoreAccessor: KeystoreAccessor
    ) {

        fun create(onKeyReset: Function0<Unit>?): SecureSharedPreferences {
            return SecureSharedPreferences(
                    sharedPreferences,
                    keystoreAccessor,
                    onKeyReset
            )
        }
    }

// endregion

// region Get & Put & Remove

    fun getString(key: String, defaultValue: String?): String? {
        // A missing key yields null, not defaultValue; defaultValue is returned only when
        // decryption throws.
        return sharedPreferences.getString(key)?.let { encryptedValue ->
            try {
                cipher.decrypt(encryptedValue)
            } catch (ex: Exception) {
                DebugLog.log(ex)
                defaultValue
            }
        }
    }


    fun putString(key: String, value: String) {
        try {
            val encrypt = cipher.encrypt(value)
            sharedPreferences.putString(key, encrypt)
        } catch (t: Throwable) {
            // On failure nothing is written, and any earlier value for the key stays in the store.
            StorageException(key, t).logThrowable()
        }
    }


    fun remove(vararg keys: String) {
        sharedPreferences.removeAll(*keys)
    }

// endregion
}
