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

/*
 * The banner's views as its epoxy model and setViewState name them. The row holds the four badge
 * icons in the order hint, cash out, multiplus, boost, each followed by the view its tooltip opens
 * from (the hint's animated background, the shared transitions, the boost animation); the label is
 * the market name, which opens the market info like the hint.
 */
internal val ImageRowBinding.itemMarketNormalHint get() = icon1
internal val ImageRowBinding.itemMarketNormalHintBackgroundAnimated get() = divider1
internal val ImageRowBinding.itemMarketNormalCashout get() = icon2
internal val ImageRowBinding.itemMarketNormalCashoutSharedTransition get() = divider2
internal val ImageRowBinding.itemMarketNormalMultiplus get() = icon3
internal val ImageRowBinding.itemMarketNormalMultiplusSharedTransition get() = divider3
internal val ImageRowBinding.itemMarketNormalBoost get() = icon4
internal val ImageRowBinding.itemMarketNormalBoostAnimation get() = divider4
internal val ImageRowBinding.itemMarketNormalInfo get() = label

private val MarketBannerViewState.isHintIconVisible get() = hintIconVisible
private val MarketBannerViewState.isCashoutIconVisible get() = cashoutIconVisible
private val MarketBannerViewState.isMultiplusIconVisible get() = multiplusIconVisible
private val MarketBannerViewState.isBoostedOddsIconVisible get() = boostedOddsIconVisible
