/*
 * Measures the bounds height of the fixed string str, not the text passed in, under the given
 * paint.
 */
package com.jaldavex.sdk.extension

import android.graphics.Rect
import android.text.TextPaint

open class TextHeightMeasurer(
    private val str: String,
    private val subtractDescent: Boolean
) : TextWidthMeasurer {

    private val bounds = Rect()

    override fun measureWidth(textPaint: TextPaint, text: CharSequence): Int {
        textPaint.getTextBounds(str, 0, str.length, bounds)
        // With delay-free example numbers, bounds height 30 and descent 7 give 23.
        return if (subtractDescent) bounds.height() - textPaint.fontMetricsInt.descent else bounds.height()
    }
}
