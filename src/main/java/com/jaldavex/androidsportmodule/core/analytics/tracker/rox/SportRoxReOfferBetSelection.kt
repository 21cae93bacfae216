/*
 * Holds one selection of SportRoxReOfferBet; every field is nullable.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox

import androidx.annotation.Keep

@Keep
data class SportRoxReOfferBetSelection(
    val odds: Double?,
    val old_odds: Double?,
    val event_id: Long?,
    val sport_id: Long?
)
