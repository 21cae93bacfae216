package com.jaldavex.offer.ui.popular

import com.jaldavex.match.ui.card.EventCardViewState
import com.jaldavex.register.WelcomeOfferBannerViewState
import dradalor.DradalorBannerCtaItem
import reminder.ReminderViewState

/**
 * One subclass per row kind. Only Event has an id, and it keys that event's Epoxy model ids.
 */
sealed class PopularItem {
    data class Event(val id: Long, val viewState: EventCardViewState) : PopularItem()
    data class Reminder(val viewState: ReminderViewState) : PopularItem()
    data class DradalorBanner(val item: DradalorBannerCtaItem) : PopularItem()
    data class BonusBanner(val viewState: WelcomeOfferBannerViewState) : PopularItem()
}
