/*
 * Carries the bet-faster dialog's outcome: whether to keep selections, and which selections to
 * remove.
 */
package com.jaldavex.galsavex.feature.betfaster

import com.jaldavex.galsavex.domain.models.Selection

sealed class BetFasterEvent {
    data class Validated(val keepSelections: Boolean, val selectionsToRemove: List<Selection>) : BetFasterEvent()
}
