/*
 * Placed bet with stake and selections; unlike Rox, no bet_id, stake_selection or anonymize.
 */
package com.jaldavex.galsavex.analytics.zenvoto

import androidx.annotation.Keep

@Keep
data class SportZenvotoPlacedBet(
    val odds: Double?,
    val stake: Double,
    val system_type: String?,
    val is_combipulse: Boolean?,
    val selections: List<SportZenvotoBetSelection>,
)
