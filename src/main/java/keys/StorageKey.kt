package keys

/**
 * Preference keys of the suggested stakes: the name given is the key.
 */
object StorageKey {
    fun of(name: String): String = name
}
