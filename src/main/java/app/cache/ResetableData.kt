/*
 * Tags each stream item as either held data or a reset marker.
 */
package app.cache

internal sealed class ResetableData<out T> {
    data class Data<T>(val data: T): ResetableData<T>()
    object Reset: ResetableData<Nothing>()
}
