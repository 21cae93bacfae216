/*
 * Wraps a failed write, naming the key in its message and keeping the original cause.
 */
package app.security.storage

internal class StorageException(key: String, cause: Throwable)
    : Throwable(message = "Could not save value for key $key", cause = cause)
