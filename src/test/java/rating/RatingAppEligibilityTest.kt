/*
 * Exercises RatingAppEligibility over RatingAppPreferences kept in one SharedPrefsStore, so each
 * preferences() call reads what earlier calls wrote. The tests move counters and timestamps by
 * hand, setting each time a day past its threshold. They then read isRatingEligible or
 * isDisplayIntervalElapsed, or build new preferences to see the yearly reset.
 */
package rating

import app.datadog3.ProductVertical
import com.jaldavex.sdk.storage.SharedPrefsStore
import config.AppRegulation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** When the store rating pop-up may show: bets placed and won, the wait since the last one, opt-out. */
@RunWith(RobolectricTestRunner::class)
class RatingAppEligibilityTest {

    private val context = RuntimeEnvironment.getApplication()
    private val store = SharedPrefsStore(context)

    private fun preferences() = RatingAppPreferences(context, AppRegulation.FR, ProductVertical.Sport, store)

    /**
     * Epoch milliseconds for that many whole days before now; 8 days ago, for example, lies past a
     * 7-day wait.
     */
    private fun daysAgo(days: Long) = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)

    @Test
    fun `the first pop-up needs one placed and one won bet, the next ones three and two, and none after opting out`() {
        val preferences = preferences().apply { setPlacedBets(1); setWonBets(1); setSessionRated(true) }
        val eligibility = RatingAppEligibility(preferences)
        assertTrue(eligibility.isRatingEligible())

        preferences.incrementRatingPopupDisplayNumber()
        // After one display, counts of one placed and one won bet no longer suffice, even with 8
        // days gone.
        preferences.setRatingPopupDisplay(daysAgo(8))
        assertFalse(eligibility.isRatingEligible())
        preferences.setPlacedBets(3)
        preferences.setWonBets(2)
        assertTrue(eligibility.isRatingEligible())

        preferences.setRatingDismissedForever(true)
        assertFalse(eligibility.isRatingEligible())
    }

    @Test
    fun `the wait after a pop-up grows from 7 to 30 to 120 days, then no more pop-ups`() {
        // Each call resets the state first, so the six checks share no display counts.
        fun elapsed(displays: Int, days: Long) = preferences().run {
            resetRatingState()
            repeat(displays) { incrementRatingPopupDisplayNumber() }
            setRatingPopupDisplay(daysAgo(days))
            RatingAppEligibility(this).isDisplayIntervalElapsed()
        }
        // Each pair brackets a threshold. 8 days passes the 7-day wait after one display but not
        // 30 after two. 31 passes 30 but not 120 after three. 121 passes 120, but nothing passes
        // after four.
        assertEquals(
            listOf(true, false, true, false, true, false),
            listOf(elapsed(1, 8), elapsed(2, 8), elapsed(2, 31), elapsed(3, 31), elapsed(3, 121), elapsed(4, 121))
        )
    }

    @Test
    fun `a year after the fourth pop-up the cycle starts over`() {
        preferences().apply {
            repeat(4) { incrementRatingPopupDisplayNumber() }
            setPlacedBets(5)
            setRatingDismissedForever(true)
            setRatingPopupDisplay(daysAgo(366))
        }

        // New preferences over the same store apply the reset, since 366 days have passed since
        // the fourth display.
        val restarted = preferences()
        assertEquals(0L, restarted.getRatingPopupDisplayNumber())
        assertEquals(0L, restarted.getPlacedBets())
        assertFalse(restarted.isRatingDismissedForever())
    }
}
