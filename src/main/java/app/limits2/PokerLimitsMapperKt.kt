/*
 * Copies only the poker time limit from Limits into PokerLimits.
 */
package app.limits2

import com.jaldavex.limits.model.Limits

fun Limits.toPokerLimits() = PokerLimits(pokerTimeLimitInMinutes)
