/*
 * Holds one selection of a placed bet for analytics; hot_bet is false unless set.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.rox

import androidx.annotation.Keep

@Keep
data class SportRoxBetSelection(
    val odds: Double,
    val is_live: Boolean,
    val event_id: Long,
    val sport_id: Long?,
    val hot_bet: Boolean = false,
)
