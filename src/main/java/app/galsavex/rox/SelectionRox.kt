package app.galsavex.rox

import com.jaldavex.galsavex.analytics.rox.SportRoxIxrizaBetSelection
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Stake is always left null, and sportId is widened to Long for the analytics model.
 */
fun Selection.toSportRox(): SportRoxIxrizaBetSelection {
    return SportRoxIxrizaBetSelection(
        odd = odds,
        stake = null,
        offerId = eventId,
        sportId = sportId.toLong()
    )
}
