/*
 * Fills a rounded card for a cancelled bet with the sport icon, short event date, event,
 * competition and market with its selection, then hands odds, stake and winnings to the nested
 * amount row. The same market and selection appear twice, once as a two-style span and once as
 * plain text.
 */
package com.jaldavex.winnings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.sport.icons.SportIcons
import app.winnings.binding.WinningsAmountRowBinding
import com.jaldavex.sdk.extension.formatShortDate
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import com.jaldavex.winnings.WinningsIdIds
import com.jaldavex.winnings.WinningsStyleIds
import labels.LabelSpanBuilder
import winnings.WinningsAmountUiModel
import winnings.WinningsCancelledUiModel

class WinningsCancelledView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RoundedConstraintLayout(
        context,
        attrs,
        defStyleAttr
) {

    private val binding = WinningsAmountRowBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: WinningsCancelledUiModel) {
        binding.iconImage.setImageResource(SportIcons.getSportIconRes(model.sportId))
        binding.labelTwo.setText(model.eventDate.formatShortDate())
        binding.labelThree.setText(model.eventName)
        binding.labelOne.setText(model.competition)
        // The market part takes secondStyleRes and the selection takes firstStyleRes; market
        // Winner with selection Home gives Winner : Home.
        binding.valueText.setText(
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
        // Plain form without the space before the colon, giving Winner: Home.
        binding.statusText.setText("${model.market}: ${model.selection}")
        // isCancelled is always true here, so the amount row hides its background and switches to
        // the cancelled colours.
        binding.amountView.bind(
                WinningsAmountUiModel(
                        model.odds,
                        model.stake,
                        model.winnings,
                        model.isFreebet,
                        isCancelled = true
                )
        )
    }
}
