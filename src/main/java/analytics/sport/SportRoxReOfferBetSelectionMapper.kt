/*
 * Converts a betting-slip selection into the reduced selection shape used for Rox re-offer events.
 */
package analytics.sport

import com.jaldavex.androidsportmodule.core.analytics.tracker.rox.SportRoxReOfferBetSelection
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection

object SportRoxReOfferBetSelectionMapper {

    /**
     * old_odds is always null in this mapping. odds is null whenever selectionDto is null, because
     * of the safe call. The event id and the sport type, widened to Long, are copied unchanged.
     */
    fun toRoxReOfferBetSelection(betSelection: BettingSlipSelection) = SportRoxReOfferBetSelection(
        odds =  betSelection.selectionDto?.odds,
        old_odds = null,
        event_id = betSelection.eventId,
        sport_id = betSelection.sportType.toLong()
    )

}
