/*
 * Adds a live icon to this Spannable by passing the "<live>" marker and an ImageSpan factory to
 * SpanMatcher.applyTargets.
 */
package com.jaldavex.mission.extension

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.style.ImageSpan
import com.jaldavex.mission.R
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.SpanMatcher

fun Spannable.appendLiveIcon(context: Context, liveIcon: Int?): Spannable =
    SpanMatcher.applyTargets(this, "<live>", {
        val drawable = context.getDrawableCompat(liveIcon ?: R.drawable.ic_live).apply {
            // The bounds must be set before the drawable goes into an ImageSpan, and the intrinsic
            // size draws it unscaled.
            bounds = Rect(0, 0, intrinsicWidth, intrinsicHeight)
        }
        ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
    })
