/*
 * Three-state result: Success with data, or the data-free Loading and Idle singletons.
 */
package app.model.offer

sealed class Outcome<out T> {
    data class Success<T>(val data: T) : Outcome<T>()
    object Loading : Outcome<Nothing>()
    object Idle : Outcome<Nothing>()
}
