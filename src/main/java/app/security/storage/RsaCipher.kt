/*
 * Encrypts and decrypts byte arrays with RSA and PKCS#1 padding, choosing the cipher provider by
 * Android API level. Each call builds a fresh Cipher, so the class keeps no state between calls.
 * Encryption writes the input through a CipherOutputStream and returns the ciphertext after the
 * stream is closed. Decryption reads a CipherInputStream byte by byte until the end of the stream.
 */
package app.security.storage

import android.annotation.SuppressLint
import android.os.Build
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.security.PublicKey
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException

internal class RsaCipher {

// region private

    @SuppressLint("ObsoleteSdkInt")
    @Throws(
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
            NoSuchProviderException::class
    )
    private fun getCipher(): Cipher = when {
        // A reported API level of 0 uses the default provider with a bare "RSA" transformation.
        Build.VERSION.SDK_INT == 0 ->
            Cipher.getInstance("RSA")

        // Below API 23 the AndroidOpenSSL provider is requested; from API 23 on, the keystore
        // workaround provider is requested.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M ->
            Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidOpenSSL")

        else ->
            Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
    }

// endregion

// region Cipher

    @Throws(
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
            NoSuchProviderException::class,
            InvalidKeyException::class,
            IOException::class
    )
    /**
     * With the 2048-bit key from KeystoreAccessor, PKCS#1 padding allows at most 256 - 11 = 245
     * input bytes; the 16-byte AES key fits.
     */
    fun encrypt(secret: ByteArray, publicKey: PublicKey): ByteArray {
        val inputCipher = getCipher()
        inputCipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(outputStream, inputCipher)
        cipherOutputStream.write(secret)
        // Closing runs the cipher's final step, so outputStream holds the ciphertext only after
        // close.
        cipherOutputStream.close()
        return outputStream.toByteArray()
    }


    @Throws(
            NoSuchAlgorithmException::class,
            NoSuchPaddingException::class,
            NoSuchProviderException::class,
            InvalidKeyException::class,
            IOException::class
    )
    fun decrypt(encrypted: ByteArray, privateKey: PrivateKey): ByteArray {
        val outputCipher = getCipher()
        outputCipher.init(Cipher.DECRYPT_MODE, privateKey)
        val cipherInputStream = CipherInputStream(ByteArrayInputStream(encrypted), outputCipher)
        val values = ArrayList<Byte>()
        var nextByte: Int
        // read() returns -1 at the end of the stream, which ends the loop; the bytes collected in
        // the list are then copied into an array of exactly that size.
        while (cipherInputStream.read().also { nextByte = it } >= 0) {
            values.add(nextByte.toByte())
        }
        val bytes = ByteArray(values.size)
        for (i in bytes.indices) {
            bytes[i] = values[i]
        }
        return bytes
    }

// endregion
}
