/*
 * Maps a string to the GameCategory whose value matches it ignoring case, falling back to SPORT.
 */
package app.category

fun String.fromName(): GameCategory {
    return GameCategory.values().firstOrNull { this.equals(it.value, ignoreCase = true) } ?: GameCategory.SPORT
}
