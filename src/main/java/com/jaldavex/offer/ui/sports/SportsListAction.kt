/*
 * Sealed set of outcomes a sports list click can produce, each holding only the ids or pinned
 * competition its destination needs.
 */
package com.jaldavex.offer.ui.sports

import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition

sealed class SportsListAction {
    data class GoToPinnedCompetition(val pinnedCompetition: PinnedCompetition) :
        SportsListAction()

    data class GoToCompetition(val competitionId: Int) : SportsListAction()

    data class GoToSportDetails(val sportId: Int, val pinnedCompetition: PinnedCompetition?) :
        SportsListAction()

    data class GoToMatchDetails(val eventId: Long) : SportsListAction()

    data class GoToAllOffer(val sportId: Int) : SportsListAction()

    /**
     * Singleton for clicks that lead nowhere.
     */
    object NoOpAction : SportsListAction()
}
