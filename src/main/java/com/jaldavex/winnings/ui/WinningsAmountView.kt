/*
 * Shows one bet's odds, stake and winnings as formatted text and restyles the row when the bet is
 * cancelled. Each bind call sets the row's texts, colours and icon visibility from the given model
 * alone, so a reused row keeps nothing from its previous model.
 */
package com.jaldavex.winnings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.CurrencyFormatter
import app.format.OddsFormatter
import app.winnings.binding.WinningsRowBinding
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.winnings.WinningsResourceIdsA
import winnings.WinningsAmountUiModel

class WinningsAmountView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(
        context,
        attrs,
        defStyleAttr
) {

    /**
     * Inflated into this layout at construction, so the child views exist before bind runs.
     */
    private val binding = WinningsRowBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: WinningsAmountUiModel) {
        binding.titleText.setText(OddsFormatter.formatOdds(model.odds))
        binding.subtitleText.setText(CurrencyFormatter.formatAmount(model.stake))
        // The winnings amount is shown in dateText.
        binding.dateText.setText(CurrencyFormatter.formatAmount(model.winnings))
        // The background shows only for bets that are not cancelled.
        binding.winningsAmountWinningsBackground.setVisible(!model.isCancelled)
        // Cancelled rows colour amountText with secondResId and dateText with firstResId; other
        // rows use thirdResId for both.
        binding.amountText.setTextColor(
                context.getColorCompat(
                        if (model.isCancelled)
                            WinningsResourceIdsA.secondResId
                        else
                            WinningsResourceIdsA.thirdResId
                )
        )
        binding.dateText.setTextColor(
                context.getColorCompat(
                        if (model.isCancelled)
                            WinningsResourceIdsA.firstResId
                        else
                            WinningsResourceIdsA.thirdResId
                )
        )
        // The icon marks a stake placed as a dradalor.
        binding.winningsAmountStakeFreebetIcon.setVisible(model.isFreebet)
    }
}

// The amount row's winnings background and its free-bet stake icon.
private val WinningsRowBinding.winningsAmountWinningsBackground get() = divider
private val WinningsRowBinding.winningsAmountStakeFreebetIcon get() = iconImage
