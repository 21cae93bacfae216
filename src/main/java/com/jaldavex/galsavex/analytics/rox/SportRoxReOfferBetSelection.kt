/*
 * One selection's new and old odds, with optional event and sport ids.
 */
package com.jaldavex.galsavex.analytics.rox

import androidx.annotation.Keep

@Keep
data class SportRoxReOfferBetSelection(
    val odds: Double?,
    val old_odds: Double?,
    val event_id: Long?,
    val sport_id: Long?,
)
