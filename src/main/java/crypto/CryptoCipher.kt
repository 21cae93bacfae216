package crypto

/**
 * Decrypts a value with the salt and initialisation vector stored beside it; null when it can't.
 */
interface CryptoCipher {
    fun decrypt(encrypted: String?, salt: String?, iv: String?): String?
}
