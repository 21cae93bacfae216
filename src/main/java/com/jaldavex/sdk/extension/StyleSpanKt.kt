@file:JvmName("StyleSpanKt")

package com.jaldavex.sdk.extension

import android.text.Spannable
import android.text.style.StyleSpan

/**
 * Style every occurrence of [marker] which does not lie
 * between other [marker]s.
 *
 * @param marker the substring which starts and ends the markers.
 * @param matchingMode the mode which defines whether all occurences
 * or only the first one should be kept as marker while matching.
 *
 * @see styleMatches
 */
fun Spannable.styleBetweenMarkers(
    marker: String,
    style: Int,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL,
): Spannable = SpanMatcher.applyMarkers(this, marker, createStyleSpanFactory(style), matchingMode)

/**
 * Style every occurrence of [target].
 *
 * @param target the substring to style.
 * @param matchingMode the mode which defines whether all occurences
 * or only the first one should be selected.
 *
 * @see styleBetweenMarkers
 */
fun Spannable.styleMatches(
    target: String,
    style: Int,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL,
): Spannable = SpanMatcher.applyTargets(this, target, createStyleSpanFactory(style), matchingMode)

/**
 * style is a Typeface style such as Typeface.BOLD. Each call of the returned lambda creates a new
 * StyleSpan, so separate ranges never share one span instance.
 */
private fun createStyleSpanFactory(style: Int): () -> StyleSpan =
    { StyleSpan(style) }
