/*
 * Shows one betting selection: its name, optionally followed by a one-decimal handicap, plus an
 * odds button and, when a trend exists, a bet-trend percentage with a bar. setViewState installs
 * the odds click listener. That listener reads onOddsClick only at tap time and reports the
 * selection id and the button's screen position.
 */
package com.jaldavex.match.ui.market.items

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.setVisible
import app.ui.binding2.OddsBinding
import com.jaldavex.betting.ui.odds.getScreenPosition as locationOf
import app.market.state.MarketSelectionItemViewState
import app.market.model.MarketSelection
import visibility.toViewVisibility

class MarketSelectionItemView @JvmOverloads constructor(
        context: Context,
        attributes: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attributes, defStyleAttr) {

    val binding = OddsBinding.inflate(LayoutInflater.from(context), this)

    var onOddsClick: ((Long, Pair<Int, Int>) -> Unit)? = null

    init {
        binding.odd.setShowLabel(false)
    }

    fun setViewState(viewState: MarketSelectionItemViewState) {
        binding.root.visibility = viewState.visibility.toViewVisibility()
        viewState.marketSelection.apply {
            // A zero handicap shows the name alone. Otherwise the name "Over" with 2.5 becomes
            // "Over 2.5", or "Over +2.5" when the sign is displayed and the value is positive. A
            // negative value already carries its minus.
            if (odds != 0.0) {
                val format = if (isBoosted && odds > 0) BOOSTED_MARKET_SELECTION_FORMAT else MARKET_SELECTION_FORMAT
                binding.label.text = String.format(format, name, odds)
            } else {
                binding.label.text = name
            }

            binding.odd.applySelection(oddSelection)
            binding.odd.setStatus(status)

            // This local shadows the status passed to setStatus above; here it only means that a
            // trend exists.
            val status = trend != null

            binding.itemMarketSelectionTrend.setVisible(status)
            binding.itemMarketSelectionTrendProgress.setVisible(status)
            if (status) {
                // The doubled percent in the format prints a literal percent sign after the trend
                // value, while the bar receives the trend converted with toInt.
                binding.itemMarketSelectionTrend.text = String.format(STATUS_FORMAT, trend)
                trend?.let {
                    binding.itemMarketSelectionTrendProgress.progress = it.toInt()
                }
            }

            binding.odd.setOnClickListener {
                onOddsClick?.invoke(viewState.marketSelection.id, it.locationOf())
            }
        }
    }

    companion object {
        private const val MARKET_SELECTION_FORMAT = "%1\$s %2\$.1f"
        private const val BOOSTED_MARKET_SELECTION_FORMAT = "%1\$s +%2\$.1f"
        private const val STATUS_FORMAT = "%s%%"
    }
}

/** The selection's handicap (shown after its name), whether it is signed, and its bet trend. */
private val MarketSelection.odds get() = handicap
private val MarketSelection.isBoosted get() = isHandicapDisplayed
private val MarketSelection.trend get() = betTrend

/** The bet trend's percentage text and bar. */
private val OddsBinding.itemMarketSelectionTrend get() = subtitle
private val OddsBinding.itemMarketSelectionTrendProgress get() = progress
