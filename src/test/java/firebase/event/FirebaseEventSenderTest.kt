/*
 * Checks that an AnalyticsTracker whose only sender is a FirebaseEventSender turns a first deposit
 * into "fbase_1stpurchase" and a later one into "fbase_purchase", carrying the user id and
 * currency stored by an earlier trackUserData call. postEvent is overridden to append to a list
 * instead of sending, so assertions read that list in order. Rx computation and main-thread
 * schedulers are set to trampoline before each test and reset after, so work scheduled on them
 * runs at once on the test thread.
 */
package firebase.event

import app.analytics4.AnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.analytics.UserAnalytics

@RunWith(RobolectricTestRunner::class)
class FirebaseEventSenderTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Events in the order postEvent received them; assertions index into this list.
     */
    private val posted = mutableListOf<FirebaseEvent>()

    /**
     * A real FirebaseAnalytics instance is built from the Robolectric application, but the
     * override captures every event before anything is sent.
     */
    private val sender = object : FirebaseEventSender(context, FirebaseAnalytics.getInstance(context)) {
        override fun postEvent(event: FirebaseEvent) {
            posted += event
        }
    }

    @Before
    fun syncRx() {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() {
        // Resetting stops the trampoline handlers from leaking into later tests in the same JVM.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun firstDepositGoesOutAsFirstPurchaseWithTheStoredUserAndOtherEventsAreNotSent() {
        val tracker = AnalyticsTracker(setOf(sender))

        tracker.trackUserData(UserAnalytics(42L, "eur", null))
        // Only two names are expected, so the deposit error must not reach postEvent at all.
        tracker.trackDepositError()
        tracker.trackDepositSuccess("10", isFirstDeposit = true, displayedBannerMissionId = null, source = null)
        tracker.trackDepositSuccess("5", isFirstDeposit = false, displayedBannerMissionId = null, source = null)

        assertEquals(listOf("fbase_1stpurchase", "fbase_purchase"), posted.map { it.getName() })
        // The lowercase "eur" given to trackUserData is expected upper-cased, the revenue stays
        // the string "10" and the id stays a Long.
        assertEquals(mapOf("fbase_customer_user_id" to 42L, "fbase_currency" to "EUR", "fbase_revenue" to "10"), posted[0].getParams())
    }
}
