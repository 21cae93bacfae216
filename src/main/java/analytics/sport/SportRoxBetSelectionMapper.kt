/*
 * Converts a betting-slip selection into the SportRoxBetSelection form used for Rox bet events.
 */
package analytics.sport

import com.jaldavex.androidsportmodule.core.analytics.tracker.rox.SportRoxBetSelection
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection

object SportRoxBetSelectionMapper {

    /**
     * The constructor arguments are positional, so their order must match SportRoxBetSelection's
     * parameters. sportType is widened with toLong, and odds and the hot-bet flag come from
     * selectionDto.
     */
    fun toRoxBetSelection(
        betSelection: BettingSlipSelection
    ): SportRoxBetSelection = SportRoxBetSelection(
        betSelection.selectionDto.odds,
        betSelection.isLive,
        betSelection.eventId,
        betSelection.sportType.toLong(),
        betSelection.selectionDto.isHotBet
    )

}
