/*
 * Encrypts strings with AES-128 in CBC mode and decrypts them, keeping the AES key in the store
 * wrapped by the keystore RSA key. The key is created on first use: 16 random bytes are
 * RSA-encrypted, Base64-encoded and saved under AES_KEY. Stored ciphertext is the 16-byte IV
 * followed by the CBC output, Base64-encoded as a whole. Decryption tries this layout first and
 * falls back to ECB over all the bytes. If the wrapped key cannot be unwrapped, it is removed,
 * onKeyReset runs and a new key is made once, so values written under the old key no longer
 * decrypt.
 */
package app.security.storage

import android.annotation.SuppressLint
import android.util.Base64
import logging.DebugLog
import com.jaldavex.sdk.storage.SharedPrefsStore
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal class SecureStringCipher(
    private val sharedPrefs: SharedPrefsStore,
    private val rsaCipher: RsaCipher,
    private val keystoreAccessor: KeystoreAccessor,
    private val onKeyReset: Function0<Unit>?
) {

    private companion object {

        const val AES_KEY = "aes_key"
        /**
         * Serves as both the AES key length and the IV length in bytes; a 16-byte key gives
         * AES-128.
         */
        const val AES_SIZE = 16

        const val ALGORITHM_AES_IV = "AES/CBC/PKCS5Padding"
        const val ALGORITHM_AES_ECB = "AES/ECB/PKCS7Padding"
    }

// region decrypt

    fun decrypt(inputTextBase64Encoded: String): String? {
        // A malformed Base64 string throws here, before either AES attempt, and the exception
        // reaches the caller.
        val allBytes = Base64.decode(inputTextBase64Encoded, Base64.DEFAULT)

        // try to decrypt with AES (CBC)
        val decryptedBytes =
            try {
                decryptAesWithIv(allBytes)
            } catch (e: Exception) {
                // fallback to AES (ECB)
                decryptAesEcb(allBytes)
            }

        // an empty result is retried with AES (ECB)
        val finalBytes =
                if (decryptedBytes.isNotEmpty()) decryptedBytes else decryptAesEcb(allBytes)

        return CryptoUtils.bytesToUtf8(finalBytes)
    }


    @Throws(Exception::class)
    private fun decryptAesWithIv(bytes: ByteArray): ByteArray {
        val valueCipher = Cipher.getInstance(ALGORITHM_AES_IV)
        // Example: 48 input bytes split into a 16-byte IV and 32 bytes of ciphertext; input of 16
        // bytes or fewer is rejected.
        val length = bytes.size - AES_SIZE
        if (length > 0) {
            val textBytes = ByteArray(length)
            System.arraycopy(bytes, AES_SIZE, textBytes, 0, textBytes.size)
            // getAesKey(true) may reset the stored key on an unwrap failure; decryption with the
            // new key then fails, and decrypt falls back to ECB.
            valueCipher.init(Cipher.DECRYPT_MODE, getAesKey(true), extractIv(bytes))
            return valueCipher.doFinal(textBytes)
        }
        throw IllegalStateException(("Encrypted input is incorrect"))
    }


    @SuppressLint("GetInstance")
    @Throws(Exception::class)
    private fun decryptAesEcb(bytes: ByteArray): ByteArray {
        val valueCipher = Cipher.getInstance(ALGORITHM_AES_ECB)
        // ECB takes no IV, so the whole input is treated as ciphertext.
        valueCipher.init(Cipher.DECRYPT_MODE, getAesKey(true))
        return valueCipher.doFinal(bytes)
    }


    private fun extractIv(bytes: ByteArray): IvParameterSpec {
        val iv = ByteArray(AES_SIZE)
        System.arraycopy(bytes, 0, iv, 0, iv.size)
        return IvParameterSpec(iv)
    }


    /**
     * withRetry allows a single reset: the nested call passes false, so a second unwrap failure is
     * rethrown to the caller.
     */
    private fun getAesKey(withRetry: Boolean): Key {
        var encryptedKeyB64 = sharedPrefs.getString(AES_KEY)
        // A missing entry means first use, so a new key is wrapped and stored, then read back
        // through the same decode-and-unwrap path.
        if (encryptedKeyB64 == null) {
            val key = CryptoUtils.randomBytes(AES_SIZE)
            val encryptedKey = rsaEncrypt(key)
            encryptedKeyB64 = Base64.encodeToString(encryptedKey, Base64.DEFAULT)
            sharedPrefs.putString(AES_KEY, encryptedKeyB64)
        }
        val bytes = Base64.decode(encryptedKeyB64, Base64.DEFAULT)

        if (withRetry) {
            try {
                return SecretKeySpec(rsaDecrypt(bytes), "AES")
            } catch (t: Throwable) {
                DebugLog.e(t, "Cannot decrypt encryptedKey, removing the stored value for retry")
                sharedPrefs.remove(AES_KEY)
                onKeyReset?.invoke()

                try {
                    return getAesKey(withRetry = false)
                } catch (t: Throwable) {
                    DebugLog.e(t, "Retry mechanism on encryption doesn't work")
                    throw t
                }
            }
        } else {
            return SecretKeySpec(rsaDecrypt(bytes), "AES")
        }
    }

// endregion

// region encrypt

    fun encrypt(inputText: String): String {
        // These random bytes are passed as the IV, so each call uses a new IV and equal inputs
        // give different ciphertexts.
        val key = CryptoUtils.randomBytes(AES_SIZE)
        val allBytes = inputText.toByteArray(Charsets.UTF_8)
        val encryptedBytes = encryptAesWithIv(allBytes, key)

        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }


    fun encryptAesWithIv(input: ByteArray, iv: ByteArray): ByteArray {
        val valueCipher = Cipher.getInstance(ALGORITHM_AES_IV)
        valueCipher.init(Cipher.ENCRYPT_MODE, getAesKey(withRetry = true), IvParameterSpec(iv))
        val encryptedBytes = valueCipher.doFinal(input)
        // Example: a 5-byte UTF-8 input pads to one 16-byte block, so the result is 16 + 16 = 32
        // bytes.
        val result = ByteArray(encryptedBytes.size + AES_SIZE)
        // The IV goes first because decryptAesWithIv reads it from the first AES_SIZE bytes.
        System.arraycopy(valueCipher.iv, 0, result, 0, AES_SIZE)
        System.arraycopy(encryptedBytes, 0, result, AES_SIZE, encryptedBytes.size)
        return result
    }


//endregion

// region RSA

    fun rsaEncrypt(secret: ByteArray): ByteArray {
        // The !! throws when the public key failed to load; on the first-use path in getAesKey
        // this call sits outside the try, so the exception propagates.
        return rsaCipher.encrypt(secret, keystoreAccessor.getPublicKey()!!)
    }


    fun rsaDecrypt(secret: ByteArray): ByteArray {
        // A throw here, including the NullPointerException from !!, triggers the reset-and-retry
        // in getAesKey when withRetry is true.
        return rsaCipher.decrypt(secret, keystoreAccessor.getPrivateKey()!!)
    }

// endregion
}
