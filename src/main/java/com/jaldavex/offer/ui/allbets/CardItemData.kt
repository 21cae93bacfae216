/*
 * Pairs a numeric id with the view state of one event card.
 */
package com.jaldavex.offer.ui.allbets

import com.jaldavex.match.ui.card.EventCardViewState

data class CardItemData(
    val id: Long,
    val viewState: EventCardViewState,
)
