/*
 * Makes parts of a Spannable clickable by handing SpanMatcher a factory of OnClickSpan objects.
 * The three entry points differ only in how text is located: between a start and end marker, at a
 * marker, or at a target string. All three default to OccurrenceMode.ALL.
 */
@file:JvmName("SpannableClickKt")

package com.jaldavex.sdk.extension

import android.text.Spannable

/**
 * Each call of the returned lambda builds a new OnClickSpan, and every span built from it shares
 * the same onClick.
 */
private fun createClickSpanFactory(onClick: () -> Unit) = { OnClickSpan(onClick) }

fun Spannable.applyClickableRange(
    startMarker: String,
    endMarker: String,
    onClick: () -> Unit,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable {

    // Only this variant passes hideMarkers = true.
    return SpanMatcher.matchBetween(
        this,
        startMarker,
        endMarker,
        createClickSpanFactory(onClick),
        matchingMode,
        hideMarkers = true
    )
}

fun Spannable.applyClickableMarker(
    marker: String,
    onClick: () -> Unit,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable {

    return SpanMatcher.applyMarkers(
        this,
        marker,
        createClickSpanFactory(onClick),
        matchingMode
    )
}

fun Spannable.applyClickableTarget(
    target: String,
    onClick: () -> Unit,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable {

    return SpanMatcher.applyTargets(
        this,
        target,
        createClickSpanFactory(onClick),
        matchingMode
    )
}
