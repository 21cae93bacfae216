/*
 * Checks that ChronoRemainingView shows the time left to a deadline in its single TextView child
 * and calls onTimerReachZero once when a past deadline is reached.
 */
package com.jaldavex.sdk.time.widget

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChronoRemainingViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = ChronoRemainingView(activity)
    /**
     * single() throws unless the view holds exactly one TextView child.
     */
    private fun label() = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString()

    @Test
    fun theLabelShowsTheTimeLeftAndTellsOnceWhenTheDeadlineIsReached() {
        // A deadline 90.5 seconds ahead shows 00:01:30, so the part-second is dropped.
        view.setDeadline(System.currentTimeMillis() + 90_500)
        assertEquals("Ends in 00:01:30", label())

        var reached = 0
        view.onTimerReachZero = { reached++ }
        view.setDeadline(System.currentTimeMillis() - 1_000)
        // The view is attached only now. The main looper is then idled up to 100 times, sleeping
        // 20 ms per round until the callback fires, so real time passes for the countdown.
        activity.setContentView(view)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (reached == 0) Thread.sleep(20)
        }
        // The callback runs exactly once although the looper keeps idling past zero, and the label
        // stops at zero instead of going negative.
        assertEquals(1, reached)
        assertEquals("Ends in 00:00:00", label())
    }
}
