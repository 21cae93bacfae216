@file:JvmName("SpannableExtensionKt")

package com.jaldavex.sdk.extension

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Colors the text contained between a start marker and an end marker
 *
 * @param startMarker is a String, it can be any string space included.
 * @param endMarker is a String, it can be any string space included.
 * @param color will be applied on the text contained between the two markers
 * @param matchingMode which occurrences are colored
 *
 * @return the span String
 */
fun Spannable.colorBetweenMarkers(
    startMarker: String,
    endMarker: String,
    @ColorInt color: Int,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
) = SpanMatcher.matchBetween(
    this,
    startMarker,
    endMarker,
    foregroundColorSpanFactory(color),
    matchingMode,
    hideMarkers = true
)

/**
 * Colors the given marker in the text
 *
 * @param marker the marker to look for
 * @param color will be applied on the matched text
 * @param matchingMode which occurrences are colored
 *
 * @return the span String
 */
fun Spannable.colorMarker(
    marker: String,
    @ColorInt color: Int,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
) = SpanMatcher.applyMarkers(
    this,
    marker,
    foregroundColorSpanFactory(color),
    matchingMode
)

fun Spannable.colorAllOccurrences(
    target: String,
    @ColorInt color: Int,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
) = SpanMatcher.applyTargets(this, target, foregroundColorSpanFactory(color), matchingMode)

/**
 * This returns a factory instead of one span because setting the same span object again on a
 * Spannable moves it. Each match needs its own instance, so every call builds a new
 * ForegroundColorSpan.
 */
private fun foregroundColorSpanFactory(@ColorInt colorInt: Int): () -> ForegroundColorSpan {
    return { ForegroundColorSpan(colorInt) }
}
