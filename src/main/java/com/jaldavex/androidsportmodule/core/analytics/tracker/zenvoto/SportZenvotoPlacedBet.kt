/*
 * Holds one placed bet for analytics: its stake, optional odds and system type, and its
 * selections.
 */
package com.jaldavex.androidsportmodule.core.analytics.tracker.zenvoto

import androidx.annotation.Keep

@Keep
data class SportZenvotoPlacedBet(
    val odds: Double?,
    val stake: Double,
    val system_type: String?,
    val is_combipulse : Boolean?,
    val selections: List<SportZenvotoBetSelection>,
)
