/*
 * Returns the MatchStatus whose value equals the string, or Ended if none does.
 */
package app.sport.model

fun String.toEventStatus(): MatchStatus =
    MatchStatus.values().firstOrNull { this == it.value } ?: MatchStatus.Ended
