/*
 * Describes a placed bet with its stake and selections; anonymize() returns a version without the
 * bet identifier.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox

import androidx.annotation.Keep
import analytics3.Anonymizable

@Keep
data class SportRoxPlacedBet(
    val bet_id: Long?,
    val odds: Double?,
    val stake: Double,
    val system_type: String?,
    val is_combipulse: Boolean?,
    val selections: List<SportRoxBetSelection>,
    val stake_selection: String?,
): Anonymizable<SportRoxPlacedBet> {

    override fun anonymize(): SportRoxPlacedBet {
        // copy() leaves this instance unchanged, and only bet_id is cleared.
        return copy(bet_id = null)
    }
}
