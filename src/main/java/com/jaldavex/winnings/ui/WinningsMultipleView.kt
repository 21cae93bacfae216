/*
 * Fills a rounded card for a bet with a list of selection statuses. It shows a count label, a
 * status strip built from each selection's BetStatus, the nested amount row and a boost icon.
 */
package com.jaldavex.winnings.ui

import com.jaldavex.sdk.widget.statusselection.StatusSelectionView
import app.alleto.AppFlags
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.winnings.binding.WinningsStatusBinding
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import com.jaldavex.winnings.WinningsStringIds
import bets.BetStatus
import winnings.WinningsAmountUiModel
import winnings.WinningsMultipleUiModel
import winnings.WinningsStatusSelection

class WinningsMultipleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RoundedConstraintLayout(
        context,
        attrs,
        defStyleAttr
) {

    private val binding = WinningsStatusBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: WinningsMultipleUiModel) {
        // The selection count is the format argument of winningLabelStringId, so three selections
        // pass 3.
        binding.labelText.setText(context.getString(WinningsStringIds.winningLabelStringId, model.selections.size))
        // Each status sets only the win and cancelled flags; lose and ended are always false, so
        // any other status shows neither.
        binding.statusView.setSelectionStatusList(model.selections.map {
            WinningsStatusSelection(
                    it == BetStatus.WIN,
                    it == BetStatus.CANCELLED,
                    isLose = false,
                    isEnded = false)
        })
        binding.amountView.bind(
                WinningsAmountUiModel(
                        model.odds,
                        model.stake,
                        model.winnings,
                        model.isFreebet
                )
        )
        // Visible only for multiboost bets.
        binding.winningsMultipleBoostIcon.setVisible(model.isMultiboost)
    }
}

/**
 * Assigns the list to selectionStatusList so that bind can set it with a method call.
 */
private fun StatusSelectionView.setSelectionStatusList(statuses: List<AppFlags>) {
    selectionStatusList = statuses
}

private val WinningsStatusBinding.winningsMultipleBoostIcon get() = iconImage
