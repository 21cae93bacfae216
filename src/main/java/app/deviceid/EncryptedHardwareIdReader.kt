/*
 * Reads an encrypted hardware id, with its salt and iv, from the first given content URI that
 * returns one, then decrypts it with the supplied cipher.
 */
package app.deviceid

import android.content.Context
import crypto.CryptoCipher
import provider.ContentUriBuilder

open class EncryptedHardwareIdReader(
  private val context: Context,
  private val crypto: CryptoCipher,
  private val contentUris: List<String>?
) {

  open fun readHardwareId(): String? {
    var decryptedId: String? = null

    var encrypted: String? = null
    contentUris?.let {
      var index = 0
      // Stops at the first URI whose first row has a non-null encrypted id; a null list, an empty
      // list or no such row yields null.
      while (encrypted == null && index < it.size) {
        val uri = ContentUriBuilder.build(it[index])
        @Suppress("SpellCheckingInspection")
        val projection = arrayOf("encrypted_hardware_id", "salt", "iv")
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
          if (cursor.moveToFirst()) {
            encrypted =
              cursor.getString(cursor.getColumnIndexOrThrow("encrypted_hardware_id"))
            val salt = cursor.getString(cursor.getColumnIndexOrThrow("salt"))
            val iv = cursor.getString(cursor.getColumnIndexOrThrow("iv"))
            // A null result from decrypt is returned as is, and the loop still ends because
            // encrypted is already set.
            decryptedId = crypto.decrypt(encrypted, salt, iv)
          }
        }
        index++
      }
    }

    return decryptedId
  }

}
