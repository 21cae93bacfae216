/*
 * Fills a rounded card for a bet on one selection with the sport icon for its id, short event
 * date, event, competition, a two-style market and selection span, and the nested amount row. It
 * matches the cancelled card's layout but has no plain status line and does not mark the amount
 * row as cancelled.
 */
package com.jaldavex.winnings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.sport.icons.SportIcons
import app.winnings.binding.WinningsAmountBinding
import com.jaldavex.sdk.extension.formatShortDate
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import com.jaldavex.winnings.WinningsIdIds
import com.jaldavex.winnings.WinningsStyleIds
import labels.LabelSpanBuilder
import winnings.WinningsAmountUiModel
import winnings.WinningsSimpleUiModel

class WinningsSimpleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RoundedConstraintLayout(
        context,
        attrs,
        defStyleAttr
) {

    private val binding = WinningsAmountBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: WinningsSimpleUiModel) {
        binding.iconImage.setImageResource(SportIcons.getSportIconRes(model.sportId))
        binding.labelTwo.setText(model.eventDate.formatShortDate())
        binding.labelThree.setText(model.eventName)
        binding.labelOne.setText(model.competition)
        // The market text in secondStyleRes is followed by the selection in firstStyleRes, for
        // example Winner : Home.
        binding.labelFour.setText(
                LabelSpanBuilder.buildTwoLabelSpan(
                        context = context,
                        text1 = "${model.market} : ",
                        textStyle1 = WinningsStyleIds.secondStyleRes,
                        textAppearance1 = WinningsIdIds.secondIdRes,
                        text2 = model.selection,
                        textStyle2 = WinningsStyleIds.firstStyleRes,
                        textAppearance2 = WinningsIdIds.firstIdRes
                )
        )
        // isCancelled is left to the model's default, so the row's cancelled styling depends on
        // that default.
        binding.amountView.bind(
                WinningsAmountUiModel(
                        model.odds,
                        model.stake,
                        model.winnings,
                        model.isFreebet
                )
        )
    }
}
