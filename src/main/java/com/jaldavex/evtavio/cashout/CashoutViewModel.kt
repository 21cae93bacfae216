/*
 * Drives a cashout dialog. It reads the offer, bet recap and details from saved state, fills the
 * confirmation and loading texts, then either asks for confirmation or places the cashout at once.
 * Each placement goes through CashoutManager, and its result status picks a single view to show or
 * sends a success effect. A changed offer keeps the new amount and token in placementAmount and
 * reOfferToken, which confirmCashoutPlacement reuses. Every view switch goes through the private
 * updateState(CashoutView), which sets all visibility flags together.
 */
package com.jaldavex.evtavio.cashout

import cashout.analytics.CashoutAnalytics
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.cashout.placement.CashoutPlacement
import app.cashout.placement.CashoutPlacementResult
import app.cashout.placement.OfferResult as CashoutPlacementResultStatus
import app.format.CurrencyFormatter.formatAmount
import app.format.CurrencyFormatter.formatTwoPlaces as formatDefaultFixedDecimal
import com.jaldavex.architecture.extensions.exhaustive
import app.ui2.StyledTextFactory
import betting.live.StringResources
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.feature.recap.BetRecapInformationUi
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.match.domain.cashout.CashoutOfferDetails
import java.math.BigDecimal

class CashoutViewModel(
    private val appContext: Context,
    private val cashoutManager: CashoutManager,
    private val analyticsManager: CashoutAnalytics,
    private val preferences: CashoutPreferences,
    private val spannableStringFactory: StyledTextFactory,
    savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<CashoutViewState, CashoutDisplayState>(appContext, CashoutViewState()) {

    /**
     * All three values are required. createArguments stores them under these keys, and a missing
     * one makes the !! throw while the model is being built.
     */
    private val cashoutOffer = savedStateHandle.get<CashoutOffer.Valid>(ARGS_CASHOUT_OFFER)!!
    private val betRecapUi = savedStateHandle.get<BetRecapUi>(ARGS_BET_RECAP)!!
    private val cashoutOfferDetails = savedStateHandle.get<CashoutOfferDetails>(ARGS_CASHOUT_OFFER_DETAILS)!!

    /**
     * Both stay null until an OFFERCHANGED result arrives with no token. After that they hold the
     * re-offered amount and its security token.
     */
    private var placementAmount: BigDecimal? = null
    private var reOfferToken: String? = null

    init {
        // Both texts format the original offer amount and the stake to two decimals. The
        // first-time warning shows when the offer cancels a bonus.
        updateState {
            copy(
                confirmationText = getFormattedString(
                    StringResources.cashoutConfirmationText,
                    formatDefaultFixedDecimal(cashoutOffer.amount),
                    formatDefaultFixedDecimal(cashoutOfferDetails.betStake)
                ).let(spannableStringFactory::styled).imageFromContextDefault(appContext),
                isConfirmationFirstTimeWarningVisible = cashoutOffer.cancelBonus,
                loadingText = getFormattedString(
                    StringResources.cashoutLoadingText,
                    formatDefaultFixedDecimal(cashoutOffer.amount),
                    formatDefaultFixedDecimal(cashoutOfferDetails.betStake)
                ).let(spannableStringFactory::styled).imageFromContextDefault(appContext)
            )
        }

        // True only for a multiple bet whose safeBetEligible is set. Single bets never count.
        val safeBetEligible =
            (betRecapUi.betRecapInformation as? BetRecapInformationUi.MultipleBet)?.safeBetEligible != null

        // Confirmation is shown if the stored preference asks for it or the bet is safe-bet
        // eligible. For an eligible bet the show-again group is hidden. Otherwise the cashout is
        // placed right away, and passing true keeps the preference false.
        if (preferences.isCashoutConfirmationNeeded || safeBetEligible) {
            updateState(
                displayedView = CashoutView.Confirmation,
                additionalSetup = {
                    copy(
                        isConfirmationSafeBetWarningVisible = safeBetEligible,
                        isConfirmationShowAgainGroupVisible = safeBetEligible.not()
                    )
                }
            )
        } else {
            placeCashoutDirectly(showConfirmation = true)
        }
    }

    private fun handleOfferChanged(
        placementToken: String?,
        placementResult: CashoutPlacementResult
    ) {
        // A null token marks the first attempt. In that case the new amount and token are kept and
        // the re-offer view shows the old and new amounts. An OFFERCHANGED on the confirmed
        // re-offer, which carries a token, is shown as Suspended instead. The !! expects a new
        // amount with every first-attempt OFFERCHANGED.
        if (placementToken == null) {
            val cashoutAmount = placementResult.reOfferNewAmount!!
            placementAmount = cashoutAmount
            reOfferToken = placementResult.securityData

            updateState(
                displayedView = CashoutView.ReOffer,
                additionalSetup = {
                    val reOfferOldAmount = formatDefaultFixedDecimal(cashoutOffer.amount)
                    val reOfferNewAmount = formatAmount(cashoutAmount.toDouble())
                    copy(
                        loadingText = spannableStringFactory.styled(
                            getFormattedString(
                                StringResources.cashoutLoadingText,
                                reOfferNewAmount,
                                formatDefaultFixedDecimal(cashoutOfferDetails.betStake)
                            )
                        ).imageFromContextDefault(appContext),
                        reOfferOldAmount = spannableStringFactory.styled(reOfferOldAmount).allOccurrences(reOfferOldAmount),
                        reOfferNewAmount = reOfferNewAmount
                    )
                }
            )
        } else {
            updateState(CashoutView.Suspended)
        }
    }

    /**
     * The response status indicates whether or not the offer has been accepted.
     * If the result is not a success, but it remains possible to place a bet, an optional parameter contains a new cash out price.
     */
    private fun requestCashoutPlacement(cashoutPlacement: CashoutPlacement, placementToken: String?) {
        // Loading makes the dialog non-cancelable until a result or error arrives. The
        // subscription is passed to addDisposable.
        updateState(CashoutView.Loading)
        cashoutManager.placeCashout(cashoutPlacement, placementToken)
            .subscribe(
                { handlePlacementResult(placementToken, it) },
                { handlePlacementError(it) }
            )
            .let(::addDisposable)
    }

    private fun handlePlacementResult(
        placementToken: String?,
        placementResult: CashoutPlacementResult
    ) = when (placementResult.status) {
        CashoutPlacementResultStatus.UNDEFINED -> updateState(CashoutView.UnknownError)

        // The success recap uses the re-offered amount when one was accepted and the original
        // recap otherwise. Analytics always receive the original offer.
        CashoutPlacementResultStatus.SUCCESS -> {
            analyticsManager.trackCashoutOffer(cashoutOffer, cashoutOfferDetails)
            sendEffect(
                CashoutDisplayState.DisplaySuccess(
                    betRecapUi = placementAmount?.let { betRecapUi.copy(amount = it) } ?: betRecapUi
                )
            )
        }
        CashoutPlacementResultStatus.OFFERCHANGED -> handleOfferChanged(placementToken, placementResult)
        CashoutPlacementResultStatus.NOTAVAILABLEANYMORE -> updateState(CashoutView.NoLongerAvailable)
        CashoutPlacementResultStatus.SUSPENDED -> updateState(CashoutView.Suspended)
        CashoutPlacementResultStatus.ERROR -> updateState(CashoutView.UnknownError)
    }.exhaustive

    /**
     * Any failure from the manager, including one from the check or the timer, maps to the
     * unknown-error view. The throwable is not inspected.
     */
    private fun handlePlacementError(it: Throwable) {
        updateState(CashoutView.UnknownError)
    }

    /**
     * Every placement is a total cashout of the given amount against the bet's stake. In
     * CashoutManager, isLive decides whether a check and a delay come first.
     */
    private fun buildCashoutPlacement(
        cashoutOffer: CashoutOffer.Valid,
        cashoutAmount: BigDecimal
    ) = CashoutPlacement(
        cashoutAmount = cashoutAmount,
        stakeAmount = cashoutOfferDetails.betStake,
        isTotalCashout = true,
        betId = cashoutOffer.betId.toString(),
        isLive = cashoutOfferDetails.isLive
    )

    private enum class CashoutView {
        Confirmation,
        Loading,
        Suspended,
        NoLongerAvailable,
        UnknownError,
        ReOffer
    }

    /**
     * One view sets all four section flags, so exactly one of confirmation, loading, re-offer or
     * error is visible. For example, Suspended shows the error panel with the suspended title and
     * message and leaves the dialog cancelable. additionalSetup runs last and can override any of
     * these fields.
     */
    private fun updateState(
        displayedView: CashoutView,
        additionalSetup: CashoutViewState.() -> CashoutViewState = { this }
    ) = updateState {
        copy(
            isDialogCancelable = displayedView != CashoutView.Loading,
            isConfirmationVisible = displayedView == CashoutView.Confirmation,
            isLoadingVisible = displayedView == CashoutView.Loading,
            isReOfferVisible = displayedView == CashoutView.ReOffer,
            isErrorVisible = when (displayedView) {
                CashoutView.UnknownError, CashoutView.NoLongerAvailable, CashoutView.Suspended -> true
                else -> false
            }.exhaustive,
            errorMessage = when (displayedView) {
                CashoutView.UnknownError -> getString(StringResources.cashoutUnknownErrorMessage)
                CashoutView.NoLongerAvailable -> getString(StringResources.cashoutNoLongerAvailableMessage)
                CashoutView.Suspended -> getString(StringResources.cashoutSuspendedMessage)
                else -> null
            }.exhaustive,
            errorTitle = when (displayedView) {
                CashoutView.UnknownError -> getString(StringResources.cashoutUnknownErrorTitle)
                CashoutView.NoLongerAvailable -> getString(StringResources.cashoutNoLongerAvailableTitle)
                CashoutView.Suspended -> getString(StringResources.cashoutSuspendedTitle)
                else -> null
            }.exhaustive
        ).additionalSetup()
    }

    /* Event Callbacks */

    fun onDismissClicked() {
        sendEffect(CashoutDisplayState.Idle)
    }

    fun onBackClicked() {
        sendEffect(CashoutDisplayState.Idle)
    }

    /**
     * Stores the opposite of showConfirmation as the preference. The first placement always uses
     * the offer's own amount and no token.
     */
    fun placeCashoutDirectly(showConfirmation: Boolean) {
        preferences.isCashoutConfirmationNeeded = !showConfirmation
        val cashoutPlacement = buildCashoutPlacement(cashoutOffer, cashoutOffer.amount)
        requestCashoutPlacement(cashoutPlacement, null)
    }

    fun confirmCashoutPlacement() {
        // This call needs a re-offer first, because placementAmount is null until then and the !!
        // would throw. Passing the token makes a live bet skip the check and the delay.
        val cashoutPlacement = buildCashoutPlacement(cashoutOffer, placementAmount!!)
        requestCashoutPlacement(cashoutPlacement, reOfferToken)
    }

    private fun getFormattedString(id: Int, vararg args: Any): String = getStringFormatted(id, *args)

    /**
     * Retry, dismiss and back all send the same Idle effect, and none of them starts a new
     * placement.
     */
    fun onRetryClicked() {
        sendEffect(CashoutDisplayState.Idle)
    }

    companion object {
        /**
         * The bundle keys match the saved-state reads in this class, so a ViewModel built from
         * these arguments finds all three values.
         */
        fun createArguments(
            cashoutOffer: CashoutOffer.Valid,
            betRecapUi: BetRecapUi,
            cashoutOfferDetails: CashoutOfferDetails
        ): Bundle = bundleOf(
            ARGS_CASHOUT_OFFER to cashoutOffer,
            ARGS_BET_RECAP to betRecapUi,
            ARGS_CASHOUT_OFFER_DETAILS to cashoutOfferDetails
        )

        private const val ARGS_CASHOUT_OFFER = "CashoutOffer"
        private const val ARGS_BET_RECAP = "BetRecap"
        private const val ARGS_CASHOUT_OFFER_DETAILS = "CashoutOfferDetails"
    }
}
