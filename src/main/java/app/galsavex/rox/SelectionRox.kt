/*
 * Converts a domain Selection into the SportRoxReOfferBetSelection analytics record, copying odds,
 * event id and sport id.
 */
package app.galsavex.rox

import com.jaldavex.galsavex.analytics.rox.SportRoxReOfferBetSelection
import com.jaldavex.galsavex.domain.models.Selection

fun Selection.toSportRox(): SportRoxReOfferBetSelection {
    return SportRoxReOfferBetSelection(
        odds = odds,
        old_odds = null,
        event_id = eventId,
        sport_id = sportId.toLong()
    )
}
