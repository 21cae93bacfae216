/*
 * Builds a SpannableStringBuilder label by label; with no labels the result is empty.
 */
package coinanimation

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Joins labels into one text, each label in its own colour, with nothing between them. */
object CoinLabelSpan {

    data class Label(@ColorRes val textColorResId: Int, val text: String)

    fun join(context: Context, vararg labels: Label): SpannableStringBuilder =
        SpannableStringBuilder().apply {
            for (label in labels) {
                // The start is read before the append, so each span covers only its own label:
                // after "ab", appending "cd" colours 2 to 4. The exclusive flags leave text later
                // inserted at either edge uncoloured.
                val start = length
                append(label.text)
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, label.textColorResId)),
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
}
