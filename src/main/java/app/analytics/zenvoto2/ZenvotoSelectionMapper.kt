package app.analytics.zenvoto2

import com.jaldavex.galsavex.analytics.zenvoto.SportZenvotoBetSelection
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Map a Selection to SportZenvotoBetSelection
 */
fun Selection.toZenvotoSelection(): SportZenvotoBetSelection = SportZenvotoBetSelection(
    odds = odds,
    is_live = isLive,
    event_id = eventId,
    sport_id = sportId.toLong(),
    hot_bet = isHotBet,
)
