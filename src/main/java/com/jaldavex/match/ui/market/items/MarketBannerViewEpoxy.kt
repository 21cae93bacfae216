/*
 * Binds a market banner row: it pushes the banner view state into the root view and wires five
 * tappable views to tooltip callbacks supplied by the caller. Each click handler passes a fixed
 * view from the root's inner binding as the anchor, rather than the tapped view, so the host can
 * place or animate a tooltip from it. The info callback also receives a market id taken from the
 * view state.
 */
package com.jaldavex.match.ui.market.items

import android.view.View
import app.market.state.MarketBannerViewState
import app.ui.binding2.MarketBannerBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import layouts.MatchPromptLayouts

public data class MarketBannerViewEpoxy(
    private val marketId: Long,
    private val viewState: MarketBannerViewState,
    private val onMultiplusTooltipClicked: (View) -> Unit,
    private val onCashoutTooltipClicked: (View) -> Unit,
    private val onBoostedTooltipClicked: (View) -> Unit,
    private val onInfoTooltipClicked: (marketId: Long, View) -> Unit
) : ViewBindingKotlinModel<MarketBannerBinding>(MatchPromptLayouts.market_banner) {

    override fun MarketBannerBinding.bindViewBinding() {
        root.setViewState(viewState)
        root.binding.itemMarketNormalHint.setOnClickListener { onInfoTooltipClick(it) }
        root.binding.itemMarketNormalInfo.setOnClickListener { onInfoTooltipAnimatedClick(it) }
        root.binding.itemMarketNormalCashout.setOnClickListener { onCashoutTooltipClick(it) }
        root.binding.itemMarketNormalBoost.setOnClickListener { onBoostedTooltipClick(it) }
        root.binding.itemMarketNormalMultiplus.setOnClickListener { onMultiplusTooltipClick(it) }
    }

    private fun MarketBannerBinding.onInfoTooltipClick(v: View) {
        // The id comes from viewState, not from the marketId property, and a hint tap and an info
        // tap send identical arguments.
        onInfoTooltipClicked(viewState.marketId, root.binding.itemMarketNormalHintBackgroundAnimated)
    }

    private fun MarketBannerBinding.onInfoTooltipAnimatedClick(v: View) {
        onInfoTooltipClicked(viewState.marketId, root.binding.itemMarketNormalHintBackgroundAnimated)
    }

    private fun MarketBannerBinding.onCashoutTooltipClick(v: View) {
        onCashoutTooltipClicked(root.binding.itemMarketNormalCashoutSharedTransition)
    }

    private fun MarketBannerBinding.onBoostedTooltipClick(v: View) {
        onBoostedTooltipClicked(root.binding.itemMarketNormalBoostAnimation)
    }

    private fun MarketBannerBinding.onMultiplusTooltipClick(v: View) {
        onMultiplusTooltipClicked(root.binding.itemMarketNormalMultiplusSharedTransition)
    }
}
