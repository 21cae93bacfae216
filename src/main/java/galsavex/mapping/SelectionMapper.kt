package galsavex.mapping

import app.bet.status.formatWithState
import com.jaldavex.galsavex.api.PlaceBetsSelectionDto
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Both id and isLive feed the key, so it changes when a selection goes live.
 */
fun Selection.selectionKey(): String = formatWithState(id, isLive)

fun Selection.toPlaceBetsSelectionDto(): PlaceBetsSelectionDto = PlaceBetsSelectionDto(
    key = selectionKey(),
    odd = odds,
    isLive = isLive,
    thresholdCode = selectionErrorCode.code,
    isEligibleForMultiPlus = isEligibleForMultiplus
)
