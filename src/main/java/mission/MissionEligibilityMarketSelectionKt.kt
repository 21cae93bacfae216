package mission

import com.jaldavex.mission.dto.MissionEligibilityMarketSelectionDto

/**
 * Passes id and live to the constructor by position, in that order.
 */
internal fun MissionEligibilityMarketSelectionDto.toMarketSelection(): MissionMarketSelection {
    return MissionMarketSelection(
        id,
        live
    )
}
