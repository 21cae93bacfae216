/*
 * Builds the request form of a Selection. Its identifier is the id combined with the live flag by
 * formatWithState, and the remaining fields are copied directly.
 */
package galsavex.mapping

import app.bet.status.formatWithState
import com.jaldavex.galsavex.api.PlaceBetsSelectionDto
import com.jaldavex.galsavex.domain.models.Selection

fun Selection.selectionKey(): String = id.formatWithState(isLive)

fun Selection.toPlaceBetsSelectionDto(): PlaceBetsSelectionDto = PlaceBetsSelectionDto(
    identifier = selectionKey(),
    odds = odds,
    isLive = isLive,
    betSelectionErrorCode = selectionErrorCode.code,
    isEligibleForMultiplus = isEligibleForMultiplus
)
