/*
 * Navigation events; here, one that carries the event ID for match details.
 */
package com.jaldavex.offer.ui.competition

sealed class CompetitionNavigationEvent {
    data class GoToMatchDetails(val eventId: Long) : CompetitionNavigationEvent()
}
