package app.betting

import com.jaldavex.galsavex.api.PlaceBetsSelectionDto
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Drops a leading "L" or "P" (the form the slip sends: app.bet.status.formatWithState), then a
 * trailing one, before toLong(): "L123" and "123L" give 123; anything else non-numeric throws.
 */
fun PlaceBetsSelectionDto.toSelection(): Selection = Selection(
    identifier.removePrefix("L").removePrefix("P").removeSuffix("L").removeSuffix("P").toLong(),
    isLive,
    odds,
    selectionErrorCode = SelectionStatus.fromCode(betSelectionErrorCode),
    isEligibleForMultiplus = isEligibleForMultiplus
)

fun List<PlaceBetsSelectionDto>.toSelections(): List<Selection> = map { it.toSelection() }
