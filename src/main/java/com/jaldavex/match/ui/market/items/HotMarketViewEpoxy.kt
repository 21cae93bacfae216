/*
 * Binds a hot market state to its view and forwards odds clicks to the supplied callback. When
 * several hot markets are shown it sizes the card to the screen width minus a padding; otherwise
 * the card fills its parent.
 */
package com.jaldavex.match.ui.market.items

import android.graphics.Rect
import android.util.Pair
import android.view.ViewGroup
import com.jaldavex.epoxy.ViewBindingKotlinModel
import android.content.res.Resources
import app.ui.binding2.HotMarketBinding
import match.prompt.DimenIds
import res.LayoutIds
import app.market.state.HotMarketViewState

data class HotMarketViewEpoxy(private val viewState: HotMarketViewState,
                              private val onHotMarketOddClicked: (Long, Pair<Int, Int>) -> Unit,
                              private val isMultiple: Boolean) : ViewBindingKotlinModel<HotMarketBinding>(LayoutIds.hotMarket
) {

    override fun HotMarketBinding.bindViewBinding() {
        root.setViewState(viewState)
        root.onOddsClick = { oddId, viewLocation -> onHotMarketOddClicked(oddId, viewLocation) }

        // apply dynamic width
        val padding = root.resources.getDimensionPixelSize(DimenIds.firstId)
        val layoutParams = root.layoutParams
        if (isMultiple) {
            // For example, a 1080 px wide display and a 48 px padding give a card 1032 px wide.
            layoutParams.width = screenBounds().width() - padding
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}

/**
 * Reads the system resources' display metrics, so this is the size of the whole display, not of
 * the window or parent.
 */
private fun screenBounds() = Resources.getSystem().displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
