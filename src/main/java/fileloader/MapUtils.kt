/*
 * filterNotNullValues copies entries that have both a non-null key and a non-null value into a
 * HashMap. findValueIgnoreCase compares keys lowercased under Locale.ROOT and returns the first
 * match.
 */
package fileloader

import java.util.Locale

fun <K, V> Map<out K, V>.filterNotNullValues(): Map<K, V> = mapNotNull {
    if (it.key != null && it.value != null) return@mapNotNull it.key to it.value!!
    null
}.toMap(HashMap())

fun <T> Map<String, T>.findValueIgnoreCase(key: String?): T? {
    for (mapKey in this.keys) {
        if (mapKey?.lowercase(Locale.ROOT) == key?.lowercase(Locale.ROOT)) {
            return this[mapKey]
        }
    }
    return null
}
