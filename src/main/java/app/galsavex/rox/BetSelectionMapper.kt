package app.galsavex.rox

import com.jaldavex.galsavex.analytics.rox.SportRoxBetSelection
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Copies five selection fields by name, and isHotBet is sent as hotBet.
 */
fun Selection.toRoxBetSelection(): SportRoxBetSelection {
    return SportRoxBetSelection(
        odds = this.odds,
        isLive = this.isLive,
        eventId = this.eventId,
        sportId = this.sportId,
        hotBet = this.isHotBet
    )
}
