/*
 * Epoxy model that binds a banner state and background to the event card banner. A click reports
 * the model's eventId.
 */
package com.jaldavex.match.ui.card

import app.ui.scoreboard.EventCardBannerBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.match.prompt.R
import com.jaldavex.scoreboard.ui.view.banner.EventCardBannerViewState

internal data class EventBannerViewItemEpoxy(
    val eventId: Long,
    val viewState: EventCardBannerViewState,
    val backgroundColorRes: Int,
    val onCardClick: (Long) -> Unit
) : ViewBindingKotlinModel<EventCardBannerBinding>(R.layout.event_card_banner) {

    override fun EventCardBannerBinding.bindViewBinding() {
        root.setViewState(viewState)
        root.setBackgroundResource(backgroundColorRes)
        // Replaced on every bind, so a recycled view reports the current model's event.
        root.setOnClickListener {
            onCardClick(eventId)
        }
    }
}
