/*
 * Pairs an odd view with a percentage label and a progress bar that show the bet trend.
 * bindBetTrend feeds the selection into the inner odd view, then writes the trend value as text
 * and progress and shows both only when a value exists. The other members pass straight through to
 * the inner odd view.
 */
package com.jaldavex.betting.ui.odds

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.sdk.extension.setVisible
import databinding.OddsBetTrendBinding
import app.market.model.MarketSelection

class OddsBetTrendView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
        private val binding = OddsBetTrendBinding.inflate(LayoutInflater.from(context), this)

        val oddsView: OddView
            get() = binding.oddBetTrendOdd

        fun bindOddsChange(oddsChange: MarketSelectionDto.BetTrend) {
            binding.oddBetTrendOdd.bindOddsChange(oddsChange)
        }

        @SuppressLint("SetTextI18n")
        fun bindBetTrend(betTrend: MarketSelection?) {
            // The odd view is updated even when betTrend is null, before the trend part is
            // handled.
            binding.oddBetTrendOdd.applySelection(betTrend?.oddSelection)
            betTrend
                ?.betTrend
                ?.toInt()
                ?.let {
                    // A trend of 42 gives the label "42%" and a progress of 42.
                    binding.oddBetTrendText.text = "$it%"
                    binding.oddBetTrendProgress.progress = it
                }
            // With a null trend the label and bar keep their old values, but they are hidden.
            val betTrendVisible = betTrend?.betTrend != null
            binding.oddBetTrendText.setVisible(betTrendVisible)
            binding.oddBetTrendProgress.setVisible(betTrendVisible)
        }

        // Backed by the odd view's own stroke state
        var displayStroke: Boolean by binding.oddBetTrendOdd::displayStroke

        // Read-only and taken from the inner odd view, so it shows whatever was last applied
        // there.
        val selection
            get() = binding.oddBetTrendOdd.selection
    }
