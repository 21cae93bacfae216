/*
 * Renders entries as "key : value" joined by separator, e.g. {a=1, b=null} with ", " gives "a : 1,
 * b : null".
 */
package app.analytics4

fun Map<*, *>.joinEntries(separator: String): String {
    return entries.map { "${it.key} : ${it.value}" }
        .joinToString(separator = separator)
}
