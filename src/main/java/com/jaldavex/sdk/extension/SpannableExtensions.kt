/*
 * Scales text size in a Spannable, either between two markers or at a target string, by passing
 * SpanMatcher a factory that builds a RelativeSizeSpan on each call.
 */
package com.jaldavex.sdk.extension

import android.text.Spannable
import android.text.style.RelativeSizeSpan

fun Spannable.setRelativeSizeBetween(
    startMarker: String,
    endMarker: String,
    sizeChange: Float,
    matchingMode: OccurrenceMode,
    commutative: Boolean
): Spannable {
    val action = relativeSizeSpanFactory(sizeChange)
    return SpanMatcher.matchBetween(this, startMarker, endMarker, action, matchingMode, commutative)
}

fun Spannable.setRelativeSize(
    target: String,
    sizeChange: Float,
    matchingMode: OccurrenceMode
): Spannable {
    val action = relativeSizeSpanFactory(sizeChange)
    return SpanMatcher.applyTargets(this, target, action, matchingMode)
}

/**
 * Each invocation returns a new RelativeSizeSpan with the same factor, so separate span placements
 * do not share one span instance.
 */
private fun relativeSizeSpanFactory(factor: Float): () -> RelativeSizeSpan {
    class RelativeSizeSpanFactory(private val factor: Float) : () -> RelativeSizeSpan {
        override fun invoke(): RelativeSizeSpan {
            return RelativeSizeSpan(factor)
        }
    }

    return RelativeSizeSpanFactory(factor)
}
