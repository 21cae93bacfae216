/*
 * Draws the expand or collapse row under a market section. Taps are reported as the section's
 * expanded data with the flag flipped, and the listener does the actual toggling. setViewState
 * stores the state for the click handler. It then sets separator and text visibility, the bottom
 * margin, the label and arrow for the current expand state, and the background. The row looks the
 * same after a tap until a new state arrives.
 */
package com.jaldavex.match.ui.market.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import app.ui.binding2.SectionBinding
import app.market.expanded.EventMarketExpandedData
import match.prompt.ColorIds
import res.DrawableIds
import match.prompt.PeriodIds
import app.market.state.MarketItem

class MarketItemSeparatorView @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : RoundedConstraintLayout(context, attributes, defStyleAttr) {

    private val binding = SectionBinding.inflate(LayoutInflater.from(context), this)

    var clickListener: ((EventMarketExpandedData) -> Unit)? = null

    /**
     * Starts as a default separator item, so a tap before the first setViewState still has data to
     * copy.
     */
    private var viewState = MarketItem.SeparatorItem()

    init {
        binding.root.setOnClickListener {
            // Sends a copy and leaves the stored state as it is: when isExpand is true the
            // listener gets false, and the row keeps showing its expanded label until the new
            // state is set.
            clickListener?.invoke(viewState.expandedData.copy(isExpand = !viewState.expandedData.isExpand))
        }
    }

    fun setViewState(viewState: MarketItem.SeparatorItem) {
        this.viewState = viewState

        binding.marketBottomSeparator.setVisible(viewState.hasBottomSeparator)

        binding.marketExpandText.setVisible(viewState.isExpandable)

        // apply the bottom margin from the view state
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = viewState.bottomMargin

        with(binding.marketExpandText) {
            if (viewState.expandedData.isExpand) {
                text = context.getString(PeriodIds.firstId)
                setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawableCompat(DrawableIds.expandedIconId), null)
            } else {
                text = context.getString(PeriodIds.secondId)
                setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawableCompat(DrawableIds.collapsedIconId), null)
            }
        }
        if (viewState.hasRoundedBottomCorner) {
            binding.root.setBackgroundResource(DrawableIds.roundedBackgroundId)
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, ColorIds.colorId))
        }
    }
}

/** The separator line and the "see more / see less" text of the section row. */
private val SectionBinding.marketBottomSeparator get() = header
private val SectionBinding.marketExpandText get() = title
