package app.analytics.zenvoto2

import com.jaldavex.galsavex.analytics.zenvoto.SportZenvotoBetSelection
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Map a Selection to SportZenvotoBetSelection
 */
fun Selection.toZenvotoSelection(): SportZenvotoBetSelection = SportZenvotoBetSelection(
    trueOdds = odds,
    liveOdds = isLive,
    preMatchEvent_id = eventId,
    sportId = sportId,
    isHotOdd = isHotBet,
)
