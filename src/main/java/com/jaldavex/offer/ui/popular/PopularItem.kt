/*
 * Defines the four row kinds the popular list can show: an event card keyed by its id, a reminder,
 * a freebet banner and a bonus banner, each wrapping its view data.
 */
package com.jaldavex.offer.ui.popular

import com.jaldavex.match.ui.card.EventCardViewState
import com.jaldavex.register.WelcomeOfferBannerViewState
import dradalor.FreebetBannerCtaItem
import reminder.ReminderViewState

sealed class PopularItem {
    data class Event(val id: Long, val viewState: EventCardViewState) : PopularItem()
    data class Reminder(val viewState: ReminderViewState) : PopularItem()
    data class FreebetBanner(val item: FreebetBannerCtaItem) : PopularItem()
    data class BonusBanner(val viewState: WelcomeOfferBannerViewState) : PopularItem()
}
