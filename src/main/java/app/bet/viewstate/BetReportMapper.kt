/*
 * Maps a bet report to the view states of its report block. toReportUiModel does the core work:
 * the result type picks the status badge, winnings value and label, the cashout offer picks a
 * button, and isLive picks the colours. toReportStatusModel wraps that output with odds and a
 * multi-boost badge, and toReportWithLabel wraps it with a separator colour. toMarketState
 * separately maps one selection result to a market badge status. All visible text comes from the
 * ResourceProvider.
 */
package app.bet.viewstate

import app.zalritix.FreebetMode
import app.format.OddsFormatter
import app.evtavio.state.BetReportStatusViewState
import app.evtavio.state.MyBetsBaseReportViewState
import app.evtavio.state.MyBetsMultipleReportViewState
import app.evtavio.state.SimpleBetReportViewState
import app.ui2.ResourceProvider
import viewstate.MarketNumberViewState
import betting.live.AllBetsEffect
import betting.live.StringResources
import com.jaldavex.match.domain.bet.BetReport
import com.jaldavex.match.domain.bet.BetResult
import com.jaldavex.match.domain.bet.BetSelectionResult
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.evtavio.cashout.CashoutButtonState
import com.jaldavex.evtavio.ui.view.BetReportStatusView
import com.jaldavex.evtavio.ui.view.EvtavioMarketView
import com.jaldavex.sdk.extension.toAutoDecimalString
import com.jaldavex.sdk.extension.toCurrencyString
import com.jaldavex.sdk.extension.zeroAmount
import kotlin.math.roundToInt

/**
 * Builds the report block: stake, winnings label and value by result, cashout button, text colours
 * and dradalor tooltip.
 */
fun BetReport.toReportUiModel(resourceProvider: ResourceProvider, isLive: Boolean): MyBetsBaseReportViewState {
    // Stake is read from result.stake for every result type, so it is shown even when the winnings
    // value is hidden.
    val stake = this.result.stake.toAutoDecimalString()

    // Each branch yields a triple destructured in order as badge, value and label. Only NotSet
    // shows potential winnings, with the pending label. Every other case uses the settled label,
    // and the final else case also hides the value.
    val (statusViewState, winningsValue, winningsLabel) = when (result) {
        is BetResult.NotSet -> {
            Triple(
                BetReportStatusViewState.Hidden,
                MarketNumberViewState(true, result.potentialWinnings.toAutoDecimalString()),
                MarketNumberViewState(true, resourceProvider.getString(StringResources.PENDING_LABEL))
            )
        }

        is BetResult.Cashout -> {
            // Cashout shows the CASHOUT badge and the amount held in result.winnings.
            Triple(
                BetReportStatusViewState.Visible(BetReportStatusView.Status.CASHOUT),
                MarketNumberViewState(true, result.winnings.toAutoDecimalString()),
                MarketNumberViewState(true, resourceProvider.getString(StringResources.SETTLED_LABEL))
            )
        }

        is BetResult.Canceled ->
            Triple(
                BetReportStatusViewState.Visible(BetReportStatusView.Status.CANCEL),
                MarketNumberViewState(true, result.winnings.toAutoDecimalString()),
                MarketNumberViewState(true, resourceProvider.getString(StringResources.SETTLED_LABEL))
            )

        is BetResult.Voided -> {
            // Voided builds exactly the same triple as Canceled, including the CANCEL badge.
            Triple(
                BetReportStatusViewState.Visible(BetReportStatusView.Status.CANCEL),
                MarketNumberViewState(true, result.winnings.toAutoDecimalString()),
                MarketNumberViewState(true, resourceProvider.getString(StringResources.SETTLED_LABEL))
            )
        }

        is BetResult.Won -> {
            Triple(
                BetReportStatusViewState.Visible(BetReportStatusView.Status.WON),
                MarketNumberViewState(true, result.winnings.toAutoDecimalString()),
                MarketNumberViewState(true, resourceProvider.getString(StringResources.SETTLED_LABEL))
            )
        }

        is BetResult.Lost -> {
            // Lost hides the badge and shows a zero amount formatted as currency instead of
            // reading winnings, so a lost bet always displays zero.
            Triple(
                BetReportStatusViewState.Hidden,
                MarketNumberViewState(true, zeroAmount.toCurrencyString()),
                MarketNumberViewState(true, resourceProvider.getString(StringResources.SETTLED_LABEL))
            )
        }

        else ->
            Triple(
                BetReportStatusViewState.Hidden,
                MarketNumberViewState(false),
                MarketNumberViewState(true, resourceProvider.getString(StringResources.SETTLED_LABEL))
            )
    }

    // A Valid offer gives an enabled button whose text formats the offer amount and which carries
    // the offer itself. A Suspended offer gives a disabled button with a fixed label and no offer.
    // Any other value hides the button.
    val cashoutButtonViewState = when (val offer = cashoutOffer) {
        is CashoutOffer.Valid ->
            CashoutButtonState.VisibleCashoutButton(
                text = resourceProvider.getString(
                    StringResources.CASHOUT_AMOUNT_FORMAT,
                    offer.amount?.toCurrencyString()
                ),
                enabled = true,
                cashoutOffer = offer,
            )

        is CashoutOffer.Suspended ->
            CashoutButtonState.VisibleCashoutButton(
                text = resourceProvider.getString(StringResources.CASHOUT_SUSPENDED_LABEL),
                enabled = false,
            )

        else -> CashoutButtonState.HiddenCashoutButton
    }

    // Label and value colours are resolved separately, each with its own live and non-live
    // variant.
    val labelTextColor =
        resourceProvider.getColor(if (isLive) AllBetsEffect.LIVE_LABEL_COLOR else AllBetsEffect.LABEL_COLOR)
    val valueTextColor =
        resourceProvider.getColor(if (isLive) AllBetsEffect.LIVE_VALUE_COLOR else AllBetsEffect.VALUE_COLOR)

    val isFreebets = this.isFreebet
    // The tooltip needs a dradalor that is not lost and a freebetMode of Freebet. isFreebets itself
    // is passed through whatever the result.
    val tooltipFreebetsInfoVisible = isFreebet && result !is BetResult.Lost && this.freebetMode == FreebetMode.Freebet

    // The arguments are positional, so their order must match the constructor: stake, label,
    // value, the two colours, freebet flag, live flag, badge, cashout and tooltip.
    return MyBetsBaseReportViewState(
        stake,
        winningsLabel,
        winningsValue,
        labelTextColor,
        valueTextColor,
        isFreebets,
        isLive,
        statusViewState,
        cashoutButtonViewState,
        tooltipFreebetsInfoVisible
    )
}

/**
 * Builds the report for a multiple bet, and its inner report is always built with isLive false.
 * The multi-boost badge appears only when a percentage exists and the result is NotSet or Won. The
 * percentage is rounded to a whole number, so 12.5 shows as 13.
 */
fun BetReport.toReportStatusModel(resourceProvider: ResourceProvider): MyBetsMultipleReportViewState {
    // The visibility flag and the view state's own visibility come from the same branch, so they
    // always agree.
    val (multiBoostTextViewState, isMultiBoostVisible) = if (multiBoostPercent != null &&
        (result is BetResult.NotSet || result is BetResult.Won)
    ) {
        MarketNumberViewState(
            true,
            String.format(
                resourceProvider.getString(StringResources.MULTI_BOOST_FORMAT),
                multiBoostPercent?.roundToInt()
            )
        ) to true
    } else {
        MarketNumberViewState(false) to false
    }

    // Odds are formatted from result.odds whatever the result type.
    val reportOdds = OddsFormatter.formatOdds(result.odds)

    return MyBetsMultipleReportViewState(
        reportOdds,
        this.toReportUiModel(resourceProvider, false),
        multiBoostTextViewState,
        isMultiBoostVisible
    )
}

/**
 * The when is the returned value and has no else, so it must cover every BetSelectionResult case.
 * Canceled and Voided share Other, and Lost is matched by type rather than by equality.
 */
fun BetSelectionResult.toMarketState(): EvtavioMarketView.BetStatus {
    return when (this) {
        BetSelectionResult.NotSet -> EvtavioMarketView.BetStatus.NotSet
        BetSelectionResult.Won -> EvtavioMarketView.BetStatus.Won
        is BetSelectionResult.Lost -> EvtavioMarketView.BetStatus.Lost
        BetSelectionResult.Canceled, BetSelectionResult.Voided -> EvtavioMarketView.BetStatus.Other
    }
}


/**
 * Unlike the colours in toReportUiModel, the separator is passed on as the AllBetsEffect value
 * without going through getColor.
 */
fun BetReport.toReportWithLabel(resourceProvider: ResourceProvider, isLive: Boolean): SimpleBetReportViewState {
    val bottomSeparatorColor =
        if (isLive) AllBetsEffect.LIVE_SEPARATOR_COLOR else AllBetsEffect.SEPARATOR_COLOR
    return SimpleBetReportViewState(this.toReportUiModel(resourceProvider, isLive), bottomSeparatorColor)
}
