package persistence

/** Turns one model into the text that a batch file holds. */
interface Serializer<T> {
    fun serialize(model: T): String
}
