/*
 * Holds poker time-limit text and whether to show it; the defaults hide it.
 */
package app.poker

data class PokerTimeLimitsViewState(
    val visible: Boolean = false,
    val pokerTimeLimits: String = ""
)
