package com.jaldavex.galsavex.analytics.rox

import androidx.annotation.Keep

/**
 * Unlike the Zenvoto selection, sport_id may be null and hot_bet defaults false.
 */
@Keep
data class SportRoxBetSelection(
    val odds: Double,
    val is_live: Boolean,
    val event_id: Long,
    val sport_id: Long?,
    val hot_bet: Boolean = false
)
