/*
 * One-shot navigation effect asking the screen to open a match's details.
 */
package com.jaldavex.offer.ui.alloffersport

sealed class AllOfferSportEvent {
    data class GoToMatchDetails(val eventId: Long) : AllOfferSportEvent()
}
