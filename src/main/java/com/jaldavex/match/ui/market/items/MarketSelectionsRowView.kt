/*
 * Lays out three selection cells in one horizontal row and gives all three the same odds-click
 * callback. setViewState passes its work through applyIfTagChanged, keyed by the view-state tag
 * and the new state. The block sets the row height to a base dimension plus the state's vertical
 * margin, then hands each column's state to its own cell.
 */
package com.jaldavex.match.ui.market.items

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.jaldavex.architecture.diff.applyIfTagChanged
import app.ui.binding2.MarketSelectionBinding2
import match.prompt.DimenIds
import res.TagIds
import app.market.state.MarketSelectionsRowViewState

class MarketSelectionsRowView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attributes, defStyleAttr) {

    private val binding = MarketSelectionBinding2.inflate(LayoutInflater.from(context), this)

    var onOddsClick: ((Long, Pair<Int, Int>) -> Unit)? = null
        set(value) {
            field = value
            binding.firstSelection.onOddsClick = value
            binding.secondSelection.onOddsClick = value
            binding.thirdSelection.onOddsClick = value
        }

    init {
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_NONE
        setTag(TagIds.rowTagId, true)
    }

    fun setViewState(marketSelectionsRowViewState: MarketSelectionsRowViewState) {
        applyIfTagChanged(TagIds.viewStateTagId, marketSelectionsRowViewState) {

            //apply dynamic margin
            layoutParams.height = resources.getDimensionPixelSize(DimenIds.secondId) + marketSelectionsRowViewState.verticalMargin

            binding.firstSelection.setViewState(marketSelectionsRowViewState.marketSelectionItemColumn1)
            binding.secondSelection.setViewState(marketSelectionsRowViewState.marketSelectionItemColumn2)
            binding.thirdSelection.setViewState(marketSelectionsRowViewState.marketSelectionItemColumn3)
        }
    }
}
