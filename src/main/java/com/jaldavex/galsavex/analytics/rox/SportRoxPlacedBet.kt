package com.jaldavex.galsavex.analytics.rox

import androidx.annotation.Keep
import analytics3.Anonymizable

/**
 * Adds bet_id and stake_selection to the Zenvoto placed-bet fields; can be anonymized.
 */
@Keep
data class SportRoxPlacedBet(
    val bet_id: Long?,
    val odds: Double?,
    val stake: Double,
    val system_type: String?,
    val is_combipulse: Boolean?,
    val selections: List<SportRoxBetSelection>,
    val stake_selection: String?
) : Anonymizable<SportRoxPlacedBet> {
    // Only the bet id identifies the user; everything else is kept.
    override fun anonymize(): SportRoxPlacedBet {
        // A shallow copy, so the result shares the same selections list.
        return this.copy(
            bet_id = null,
        )
    }
}
