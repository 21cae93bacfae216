/*
 * Maps a domain bet selection to the snake_case analytics record.
 */
package app.galsavex.rox

import com.jaldavex.galsavex.analytics.rox.SportRoxBetSelection
import com.jaldavex.galsavex.domain.models.Selection

/**
 * Each field is copied one to one, and sportId is converted with toLong for the record's Long
 * field.
 */
fun Selection.toRoxBetSelection(): SportRoxBetSelection {
    return SportRoxBetSelection(
        odds = this.odds,
        is_live = this.isLive,
        event_id = this.eventId,
        sport_id = this.sportId.toLong(),
        hot_bet = this.isHotBet
    )
}
