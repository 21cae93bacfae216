package analytics.sport

import com.jaldavex.androidsportmodule.core.analytics.tracker.rox.SportRoxBetSelection
import com.jaldavex.androidsportmodule.domain.galsavex.models.GalsaVexSelection

object SportRoxBetSelectionMapper {

    /**
     * Copies fields one to one. sportType is widened to Long.
     */
    fun toRoxBetSelection(
        betSelection: GalsaVexSelection
    ): SportRoxBetSelection = SportRoxBetSelection(
        betSelection.selectionDto.odds,
        betSelection.isLive,
        betSelection.eventId,
        betSelection.sportType.toLong(),
        betSelection.selectionDto.isHotBet
    )

}
