package app.cache

/**
 * Simple class that can have exactly two states: empty and full, where full can
 * contain an item.
 *
 * @param <T> The type of the item that might be stored in an instance of this class
 */
sealed class Option<out T> {
    object Empty: Option<Nothing>()
    /**
     * T : Any keeps null out of Item; absence is Empty.
     */
    data class Item<out T : Any>(val value: T): Option<T>()
}
