/*
 * Renders the boost footer row. It shows or hides the container and, when shown with text,
 * displays that text with its angle-bracket markers removed and the marked part colored. The
 * helper is injected in init, so it is ready before any bind. findBoostRange runs on the raw text
 * and stripTags runs afterward. The range's last index then serves as the exclusive span end in
 * the stripped text.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorIds
import app.res.LayoutIds
import app.res.ViewIds
import com.jaldavex.sdk.extension.setVisible
import javax.inject.Inject
import sport.injection.viewSportInjector

class MultipleBoostFooterViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    companion object {
        @LayoutRes
        val layoutResId: Int = LayoutIds.itemMultipleBoost
    }

    @Inject
    lateinit var viewModel: BoostTextHelper

    init {
        // Must run before bindBoost, or reading the lateinit helper would throw.
        containerView.viewSportInjector().inject(this)
    }

    fun bindBoost(showFooter: Boolean, boostText: String?) {
        containerView.findViewById<ConstraintLayout>(ViewIds.item_multiple_boost_container).setVisible(showFooter)
        // When the footer is hidden or the text is null, the TextView keeps whatever text it had
        // before.
        if (showFooter && boostText != null) {
            containerView.findViewById<TextView>(ViewIds.item_multiple_boost_text).apply {
                val range = viewModel.findBoostRange(boostText)
                text = if (range != null) {
                    val tagsStrippedText = viewModel.stripTags(boostText)
                    val span = SpannableString(tagsStrippedText).apply {
                        val textColor =
                            ContextCompat.getColor(containerView.context, ColorIds.boostHighlight)
                        // Example: "ab<cd>e" gives range 2..4 and stripped text "abcde". The span
                        // covers indices 2 up to but not including 4, which is "cd".
                        setSpan(
                            ForegroundColorSpan(textColor),
                            range.first,
                            range.last,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    span
                } else {
                    // Without a valid marker pair, the brackets are still removed. For example,
                    // "a<>b" shows as "ab".
                    viewModel.stripTags(boostText)
                }
            }
        }
    }
}
