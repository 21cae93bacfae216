@file:JvmName("StrikethroughKt")

package com.jaldavex.sdk.extension

import android.text.Spannable
import android.text.style.StrikethroughSpan

/**
 * Strikethroughs every occurrence of [marker] which does not lie
 * between other [marker]s.
 *
 * @param marker the substring which starts and ends the markers.
 * @param matchingMode the mode which defines whether all occurences
 * or only the first one should be kept as marker while matching.
 *
 * @see strikethroughMatches
 */
fun Spannable.strikethroughBetweenMarkers(
    marker: String,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable = SpanMatcher.applyMarkers(this, marker, strikethroughFactory, matchingMode)

/**
 * Strikethroughs every occurrence of [target].
 *
 * @param target the substring to strikethrough.
 * @param matchingMode the mode which defines whether all occurences
 * or only the first one should be selected.
 *
 * @see strikethroughBetweenMarkers
 */
fun Spannable.strikethroughMatches(
    target: String,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable = SpanMatcher.applyTargets(this, target, strikethroughFactory, matchingMode)

/**
 * This is a factory, not a shared span, so each range can get its own StrikethroughSpan. Calling
 * setSpan again with an already attached span only moves it.
 */
private val strikethroughFactory = { StrikethroughSpan() }
