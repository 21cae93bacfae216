package com.jaldavex.sdk.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.Spanned
import android.text.style.ReplacementSpan

/**
 * Finds ranges of a Spannable and sets a new span from the factory on each, in place. The text
 * itself is never changed, so markers stay where they are and several calls can use the same
 * markers one after the other; a marker's tags are drawn as nothing. [OccurrenceMode] picks the
 * first, the last or all ranges.
 */
object SpanMatcher {

    /**
     * Every occurrence of [target].
     */
    fun applyTargets(
        spannable: Spannable,
        target: String,
        factory: () -> Any,
        matchingMode: OccurrenceMode = OccurrenceMode.ALL
    ): Spannable = apply(spannable, occurrences(spannable, target), factory, matchingMode)

    /**
     * A marker names a tag: each `<marker>` with the next `</marker>` after it gives the range of
     * the text between them. The tags stay in the text (later calls find them again) but take no
     * room and draw nothing; a tag with no partner, or the marker's letters elsewhere, are left as
     * they are.
     */
    fun applyMarkers(
        spannable: Spannable,
        marker: String,
        factory: () -> Any,
        matchingMode: OccurrenceMode = OccurrenceMode.ALL
    ): Spannable {
        if (marker.isEmpty()) return spannable
        val open = "<$marker>"
        val close = "</$marker>"
        val pairs = pairs(spannable.toString(), open, close)
        pairs.forEach { (start, end) ->
            hide(spannable, start, start + open.length)
            hide(spannable, end, end + close.length)
        }
        return apply(spannable, pairs.map { (start, end) -> start + open.length until end }, factory, matchingMode)
    }

    /**
     * Each [startMarker] with the next [endMarker] after it. With [includeMarkers] the range
     * covers both markers, otherwise only the text between them. With [hideMarkers] the markers,
     * like a tag, stay in the text but draw nothing.
     */
    fun matchBetween(
        spannable: Spannable,
        startMarker: String,
        endMarker: String,
        factory: () -> Any,
        matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        includeMarkers: Boolean = true,
        hideMarkers: Boolean = false
    ): Spannable {
        val pairs = pairs(spannable.toString(), startMarker, endMarker)
        if (hideMarkers) pairs.forEach { (start, end) ->
            hide(spannable, start, start + startMarker.length)
            hide(spannable, end, end + endMarker.length)
        }
        val ranges = pairs.map { (start, end) ->
            if (includeMarkers) start until end + endMarker.length else start + startMarker.length until end
        }
        return apply(spannable, ranges, factory, matchingMode)
    }

    /** Where each [startMarker] and the next [endMarker] after it start. */
    private fun pairs(text: String, startMarker: String, endMarker: String): List<Pair<Int, Int>> {
        val pairs = mutableListOf<Pair<Int, Int>>()
        var from = 0
        while (startMarker.isNotEmpty() && endMarker.isNotEmpty()) {
            val start = text.indexOf(startMarker, from)
            if (start < 0) break
            val end = text.indexOf(endMarker, start + startMarker.length)
            if (end < 0) break
            pairs += start to end
            from = end + endMarker.length
        }
        return pairs
    }

    /** A tag takes no room and draws nothing; one hiding span a tag, however many calls find it. */
    private fun hide(spannable: Spannable, start: Int, end: Int) {
        val hidden = spannable.getSpans(start, end, HiddenTag::class.java)
            .any { spannable.getSpanStart(it) == start && spannable.getSpanEnd(it) == end }
        if (!hidden) spannable.setSpan(HiddenTag(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private class HiddenTag : ReplacementSpan() {
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            fm?.let { paint.getFontMetricsInt(it) }
            return 0
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) = Unit
    }

    private fun occurrences(spannable: Spannable, target: String): List<IntRange> {
        if (target.isEmpty()) return emptyList()
        val text = spannable.toString()
        val ranges = mutableListOf<IntRange>()
        var index = text.indexOf(target)
        while (index >= 0) {
            ranges += index until index + target.length
            index = text.indexOf(target, index + target.length)
        }
        return ranges
    }

    private fun apply(
        spannable: Spannable,
        ranges: List<IntRange>,
        factory: () -> Any,
        matchingMode: OccurrenceMode
    ): Spannable {
        val selected = when (matchingMode) {
            OccurrenceMode.FIRST -> ranges.take(1)
            OccurrenceMode.LAST -> ranges.takeLast(1)
            OccurrenceMode.ALL -> ranges
        }
        selected.filterNot { it.isEmpty() }.forEach { range ->
            spannable.setSpan(factory(), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
