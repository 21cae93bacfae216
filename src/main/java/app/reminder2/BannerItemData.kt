/*
 * Models the single banner the home manager emits: no banner, a reminder, a welcome-offer bonus
 * banner or a freebet banner, each with its view data.
 */
package app.reminder2

import com.jaldavex.register.WelcomeOfferBannerViewState
import dradalor.FreebetBannerCtaItem
import reminder.ReminderViewState

sealed class BannerItemData {
    object NoneBanner : BannerItemData()
    data class Reminder(val viewState: ReminderViewState) : BannerItemData()
    data class BonusBanner(val viewState: WelcomeOfferBannerViewState) : BannerItemData()
    data class FreebetBanner(val item: FreebetBannerCtaItem) : BannerItemData()
}
