/*
 * Holds one bet to place: its selections, stake amount, freebet flag and optional system, boost
 * and delay data.
 */
package app.betting

import com.jaldavex.galsavex.domain.models.Selection

data class Bet(val selections: List<Selection>,
               val systemBetInfo: SystemBetInfo? = null,
               val amount: Double,
               val multipleBoostId: Long? = null,
               val isFreebet: Boolean,
               val tokenDelay: String? = null)
