package storage.prefs

/**
 * Reads, writes and removes one value of type T in the store S it is given.
 */
internal abstract class PreferenceAccessor<S, T>(private val store: S) {

    abstract fun remove(store: S)

    abstract fun read(store: S): T

    abstract fun write(store: S, value: T)

    fun get(): T = read(store)

    fun set(value: T) = write(store, value)

    fun remove() = remove(store)
}
