package app.teltania

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import sport.SportEnum
private val TEAM_SPORTS = listOf(
    SportEnum.FOOTBALL,
    SportEnum.BASKETBALL,
    SportEnum.RUGBYLEAGUE,
    SportEnum.RUGBYUNION,
    SportEnum.VOLLEYBALL,
    SportEnum.ICEHOCKEY,
    SportEnum.HANDBALL
)

/**
 * True when the two key maps share at least one value; the map keys themselves are not compared.
 */
private fun BettingSlipSelection.haveSharedKeys(
    other: BettingSlipSelection
): Boolean {
    val mine = this.selectionDto.keys.values
    val others = other.selectionDto.keys.values
    val common = mine.intersect(others)
    return common.isNotEmpty()
}

/**
 * Heuristic functions to determine whether two given [BettingSlipSelection]s can be combined.
 * True, when:
 * they have different:
 * - events
 * - ids
 * - keys (for the same team sport, shared keys only matter within the same market
 *   when one of the selections is an outright)
 **/
internal infix fun BettingSlipSelection.canCombine(
    other: BettingSlipSelection
): Boolean {
    this.eventId.equals(other.eventId).let {
        if (it) return false
    }
    this.selectionDto.id.equals(other.selectionDto.id).let {
        if (it) return false
    }
    // If either selection has no keys, only event and id decide.
    if (this.selectionDto.keys != null && other.selectionDto.keys != null) {
        if (this.marketDetails == other.marketDetails && TEAM_SPORTS.contains(this.marketDetails)) {
            // In the same team sport, shared keys block only when markets match and either side is
            // an outright.
            this.marketId.equals(other.marketId)
                .and(this.selectionDto.isOutright || other.selectionDto.isOutright)
                .let {
                    if (it && this.haveSharedKeys(other)) {
                        return false
                    }
                }
        } else {
            if (this.haveSharedKeys(other)) {
                return false
            }
        }
    }
    return true
}

internal infix fun BettingSlipSelection.canCombineWithAll(
    selections: List<BettingSlipSelection>
) = selections.filter {
    // Drops only this exact instance; an equal copy is still compared and rejected for sharing its
    // event.
    it !== this
}.let {
    if (it.isEmpty()) {
        true
    } else {
        it.all(this::canCombine)
    }
}
