/*
 * Shows or hides the multiplus footer and renders its text with one segment, marked by angle
 * brackets, tinted in the boost colour. The brackets are removed from the displayed text whether
 * or not a valid marked segment is found.
 */
package galsavex

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import galsavex.binding.BettingSlipHeaderBinding
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.feature.multiple.MultiplusBlockViewState
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.setVisible

data class SelectionMultipleFooterEpoxy(
    val viewState: MultiplusBlockViewState,
) : ViewBindingKotlinModel<BettingSlipHeaderBinding>(R.layout.selection_multiple_footer) {

    override fun BettingSlipHeaderBinding.bindViewBinding() {
        container.setVisible(viewState.isVisible)
        titleText.text = findHighlightRange(viewState.text)
            ?.let { highlightRange ->
                SpannableString(stripAngleBrackets(viewState.text)).apply {
                    // The range's last is passed as the exclusive end, so the span covers exactly
                    // the bracketed text after stripping: for "Get <10%> now", < is at 4 and > at
                    // 8, the range is 4..7, and indices 4 to 6, "10%", are tinted.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                root.context,
                                R.color.galsavex_boost
                            )
                        ),
                        highlightRange.first,
                        highlightRange.last,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } ?: stripAngleBrackets(viewState.text)
    }

    private fun stripAngleBrackets(s: String) = s.replace("<", "").replace(">", "")

    // Span of the text marked with angle brackets, as indices into the text once the brackets are stripped.
    private fun findHighlightRange(s: String): IntRange? {
        val start = s.indexOf("<")
        val end = s.indexOf(">")

        // Uses only the first < and first >, and needs at least one character between them with >
        // after <; "<>" or a lone bracket gives null, and the text is shown untinted.
        return if (start in 0 until end - 1) {
            IntRange(start, end - 1)
        } else null
    }

}
