/*
 * Shows a hot market as a rounded card: the title goes to the label, while the selection state and
 * the odds-click callback both go to the embedded selection view.
 */
package com.jaldavex.match.ui.market.items

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import databinding.HotMarketViewBinding
import app.market.state.HotMarketViewState

class HotMarketView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0) : RoundedConstraintLayout(context, attributes, defStyleAttr) {

    val binding = HotMarketViewBinding.inflate(LayoutInflater.from(context), this)

    var onOddsClick: ((Long, Pair<Int, Int>) -> Unit)? = null
        set(value) {
            field = value
            // Each assignment is passed on to the selection view, so a listener set after
            // inflation still receives its clicks.
            binding.marketSelection.onOddsClick = value
        }

    fun setViewState(viewState: HotMarketViewState) {
        binding.label.setText(viewState.marketTitle)
        binding.marketSelection.setViewState(viewState.marketSelection)
    }
}
