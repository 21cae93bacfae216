@file:JvmName("UnderlineKt")

package com.jaldavex.sdk.extension

import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan

/**
 * Underlines every occurrence of [marker] which does not lie
 * between other [marker]s.
 *
 * @param marker the substring which starts and ends the markers.
 * @param matchingMode the mode which defines whether all occurences
 * or only the first one should be kept as marker while matching.
 *
 * @see underlineMatches
 */
fun Spannable.underlineBetweenMarkers(
    marker: String,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable = SpanMatcher.applyMarkers(this, marker, underlineFactory, matchingMode)

/**
 * Underlines every occurrence of [target].
 *
 * @param target the substring to underline.
 * @param matchingMode the mode which defines whether all occurences
 * or only the first one should be selected.
 *
 * @see underlineBetweenMarkers
 */
fun Spannable.underlineMatches(
    target: String,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable = SpanMatcher.applyTargets(this, target, underlineFactory, matchingMode)

/**
 * Underlines every occurrence of self String.
 *
 * @see underlineMatches
 */
fun String.underlineString(): Spannable = SpannableString.valueOf(this).underlineMatches(this)
/**
 * Each call returns a new UnderlineSpan, so every range gets its own instance. underlineString
 * passes the whole string as the target, so its entire text is underlined.
 */
private val underlineFactory = { UnderlineSpan() }
