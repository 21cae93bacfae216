/*
 * Shows a bet's outcome as a padded text badge whose label and background tint follow the chosen
 * status. The constructor sets the padding and the badge background once. Each later assignment to
 * status rewrites the text and tints that background with one of four colours read at
 * construction.
 */
package com.jaldavex.evtavio.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import reg.jaldavex.sport.R.color as ColorResources
import reg.jaldavex.sport.R.dimen as DimensResources
import reg.jaldavex.sport.R.drawable as DrawableResources
import betting.live.StringResources

class BetReportStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The default is WON, but a property initializer does not run the setter, so no text or tint
     * is applied until status is first assigned.
     */
    var status: Status = Status.WON
        set(value) {
            field = value
            updateStatusView()
        }

    /**
     * Colours are read once at construction, and cashout reuses the won colour resource.
     */
    private val wonColor = resources.getColor(ColorResources.status_won)
    private val lostColor = resources.getColor(ColorResources.status_lost)
    private val cancelColor = resources.getColor(ColorResources.status_neutral)
    private val cashoutColor = resources.getColor(ColorResources.status_won)

    private val horizontalPadding = resources.getDimensionPixelSize(DimensResources.bet_report_status_padding_horizontal)
    private val verticalPadding = resources.getDimensionPixelSize(DimensResources.bet_report_status_padding_vertical)

    init {
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        // This must run before any status assignment, because updateStatusView tints this drawable
        // through background.
        setBackgroundResource(DrawableResources.bet_report_status_background)
    }

    /**
     * Maps the current status to its string and tint. The when lists all four enum values, so
     * adding a value requires a new branch here.
     */
    private fun updateStatusView() {
        when (status) {
            Status.WON -> {
                text = resources.getString(StringResources.evtavio_status_won)
                background.setTint(wonColor)
            }
            Status.LOST -> {
                text = resources.getString(StringResources.evtavio_status_lost)
                background.setTint(lostColor)
            }
            Status.CANCEL -> {
                text = resources.getString(StringResources.evtavio_status_cancel)
                background.setTint(cancelColor)
            }
            Status.CASHOUT -> {
                text = resources.getString(StringResources.evtavio_status_cashout)
                background.setTint(cashoutColor)
            }
        }
    }

    enum class Status { WON, LOST, CANCEL, CASHOUT }
}
