package storage.prefs

/**
 * One stored value of type T; null when nothing was stored.
 */
interface ServiceUrlStorage<T> {
    fun get(): T?
}
