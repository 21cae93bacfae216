/*
 * Sets an absolute font size on parts of a Spannable by handing SpanMatcher a factory of
 * AbsoluteSizeSpan objects, located either at a marker or at a target string.
 */
@file:JvmName("SpannableSizeKt")

package com.jaldavex.sdk.extension

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan

/**
 * The single-int AbsoluteSizeSpan constructor treats the size as pixels.
 */
fun createSizeSpanFactory(fontSizeInPx: Int): () -> AbsoluteSizeSpan = { AbsoluteSizeSpan(fontSizeInPx) }

/**
 * Unlike the target variant, matchingMode has no default here and must be passed.
 */
fun Spannable.applyAbsoluteSize(
    marker: String,
    sizeInPx: Int,
    matchingMode: OccurrenceMode
): Spannable {
    return SpanMatcher.applyMarkers(
        this,
        marker,
        createSizeSpanFactory(sizeInPx),
        matchingMode
    )
}

fun Spannable.applyAbsoluteSizeToTarget(
    target: String,
    sizeInPx: Int,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable {
    return SpanMatcher.applyTargets(
        this,
        target,
        createSizeSpanFactory(sizeInPx),
        matchingMode
    )
}
