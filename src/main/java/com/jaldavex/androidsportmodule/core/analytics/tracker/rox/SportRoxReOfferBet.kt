/*
 * Holds odds and old_odds for a bet, plus its stake, is_combipulse and a list of selections.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox

import androidx.annotation.Keep

@Keep
data class SportRoxReOfferBet(
    val odds: Double?,
    val old_odds: Double?,
    val stake: Double,
    val is_combipulse: Boolean,
    val selections: List<SportRoxReOfferBetSelection>
)
