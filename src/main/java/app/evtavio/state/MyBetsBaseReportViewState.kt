/*
 * Holds what a bet's report area shows: the stake, the winnings label and value with their
 * colours, the freebet, live and tooltip flags, the report status and the cashout button state.
 * EMPTY is a single shared instance with everything hidden, null, false or zero, and empty returns
 * that same instance.
 */
package app.evtavio.state

import androidx.annotation.ColorInt
import com.jaldavex.evtavio.cashout.CashoutButtonState
import viewstate.MarketNumberViewState

data class MyBetsBaseReportViewState(
    val stake: String?,
    val winningsLabel: MarketNumberViewState,
    val winningsValue: MarketNumberViewState,
    @ColorInt val labelTextColor: Int,
    @ColorInt val valueTextColor: Int,
    val isFreebets: Boolean,
    val isLive: Boolean,
    val reportStatusViewState: BetReportStatusViewState,
    val cashoutButtonViewState: CashoutButtonState,
    val tooltipFreebetsInfoVisible: Boolean,
) {
    /**
     * Reads tooltipFreebetsInfoVisible under an is-prefixed name.
     */
    val isTooltipFreebetsInfoVisible: Boolean
        get() = tooltipFreebetsInfoVisible

    companion object {
        val empty: MyBetsBaseReportViewState
            get() = EMPTY

        /**
         * A colour of 0 is the ARGB value for fully transparent.
         */
        val EMPTY = MyBetsBaseReportViewState(
            stake = null,
            winningsLabel = MarketNumberViewState(false),
            winningsValue = MarketNumberViewState(false),
            labelTextColor = 0,
            valueTextColor = 0,
            isFreebets = false,
            isLive = false,
            reportStatusViewState = BetReportStatusViewState.Hidden,
            cashoutButtonViewState = CashoutButtonState.HiddenCashoutButton,
            tooltipFreebetsInfoVisible = false,
        )
    }
}
