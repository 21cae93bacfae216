/*
 * Sends analytics for the my-bets area: screen opens for sport routes and share screens, share
 * action events, and cashout offer events. Each method either builds an Event from a name and a
 * map of value and screen name, or passes a path or a built event to shared helpers, and hands the
 * result to postEvent. The set of event sinks given to the constructor is passed straight to
 * AnalyticsTracker.
 */
package cashout.analytics

import app.analytics2.MyJaldavexRoute as MyBetsRoute
import app.analytics2.MyJaldavexScreen as MyBetsScreen
import app.analytics2.ShareBetScreen
import app.analytics2.buildCashoutEvent
import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink
import app.category.GameCategory
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.match.domain.cashout.CashoutOfferDetails

class CashoutAnalytics(trackers: Set<EventSink<*>>) :
    AnalyticsTracker(trackers) {
    companion object {
        private const val KEY_VALUE = "value"
    }

    /**
     * Records the screen open together with the sport game category, not just the route path.
     */
    fun trackSportEvent(event: MyBetsRoute) {
        trackOpenScreenAndSubUniverse(event.path, GameCategory.SPORT)
    }

    // ---------------------------------------------------------------------------------------
    // SHARE ACTIONS
    // ---------------------------------------------------------------------------------------
    fun trackScreenView(event: ShareBetScreen) {
        trackOpenScreen(event.path)
    }

    /**
     * Share actions use the same event name, mybet_share; only the value entry, cta here or
     * screenshot below, tells them apart.
     */
    fun trackShareCta(event: ShareBetScreen) {
        postEvent(
            Event(
                "mybet_share",
                mapOf(
                    KEY_VALUE to "cta",
                    "screenName" to event.path
                )
            )
        )
    }

    fun trackShareScreenshot(event: ShareBetScreen) {
        postEvent(
            Event(
                "mybet_share",
                mapOf(
                    KEY_VALUE to "screenshot",
                    "screenName" to event.path
                )
            )
        )
    }

    fun trackShareFilter(event: MyBetsScreen) {
        postEvent(
            Event(
                "mybet_share_filter",
                mapOf(
                    KEY_VALUE to "screenshot",
                    "screenName" to event.path
                )
            )
        )
    }


    /**
     * Accepts only valid offers; buildCashoutEvent builds the event from the offer and its
     * details, with the current value of lastScreen passed as the screen name.
     */
    fun trackCashoutOffer(cashoutOffer: CashoutOffer.Valid, cashoutOfferDetails: CashoutOfferDetails) {
        postEvent(
            cashoutOffer.buildCashoutEvent(
                cashoutOfferDetails,
                screenName = lastScreen
            )
        )
    }
}
