/*
 * Feeds the events the slip tracker itself posts through AppsFlyerStakeTracker's acceptEvent and
 * transformEvent, so the test pins the names and parameters both sides must agree on.
 */
package tracking.appsflyer.stake

import app.analytics.galsavex.BettingSlipAnalyticsTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.EventSink
import app.format.CurrencyFormatter
import com.appsflyer.AppsFlyerLib
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The slip's stake events as the attribution SDK gets them. */
@RunWith(RobolectricTestRunner::class)
class AppsFlyerStakeTrackerTest {

    @Test
    fun `a stake goes out with the user, amount and currency, a bonus stake under its own name, other slip events not`() {
        val posted = mutableListOf<Event>()
        // Robolectric supplies the application the tracker is built with.
        val tracker = AppsFlyerStakeTracker(RuntimeEnvironment.getApplication(), AppsFlyerLib.getInstance())
        // What the slip's tracker posts, as the trackers of its set receive it
        val slip = BettingSlipAnalyticsTracker(setOf(object : EventSink<Any> {
            override fun subscribeEvents(eventProvider: Observable<DataEvent>) = Unit
            // Only updates are collected. The assertions read posted right after the calls, so
            // each update must be delivered before trackStake returns.
            override fun subscribeUpdates(updateProvider: Observable<Event>) { updateProvider.subscribe { posted += it } }
        }))

        slip.trackStake(7, 12.5, false)
        slip.trackStake(7, 3.0, true)
        // acceptEvent turns this event down, which leaves two events to send.
        slip.trackAllBetsRemoved()

        val sent = posted.filter(tracker::acceptEvent).map(tracker::transformEvent)
        assertEquals(listOf("af_stake", "af_stake_dradalor"), sent.map { it.name })
        // User 7 and amount 12.5 go out as the strings "7" and "12.5"; the currency is
        // CurrencyFormatter's default one.
        assertEquals(mapOf("af_customer_user_id" to "7", "af_revenue" to "12.5", "af_currency" to CurrencyFormatter.getDefaultCurrency().currencyCode), sent[0].params)
        assertEquals("3.0", sent[1].params!!["af_revenue"])
    }
}
