/*
 * Builds fixed sample view states for a cash-out explanation screen from constant amounts plus
 * resource strings and colors. Everything is resolved once, at construction. It also logs a screen
 * view when asked.
 */
package app.cashout

import app.analytics.setup.BettingSlipTracker
import app.evtavio.state.BetReportStatusViewState
import app.evtavio.state.MyBetsBaseReportViewState
import app.res.ColorResources
import app.res.StringResourceIds
import app.ui2.ResourceProvider
import com.jaldavex.evtavio.cashout.CashoutButtonState
import com.jaldavex.evtavio.ui.view.EvtavioMarketView
import com.jaldavex.sdk.extension.toCurrencyString
import com.jaldavex.sdk.extension.toPriceString
import java.math.BigDecimal
import javax.inject.Inject
import viewstate.MarketNumberViewState
import viewstate.ReferenceContent

class CashoutExplainViewModel @Inject constructor(
    private val analyticsManager: BettingSlipTracker,
    resourceProvider: ResourceProvider
) {

    /**
     * Sample market row: the selection label is a hard-coded score, and the odds text is
     * SMALL_AMOUNT formatted as a price.
     */
    val marketView = EvtavioMarketView.ViewState(
        marketLabel = resourceProvider.getString(StringResourceIds.cashoutExplainMarketLabel),
        selectionLabel = "3-0",
        odds = ReferenceContent(
            visible = true,
            textColor = resourceProvider.getColor(ColorResources.defaultValueColor),
            text = SMALL_AMOUNT.toPriceString()
        ),
        isLive = false,
        betStatus = EvtavioMarketView.BetStatus.NotSet,
        multiboostVisible = false
    )

    /**
     * Sample bet report: the stake shows MIN_AMOUNT and the winnings show LARGE_AMOUNT as
     * currency, and the report status stays hidden. The two bare false values fill the constructor
     * parameters at those positions. The cash-out button text is the button label, a space, then
     * FEE_AMOUNT as currency, and the button carries no offer.
     */
    val explainState = MyBetsBaseReportViewState(
        stake = MIN_AMOUNT.toCurrencyString(),
        winningsLabel = MarketNumberViewState(
            isVisible = true,
            text = resourceProvider.getString(StringResourceIds.cashoutExplainReportContent),
        ),
        winningsValue = MarketNumberViewState(
            isVisible = true,
            text = LARGE_AMOUNT.toCurrencyString(),
        ),
        labelTextColor = resourceProvider.getColor(ColorResources.labelTextColor),
        valueTextColor = resourceProvider.getColor(ColorResources.defaultValueColor),
        false,
        false,
        reportStatusViewState = BetReportStatusViewState.Hidden,
        cashoutButtonViewState = CashoutButtonState.VisibleCashoutButton(
            text = "${resourceProvider.getString(StringResourceIds.cashoutButtonLabel)} ${FEE_AMOUNT.toCurrencyString()}",
            enabled = true,
            cashoutOffer = null
        ),
        tooltipFreebetsInfoVisible = false
    )

    /**
     * Reports a fixed screen path to analytics, so each call counts as one screen view.
     */
    fun trackExplainClick() {
        analyticsManager.trackScreen("MyAccount/Cashout/Explain")
    }

    /**
     * Built from strings so each amount keeps an exact two-decimal value.
     */
    companion object {
        private val SMALL_AMOUNT = BigDecimal("4.25")
        private val MIN_AMOUNT = BigDecimal("10.00")
        private val LARGE_AMOUNT = BigDecimal("42.50")
        private val FEE_AMOUNT = BigDecimal("8.60")
    }
}
