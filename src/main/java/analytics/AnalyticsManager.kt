package analytics

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink
import app.category.GameCategory

/**
 * The app's tracker as the poker screens (and the screens that only hand it on) know it.
 */
class AnalyticsManager(trackers: Set<EventSink<*>>) : AnalyticsTracker(trackers) {

    fun trackView() {
        trackOpenScreenAndSubUniverse("Poker/Lobby", GameCategory.POKER)
    }

    fun trackGameScreen() {
        trackOpenScreenAndSubUniverse("Poker/Game", GameCategory.POKER)
    }

    fun logBuyIn(buyInAmount: Double) {
        postEvent(Event("PokerBuyIn", mapOf("BuyInAmount" to buyInAmount.toString())))
    }

    fun trackOngoingTableCta() {
        postEvent(Event("PokerOngoingTableClicked", null))
    }

    fun trackTutorialSeen() {
        postEvent(Event("PokerTutorialSeen", null))
    }
}
