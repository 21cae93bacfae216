/*
 * Attaches ImageSpans through SpanMatcher to the ranges that match a target string, building each
 * span from one shared drawable with optional intrinsic sizing and baseline or bottom alignment.
 */
package com.jaldavex.sdk.extension

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

fun Spannable.insertImageSpan(
    target: String,
    drawable: Drawable,
    setDrawableBounds: Boolean = true,
    alignment: VerticalAlignment = VerticalAlignment.BASELINE,
    matchingMode: OccurrenceMode = OccurrenceMode.ALL
): Spannable = SpanMatcher.applyTargets(
    this,
    target,
    createImageSpan(drawable, setDrawableBounds, alignment),
    matchingMode
)

/**
 * Returns a factory, so each call builds a new ImageSpan and resets the bounds, e.g. to 24x24 for
 * a 24x24 drawable. BASELINE maps to ALIGN_BASELINE and any other alignment to ALIGN_BOTTOM.
 */
private fun createImageSpan(drawable: Drawable, intrinsicBounds: Boolean, alignment: VerticalAlignment): () -> ImageSpan =
    {
        if (intrinsicBounds) drawable.bounds = Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        ImageSpan(
            drawable,
            if (alignment == VerticalAlignment.BASELINE) DynamicDrawableSpan.ALIGN_BASELINE else DynamicDrawableSpan.ALIGN_BOTTOM
        )
    }
