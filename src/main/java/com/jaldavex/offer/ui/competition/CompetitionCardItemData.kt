/*
 * Pairs a card ID with its event card view state and defines value equality over both, so two
 * items are equal only when cardId and viewState both match.
 */
package com.jaldavex.offer.ui.competition

import com.jaldavex.match.ui.card.EventCardViewState

class CompetitionCardItemData(
    val cardId: Long,
    val viewState: EventCardViewState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, not just an instance check.
        if (other?.javaClass != javaClass) return false

        other as CompetitionCardItemData

        if (cardId != other.cardId) return false
        if (viewState != other.viewState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + viewState.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompetitionCardItemData(id=$cardId, viewState=$viewState)"
    }


}
