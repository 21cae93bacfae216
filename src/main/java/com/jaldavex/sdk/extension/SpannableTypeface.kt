/*
 * Applies a FontStyleSpan through SpanMatcher, either to marker-delimited ranges or to literal
 * target matches, with a new span built on each factory call.
 */
package com.jaldavex.sdk.extension

import android.graphics.Typeface
import android.text.Spannable
import app.text.spans.FontStyleSpan

fun Spannable.applyTypefaceToMarker(
    marker: String,
    typeface: Typeface?,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable =
    typeface?.let {
        SpanMatcher.applyMarkers(this, marker, createTypefaceSpan(typeface), matchingMode)
    } ?: this

fun Spannable.applyTypefaceToTarget(
    target: String,
    typeface: Typeface?,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable =
    typeface?.let {
        SpanMatcher.applyTargets(this, target, createTypefaceSpan(typeface), matchingMode)
    } ?: this

private fun createTypefaceSpan(typeface: Typeface): () -> FontStyleSpan =
    { FontStyleSpan(typeface) }
