/*
 * Byte helpers for the storage code: UTF-8 decoding that logs and yields null on an
 * unsupported-encoding error, and random byte generation.
 */
package app.security.storage

import logging.DebugLog
import java.io.UnsupportedEncodingException
import java.security.SecureRandom

internal object CryptoUtils {

// region Bytes

    fun bytesToUtf8(bytes: ByteArray) = try {
        String(bytes, Charsets.UTF_8)
    } catch (e: UnsupportedEncodingException) {
        null.also { DebugLog.d(e) }
    }


    /**
     * Returns size bytes from a fresh SecureRandom; a negative size throws when the array is
     * allocated.
     */
    fun randomBytes(size: Int): ByteArray {
        val random = SecureRandom()
        val bytes = ByteArray(size)
        random.nextBytes(bytes)
        return bytes
    }

// endregion
}
