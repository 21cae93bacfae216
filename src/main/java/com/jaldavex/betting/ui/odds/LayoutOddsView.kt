/*
 * A horizontal row of up to three OddsBetTrendView cells, with dividers between them, filled from
 * a list of market selections. setMarketsSelection first hides every cell. It then shows either
 * the first cell as an empty-market placeholder or one cell per selection, matched by index.
 * Clicks go to onOddsClick with the selection id and the cell's screen position, or to
 * onEmptyMarketClick for the placeholder. Both callbacks are read at click time, so they can be
 * set before or after binding.
 */
package com.jaldavex.betting.ui.odds

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import reg.jaldavex.sport.R.drawable as OddsResources
import binding.LayoutOddsBinding
import app.market.model.MarketSelection

class LayoutOddsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutOddsBinding = LayoutOddsBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        orientation = HORIZONTAL
        // SHOW_DIVIDER_MIDDLE draws dividers only between cells, never at the row's outer edges.
        setShowDividers(SHOW_DIVIDER_MIDDLE)
        dividerDrawable = getContext().getDrawableCompat(OddsResources.dividerDrawable)
        binding.oddsViewSelection1.displayStroke = true
        binding.oddsViewSelection2.displayStroke = true
        binding.oddsViewSelection3.displayStroke = true
    }

    var onOddsClick: ((Long, Pair<Int, Int>) -> Unit)? = null
    var onEmptyMarketClick: (() -> Unit)? = null

    fun setMarketsSelection(marketsSelection: List<MarketSelection>) {
        // Hiding all cells first clears stale cells from a longer earlier list; for example, going
        // from 3 selections to 2 leaves the third cell hidden.
        binding.oddsViewSelection1.makeGone()
        binding.oddsViewSelection2.makeGone()
        binding.oddsViewSelection3.makeGone()
        // For an empty list, the first cell is bound with no selection, and its click goes to
        // onEmptyMarketClick instead of onOddsClick.
        if (marketsSelection.isEmpty()) {
            binding.oddsViewSelection1.makeVisible()
            binding.oddsViewSelection1.bindBetTrend(null)
            binding.oddsViewSelection1.setOnClickListener { onEmptyMarketClick?.invoke() }
        } else {
            // Only indices 0 to 2 have a cell, so extra selections are dropped; a list of 5 shows
            // only the first 3.
            marketsSelection.forEachIndexed { index, it ->
                when (index) {
                    0 -> {
                        bindSelection(binding.oddsViewSelection1, it)
                    }
                    1 -> {
                        bindSelection(binding.oddsViewSelection2, it)
                    }
                    2 -> {
                        bindSelection(binding.oddsViewSelection3, it)
                    }
                }
            }
        }
    }

    private fun bindSelection(view: OddsBetTrendView, marketSelection: MarketSelection) {
        view.bindBetTrend(marketSelection)
        // getScreenPosition runs at click time, so it reports where the cell is at that moment,
        // while the id comes from the selection captured when the cell was bound.
        view.setOnClickListener { onOddsClick?.invoke(marketSelection.id, view.getScreenPosition()) }
        view.makeVisible()
    }
}
