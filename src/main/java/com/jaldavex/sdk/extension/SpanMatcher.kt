package com.jaldavex.sdk.extension

import android.text.Spannable
import android.text.Spanned

/**
 * Finds ranges of a Spannable and sets a new span from the factory on each, in place. The text
 * itself is never changed, so markers stay where they are and several calls can use the same
 * markers one after the other. [OccurrenceMode] picks the first, the last or all ranges.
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
     * Occurrences of [marker] are taken in pairs: each pair gives the range from the start of the
     * first to the end of the second, markers included. A last occurrence with no partner is a
     * range of its own.
     */
    fun applyMarkers(
        spannable: Spannable,
        marker: String,
        factory: () -> Any,
        matchingMode: OccurrenceMode = OccurrenceMode.ALL
    ): Spannable {
        val ranges = occurrences(spannable, marker).chunked(2) { pair -> pair.first().first until pair.last().last + 1 }
        return apply(spannable, ranges, factory, matchingMode)
    }

    /**
     * Each [startMarker] with the next [endMarker] after it. With [includeMarkers] the range
     * covers both markers, otherwise only the text between them.
     */
    fun matchBetween(
        spannable: Spannable,
        startMarker: String,
        endMarker: String,
        factory: () -> Any,
        matchingMode: OccurrenceMode = OccurrenceMode.ALL,
        includeMarkers: Boolean = true
    ): Spannable {
        val text = spannable.toString()
        val ranges = mutableListOf<IntRange>()
        var from = 0
        while (startMarker.isNotEmpty() && endMarker.isNotEmpty()) {
            val start = text.indexOf(startMarker, from)
            if (start < 0) break
            val end = text.indexOf(endMarker, start + startMarker.length)
            if (end < 0) break
            ranges += if (includeMarkers) start until end + endMarker.length else start + startMarker.length until end
            from = end + endMarker.length
        }
        return apply(spannable, ranges, factory, matchingMode)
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
