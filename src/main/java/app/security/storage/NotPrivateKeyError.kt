package app.security.storage

/**
 * The keystore entry under the key alias holds no private key.
 */
internal class NotPrivateKeyError : Throwable()
