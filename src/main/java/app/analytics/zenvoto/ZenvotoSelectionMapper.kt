package app.analytics.zenvoto

import com.jaldavex.androidsportmodule.core.analytics.tracker.zenvoto.SportZenvotoBetSelection
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection

/**
 * Maps one betting-slip selection to its Zenvoto form. Odds and the hot-bet flag come from
 * selectionDto, and the sport id comes from sport.
 */
internal fun BettingSlipSelection.toZenvotoSelection(): SportZenvotoBetSelection =
    SportZenvotoBetSelection(
        odds = selectionDto.odds,
        is_live = isLive,
        event_id = eventId,
        sport_id = sportType.toLong(),
        hot_bet = selectionDto.isHotBet
    )
