package app.betting

import com.jaldavex.galsavex.api.PlaceBetsSelectionDto
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Drops a trailing "L", then "P", before toLong(): "123L" gives 123; anything else non-numeric
 * throws.
 */
fun PlaceBetsSelectionDto.toSelection(): Selection = Selection(
    identifier.removeSuffix("L").removeSuffix("P").toLong(),
    isLive,
    odds,
    selectionErrorCode = SelectionStatus.fromCode(betSelectionErrorCode),
    isEligibleForMultiplus = isEligibleForMultiplus
)

fun List<PlaceBetsSelectionDto>.toSelections(): List<Selection> = map { it.toSelection() }
