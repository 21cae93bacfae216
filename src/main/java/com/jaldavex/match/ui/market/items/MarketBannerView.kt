package com.jaldavex.match.ui.market.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import app.ui.binding2.ImageRowBinding
import app.market.state.MarketBannerViewState

class MarketBannerView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyleAttr: Int = 0) : RoundedConstraintLayout(context, attributes, defStyleAttr) {

    val binding = ImageRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Every badge flag is applied on each call, so no icon from an earlier view state stays
     * visible after a rebind.
     */
    fun setViewState(viewState: MarketBannerViewState) {
        binding.itemMarketNormalHint.setVisible(viewState.isHintIconVisible)
        binding.itemMarketNormalCashout.setVisible(viewState.isCashoutIconVisible)
        binding.itemMarketNormalMultiplus.setVisible(viewState.isMultiplusIconVisible)
        binding.itemMarketNormalBoost.setVisible(viewState.isBoostedOddsIconVisible)
        binding.label.setText(viewState.marketTitle)
    }
}
