package com.jaldavex.sdk.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextExtensionsTest {

    private fun Spanned.ranges(type: Class<*>) =
        getSpans(0, length, type).map { getSpanStart(it) until getSpanEnd(it) }.sortedBy { it.first }

    @Test
    fun targetsAreSpannedAtEachOccurrenceForTheMode() {
        val text = SpannableString("1.50 1.75 1.50")

        text.strikethroughMatches("1.50", OccurrenceMode.LAST)
        assertEquals(listOf(10 until 14), text.ranges(StrikethroughSpan::class.java))

        text.underlineMatches("1.50")
        assertEquals(listOf(0 until 4, 10 until 14), text.ranges(UnderlineSpan::class.java))
    }

    @Test
    fun markersArePairedAndALoneMarkerIsItsOwnRange() {
        val text = SpannableString("a ##b## c ##d")

        text.underlineBetweenMarkers("##")

        assertEquals(listOf(2 until 7, 10 until 12), text.ranges(UnderlineSpan::class.java))
        assertEquals("a ##b## c ##d", text.toString())
    }

    @Test
    fun betweenMarkersCoversMarkersOnlyWhenAsked() {
        val withMarkers = SpannableString("x %1@terms%2@ y")
        val inner = SpannableString("x %1@terms%2@ y")

        withMarkers.setRelativeSizeBetween("%1@", "%2@", 1.5f, OccurrenceMode.ALL, true)
        inner.setRelativeSizeBetween("%1@", "%2@", 1.5f, OccurrenceMode.ALL, false)

        assertEquals(listOf(2 until 13), withMarkers.ranges(android.text.style.RelativeSizeSpan::class.java))
        assertEquals(listOf(5 until 10), inner.ranges(android.text.style.RelativeSizeSpan::class.java))
    }

    @Test
    fun missingMarkersLeaveTheTextUnstyled() {
        val text = SpannableString("no markers")
        text.colorBetweenMarkers("<", ">", 0)
        text.colorMarker("", 0)
        assertEquals(0, text.getSpans(0, text.length, Any::class.java).size)
    }

    @Test
    fun stringRules() {
        assertEquals("Jean", " Jean,, Pierre  Paul ".firstWord())
        assertEquals("a b c", " a,,b  c ".collapseWhitespace())
        assertEquals("eleve", "élève".removeDiacritics())
        assertEquals("1\u00a0000", "1 000".replaceWhitespaceWithNbsp())
        assertEquals("a\u00a0b", "a&nbsp;b".replaceNbspEntity())
        assertEquals("javascript:(function() { go() })()", "go()".wrapInJavascriptFunction())
        assertTrue("user@example.com".matchesPattern())
        assertFalse("user".matchesPattern())
        assertFalse(null.matchesPattern())
    }
}
