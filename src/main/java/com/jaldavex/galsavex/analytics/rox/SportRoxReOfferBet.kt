/*
 * Holds a re-offered bet: new and old odds, stake, combipulse flag and selections.
 */
package com.jaldavex.galsavex.analytics.rox

import androidx.annotation.Keep

@Keep
data class SportRoxReOfferBet(
    val odds: Double?,
    val old_odds: Double?,
    val stake: Double,
    val is_combipulse: Boolean,
    val selections: List<SportRoxReOfferBetSelection>
)
