/*
 * Robolectric tests of StakeInputFilter with two decimals and a comma separator. Each edit goes
 * through InputFilter.filter, where null keeps the typed text, "" drops it and other text replaces
 * it, and the emitted FilterEvents show the cursor moves and rewrites.
 */
package com.jaldavex.galsavex.core.ui.widget.stakefield

import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the stake field lets the user type: one separator, two decimals at most. */
@RunWith(RobolectricTestRunner::class)
class StakeInputFilterTest {

    private val filter = StakeInputFilter(2, ",")
    /**
     * Subscribed at construction; JUnit makes a new instance per test, so each test sees only its
     * own events.
     */
    private val events = filter.events.test()

    // Types [typed] over [start, end) of [text]; null keeps the edit.
    private fun type(text: String, typed: String, start: Int, end: Int = start) =
        filter.filter(typed, 0, typed.length, SpannableStringBuilder(text), start, end)

    @Test
    fun `digits and one separator pass, a second separator or a third decimal do not`() {
        assertEquals(null, type("1 000", ",", 5))
        assertEquals(null, type("12,5", "0", 4))
        assertEquals("", type("12,50", "1", 5))
        // A dot is not this filter's separator, so it is dropped.
        assertEquals("", type("12,5", ".", 4))
        events.assertNoValues()
    }

    @Test
    fun `deleting the separator keeps it, a separator before it jumps over, a digit inside the decimals replaces the last`() {
        // Deleting the comma returns it, keeping it in place and moving the cursor back.
        assertEquals(",", type("12,50", "", 2, 3))
        assertEquals("", type("12,50", ",", 2))
        // A digit at index 4 of "12,50" replaces the last decimal: "12,57".
        assertEquals("", type("12,50", "7", 4))
        events.assertValues(FilterEvent.CursorBack, FilterEvent.CursorUp, FilterEvent.SetText("12,57"))
    }
}
