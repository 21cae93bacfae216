/*
 * Applies a given typeface while text is measured and drawn, faking any bold or italic the
 * previous typeface had that the new one lacks.
 */
package app.text.spans

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontStyleSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        applyStyle(ds)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyStyle(paint)
    }

    private fun applyStyle(paint: Paint) {
        val oldTypeface = paint.typeface
        val oldStyle = oldTypeface?.style ?: 0
        // Styles the old typeface had but the new one lacks are faked on the paint
        val fakeStyle = oldStyle and typeface.style.inv()
        // Example: an old BOLD_ITALIC typeface with a NORMAL new one leaves both bits set, so fake
        // bold and a -0.25 skew are applied.
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    companion object
}
