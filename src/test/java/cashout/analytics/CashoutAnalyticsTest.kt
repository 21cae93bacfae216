/*
 * Feeds CashoutAnalytics a single sink that records every Event from its update stream and ignores
 * the DataEvent stream. Tests call the tracking methods in order, then check the recorded names
 * and parameters. The first test shows that the route tracked on the live tab is remembered and
 * reused as the screen name of a later cash-out event.
 */
package cashout.analytics

import app.analytics2.MyJaldavexRoute
import app.analytics2.MyJaldavexScreen
import app.analytics2.ShareBetScreen
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.EventSink
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.match.domain.cashout.CashoutOfferDetails
import io.reactivex.Observable
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What my bets tells analytics: the tab opened, a cash out offer taken, a bet shared. */
@RunWith(RobolectricTestRunner::class)
class CashoutAnalyticsTest {

    private val events = mutableListOf<Event>()
    /**
     * subscribeEvents does nothing, so only events from the update stream reach the list.
     */
    private val analytics = CashoutAnalytics(setOf(object : EventSink<Any> {
        override fun subscribeEvents(eventProvider: Observable<DataEvent>) = Unit
        override fun subscribeUpdates(updateProvider: Observable<Event>) {
            updateProvider.subscribe { events += it }
        }
    }))

    @Test
    fun `a cash out taken on the live tab carries the offer, the bet and that screen`() {
        // Emits openScreen with the live screen name and sets the screen that later events report.
        analytics.trackSportEvent(MyJaldavexRoute.LiveRoute)
        // Offer 42 for 12.5 without cancelling a bonus, on a live multiple of 3 selections staked
        // at 5 with odds 4.2.
        analytics.trackCashoutOffer(
            CashoutOffer.Valid(42L, BigDecimal("12.5"), cancelBonus = false),
            CashoutOfferDetails.Multiple(null, 3, isLive = true, betStake = BigDecimal("5"), betOdds = BigDecimal("4.2")),
        )

        assertEquals(listOf("openScreen", "cashout"), events.map { it.name })
        assertEquals("MyJaldavex/Live", events[0].params?.get("screenName"))
        val params = events[1].params!!
        // Amounts are sent as text with two decimals, so 12.5 becomes "12.50" and 5 becomes
        // "5.00".
        assertEquals("12.50", params["cashout"])
        assertEquals("5.00", params["stake"])
        assertEquals("4.20", params["odds"])
        assertEquals("42", params["betId"])
        // Multiple details report "Multiple" as bet_type and the selection count as text.
        assertEquals("Multiple", params["bet_type"])
        assertEquals("3", params["selectionsCount"])
        // The cash-out event reuses the screen name of the route tracked before it.
        assertEquals("MyJaldavex/Live", params["screenName"])
        // A multiple over several sports has no sport label.
        assertFalse(params.containsKey("sport"))
    }

    @Test
    fun `sharing a bet tells the button from a screenshot, and the filter apart from both`() {
        // The button and the screenshot share the mybet_share name and differ only in their value
        // parameter.
        analytics.trackShareCta(ShareBetScreen.WonShare)
        analytics.trackShareScreenshot(ShareBetScreen.WonShare)
        analytics.trackShareFilter(MyJaldavexScreen.EndedScreen)

        assertEquals(listOf("mybet_share", "mybet_share", "mybet_share_filter"), events.map { it.name })
        assertEquals(listOf("cta", "screenshot"), events.take(2).map { it.params?.get("value") })
        // Share events carry the ShareBet screen, while the filter carries the my bets screen it
        // was applied on.
        assertEquals(listOf("ShareBet/Won", "ShareBet/Won", "MyJaldavex/Ended"), events.map { it.params?.get("screenName") })
    }
}
