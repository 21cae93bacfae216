/*
 * Holds the resolved colors and server icon that the scoreboard mapper applies to opponent names
 * and rows, and turns a name into styled text that ends with that icon.
 */
package com.jaldavex.scoreboard.ui.view

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.annotation.ColorInt

/**
 * The mapper passes one instance both to highlightContestant and to the row converter, so a single
 * preset styles names, icon and rows alike.
 */
data class LightScoreboardViewStateConfig(
    @ColorInt val textColor: Int,
    @ColorInt val textColorIsLive: Int,
    @ColorInt val textColorWinner: Int,
    @ColorInt val textColorLoser: Int,
    @ColorInt val textColorPeriodName: Int,
    @ColorInt val textColorCurrentPeriodName: Int,
    val serverDrawable: Drawable,
) {
    // Adds two trailing spaces and draws the server icon over the last one.
    fun prependIcon(text: CharSequence): CharSequence {
        // For "Nadal" the builder holds the name plus two spaces, length 7; the first space keeps
        // the icon apart from the name.
        val stringBuilder = SpannableStringBuilder("$text  ")
        // ALIGN_BASELINE puts the bottom of the icon on the text baseline.
        val imageSpan = ImageSpan(serverDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        // The range length-1 to length covers only the final space, 6 to 7 in the example above,
        // and EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the span.
        stringBuilder.setSpan(
                imageSpan,
                stringBuilder.length - 1,
                stringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return stringBuilder
    }
}
