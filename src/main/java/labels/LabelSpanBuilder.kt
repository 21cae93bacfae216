/*
 * Joins two coloured labels through CoinLabelSpan and then gives each part its own font with a
 * FontStyleSpan.
 */
package labels

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import coinanimation.CoinLabelSpan
import app.text.spans.FontStyleSpan
import com.jaldavex.sdk.extension.getTypefaceStyled

object LabelSpanBuilder {

    fun buildTwoLabelSpan(
        context: Context,
        firstLabel: String,
        firstTextColorResId: Int,
        firstFontAssetResId: Int,
        secondLabel: String,
        secondTextColorResId: Int,
        secondFontAssetResId: Int
    ): SpannableStringBuilder {

        return CoinLabelSpan.join(
            context,
            CoinLabelSpan.Label(firstTextColorResId, firstLabel),
            CoinLabelSpan.Label(secondTextColorResId, secondLabel)
        ).apply {
            // The first font covers indices 0 up to firstLabel.length, so with "10" as the first
            // label it covers indices 0 and 1.
            setSpan(
                FontStyleSpan(context.getTypefaceStyled(firstFontAssetResId)),
                0,
                firstLabel.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second font runs from the end of firstLabel to the end of the joined text, so it
            // covers everything placed after the first label.
            setSpan(
                FontStyleSpan(context.getTypefaceStyled(secondFontAssetResId)),
                firstLabel.length,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
