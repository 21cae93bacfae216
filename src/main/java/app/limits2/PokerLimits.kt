/*
 * Holds the poker time limit in minutes, which may be null.
 */
package app.limits2

data class PokerLimits(val pokerTimeLimitInMinutes: Int?)
