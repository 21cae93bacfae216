/*
 * applyTwoStyles concatenates the two texts into one builder. It covers the first text's range and
 * the second text's range each with a TextAppearanceSpan and a FontStyleSpan, both built from that
 * part's own resources.
 */
package labels

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.FontRes
import androidx.annotation.StyleRes
import app.text.spans.FontStyleSpan
import com.jaldavex.sdk.extension.getTypefaceStyled

/** Joins two texts, each with its own text appearance and font. */
object SpanHelper {

    fun applyTwoStyles(
        context: Context,
        firstText: String,
        @StyleRes firstStyleRes: Int,
        @FontRes firstFontRes: Int,
        secondText: String,
        @StyleRes secondStyleRes: Int,
        @FontRes secondFontRes: Int
    ): SpannableStringBuilder = SpannableStringBuilder(firstText + secondText).apply {
        // end splits the two ranges. With "Stake " and "10", end is 6, so the first range runs
        // from 0 to 6 and the second from 6 to 8.
        val end = firstText.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the span.
        setSpan(TextAppearanceSpan(context, firstStyleRes), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(FontStyleSpan(context.getTypefaceStyled(firstFontRes)), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(TextAppearanceSpan(context, secondStyleRes), end, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(FontStyleSpan(context.getTypefaceStyled(secondFontRes)), end, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
