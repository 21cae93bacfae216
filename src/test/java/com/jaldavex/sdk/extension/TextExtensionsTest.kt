/*
 * Checks the span-styling and string extensions on Android text under Robolectric. Each test
 * builds a SpannableString and applies extensions that find markers, matches or tags and attach
 * spans. It then reads the spans back through small helpers. ranges gives each span's index range,
 * and marked gives the text under each span. shown rebuilds the drawn text by dropping every
 * character covered by a zero-width ReplacementSpan.
 */
package com.jaldavex.sdk.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextExtensionsTest {

    /**
     * Sorting by start keeps the assertions independent of the order getSpans returns. Each range
     * is end-exclusive, like the span itself.
     */
    private fun Spanned.ranges(type: Class<*>) =
        getSpans(0, length, type).map { getSpanStart(it) until getSpanEnd(it) }.sortedBy { it.first }

    @Test
    fun targetsAreSpannedAtEachOccurrenceForTheMode() {
        val text = SpannableString("1.50 1.75 1.50")

        // With LAST, only the final "1.50", at 10 until 14, is struck through.
        text.strikethroughMatches("1.50", OccurrenceMode.LAST)
        assertEquals(listOf(10 until 14), text.ranges(StrikethroughSpan::class.java))

        // Without a mode, both occurrences are underlined: 0 until 4 and 10 until 14.
        text.underlineMatches("1.50")
        assertEquals(listOf(0 until 4, 10 until 14), text.ranges(UnderlineSpan::class.java))
    }

    /** The text as drawn: what no zero-width replacement hides. */
    private fun Spanned.shown() = indices.filter { i ->
        getSpans(i, i + 1, ReplacementSpan::class.java).none { getSpanStart(it) <= i && i < getSpanEnd(it) && it.getSize(Paint(), this, getSpanStart(it), getSpanEnd(it), null) == 0 }
    }.map { this[it] }.joinToString("")

    /**
     * The filter picks StyleSpans by style, because bold and italic share one span class.
     */
    private fun <T> Spanned.marked(type: Class<T>, which: (T) -> Boolean = { true }) =
        getSpans(0, length, type).filter(which).sortedBy { getSpanStart(it) }.map { substring(getSpanStart(it), getSpanEnd(it)) }

    @Test
    fun theStylesMarkOnlyTheTaggedTextAndDrawNoTag() {
        // As the admin's site info and the consent pop-in give them: tags around the marked text, plain b, i, u, s elsewhere.
        val text = SpannableString("We use <b>cookies</b> but <i>bits</i>, <u>sub</u> <s>bus</s> <red>is</red> <b>bis</b> and <b>b, i, u, s")
            .applyColorStyles(red = 1, green = 2, black = 3)

        // Only text inside a closed pair is styled. The trailing "<b>b, i, u, s" has no closing
        // tag and gets no bold span, and the plain letters b, i, u, s elsewhere are left alone.
        assertEquals(listOf("cookies", "bis"), text.marked(StyleSpan::class.java) { it.style == Typeface.BOLD })
        assertEquals(listOf("bits"), text.marked(StyleSpan::class.java) { it.style == Typeface.ITALIC })
        assertEquals(listOf("sub"), text.marked(UnderlineSpan::class.java))
        assertEquals(listOf("bus"), text.marked(StrikethroughSpan::class.java))
        // Only the red-tagged "is" gets a colour span.
        assertEquals(listOf("is"), text.marked(ForegroundColorSpan::class.java))
        // Every closed tag is drawn as nothing, while the unclosed "<b>" stays visible as literal
        // text.
        assertEquals("We use cookies but bits, sub bus is bis and <b>b, i, u, s", text.shown())

        // The tags stay for the next call on the same marker (the boost info's typeface and colour), drawn as nothing still.
        text.colorMarker("b", 4, OccurrenceMode.LAST)
        // colorMarker on "b" with LAST adds a colour span over "bis", the last b-tagged text,
        // beside the red span already on "is". The drawn text is unchanged.
        assertEquals(listOf("is", "bis"), text.marked(ForegroundColorSpan::class.java))
        assertEquals("We use cookies but bits, sub bus is bis and <b>b, i, u, s", text.shown())
    }

    @Test
    fun betweenMarkersCoversMarkersOnlyWhenAsked() {
        val withMarkers = SpannableString("x %1@terms%2@ y")
        val inner = SpannableString("x %1@terms%2@ y")

        // The last flag decides whether the markers fall inside the span. With true it covers
        // "%1@terms%2@" at 2 until 13. With false it covers only "terms" at 5 until 10.
        withMarkers.setRelativeSizeBetween("%1@", "%2@", 1.5f, OccurrenceMode.ALL, true)
        inner.setRelativeSizeBetween("%1@", "%2@", 1.5f, OccurrenceMode.ALL, false)

        assertEquals(listOf(2 until 13), withMarkers.ranges(android.text.style.RelativeSizeSpan::class.java))
        assertEquals(listOf(5 until 10), inner.ranges(android.text.style.RelativeSizeSpan::class.java))
    }

    @Test
    fun missingMarkersLeaveTheTextUnstyled() {
        val text = SpannableString("no markers")
        // Absent markers and an empty marker each leave the text with no span at all, and neither
        // call throws.
        text.colorBetweenMarkers("<", ">", 0)
        text.colorMarker("", 0)
        assertEquals(0, text.getSpans(0, text.length, Any::class.java).size)
    }

    @Test
    fun stringRules() {
        // firstWord trims the text and stops at the first comma or space.
        assertEquals("Jean", " Jean,, Pierre  Paul ".firstWord())
        // Runs of spaces and commas collapse into one space, and the ends are trimmed.
        assertEquals("a b c", " a,,b  c ".collapseWhitespace())
        // Accents are stripped to their base letters.
        assertEquals("eleve", "élève".removeDiacritics())
        // The ordinary space becomes a no-break space; replaceNbspEntity turns the literal HTML
        // entity into the same character.
        assertEquals("1\u00a0000", "1 000".replaceWhitespaceWithNbsp())
        assertEquals("a\u00a0b", "a&nbsp;b".replaceNbspEntity())
        // The code is wrapped in a self-invoking function behind a javascript: prefix.
        assertEquals("javascript:(function() { go() })()", "go()".wrapInJavascriptFunction())
        // An address-shaped string matches and a bare word does not.
        assertTrue("user@example.com".matchesPattern())
        assertFalse("user".matchesPattern())
        // matchesPattern is callable on null and returns false.
        assertFalse(null.matchesPattern())
    }
}
