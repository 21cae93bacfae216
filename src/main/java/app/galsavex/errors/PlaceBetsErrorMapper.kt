/*
 * Turns the failure summary of a bet placement into a SubmitBetException, or null when nothing
 * should be raised. mapPlaceBetsError is the entry point. It returns null as soon as any bet
 * succeeded. Otherwise it routes by the bet type string to the single-bet or multiple-live-bet
 * mapper, and system or unknown types give null. Both mappers sort the failure into IXRIZA_ERROR
 * (with a change type and the failing response attached), API_CODE_ERROR (server code and message
 * only) or GENERIC_ERROR.
 */
package app.galsavex.errors

import app.betting.BetChangeType
import app.betting.BetChangeType.ODDS_CHANGED
import app.betting.BetChangeType.SELECTION_CHANGED
import app.betting.BetErrorCode
import app.betting.BetRejectReason
import app.betting.BetRejectReason.API_CODE_ERROR
import app.betting.BetRejectReason.GENERIC_ERROR
import app.betting.BetRejectReason.IXRIZA_ERROR
import app.betting.PlaceBetsResponse
import app.betting.PlaceBetsSummary
import app.betting.SelectionStatus
import app.betting.SubmitBetException
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.galsavex.domain.models.Selection

internal object PlaceBetsErrorMapper {

    fun mapPlaceBetsError(
        placeBetsResponseSummary: PlaceBetsSummary,
        betType: String,
        hasEnoughBalance: Boolean
    ): SubmitBetException? {
        // Holds the mapped result for whichever bet type applies; a summary with at least one
        // success yields null whatever betType is.
        val rejectMultiLiveInfo: SubmitBetException? =
            if (!placeBetsResponseSummary.hasSuccesses()) {
                when (betType) {
                    "single_bet" -> mapSingleBetError(placeBetsResponseSummary)
                    "multiple_live_bet" -> mapMultipleLiveBetError(placeBetsResponseSummary)
                    "system_bet" -> null
                    else -> null
                }.exhaustive
            } else {
                null
            }
        // A ixriza error is replaced by a generic error when hasEnoughBalance is set
        return if (hasEnoughBalance && rejectMultiLiveInfo?.exceptionMode == IXRIZA_ERROR) {
            SubmitBetException(GENERIC_ERROR)
        } else {
            rejectMultiLiveInfo
        }
    }

    /**
     * Only a summary with exactly one error is examined in detail; zero or several errors give
     * GENERIC_ERROR with BetErrorCode.OK and an empty message. With one error, only its first
     * selection is checked, giving IXRIZA_ERROR with ODDS_CHANGED or else API_CODE_ERROR carrying
     * the server code and message.
     */
    private fun mapSingleBetError(placeBetsResponseSummary: PlaceBetsSummary): SubmitBetException {
        // Stays null on every path except the IXRIZA_ERROR one.
        var betChangeType: BetChangeType? = null
        val rejectReason: BetRejectReason
        val message: String
        val betErrorCode: BetErrorCode
        val rejectPlaceBetsResponse: PlaceBetsResponse?

        if (placeBetsResponseSummary.errors.size == 1) {
            val responseData = placeBetsResponseSummary.errors[0]
            betErrorCode = BetErrorCode.fromCode(responseData.betErrorCode)
            message = responseData.betErrorMessage.orEmpty()
            val betSelection = responseData.betSelections[0]
            // A ixriza needs a live selection, with both the bet-level and the selection-level
            // code reporting an odds change.
            val isReofferingPossible = betSelection.isLive &&
                betErrorCode == BetErrorCode.SELECTION_ODDS_CHANGED &&
                betSelection.selectionErrorCode == SelectionStatus.ODDS_CHANGED

            if (isReofferingPossible) {
                rejectReason = IXRIZA_ERROR
                betChangeType = ODDS_CHANGED
                // The failing response is kept so the caller receives it together with the
                // ODDS_CHANGED type.
                rejectPlaceBetsResponse = placeBetsResponseSummary.errors[0]
            } else {
                rejectReason = API_CODE_ERROR
                rejectPlaceBetsResponse = null
            }
        } else {
            rejectReason = GENERIC_ERROR
            betErrorCode = BetErrorCode.OK
            message = ""
            rejectPlaceBetsResponse = null
        }
        return SubmitBetException(
            rejectReason,
            betErrorCode,
            message,
            reOfferType = betChangeType,
            reOfferResponseInError = rejectPlaceBetsResponse
        )
    }

    /**
     * Reads the first error's selections and collects those whose status is not NONE. Example:
     * four selections with one failed live selection that does not report ODDS_CHANGED give
     * IXRIZA_ERROR with SELECTION_CHANGED, while two selections in the same case give
     * GENERIC_ERROR that still carries the server code and message. A single error with no failing
     * selection gives API_CODE_ERROR; any other case, such as two failed selections, gives a bare
     * GENERIC_ERROR.
     */
    private fun mapMultipleLiveBetError(placeBetsResponseSummary: PlaceBetsSummary): SubmitBetException {
        var betChangeType: BetChangeType? = null
        val rejectReason: BetRejectReason
        val message: String
        val betErrorCode: BetErrorCode

        val betSelections: List<Selection> = placeBetsResponseSummary.errors[0].betSelections
        val selectionsWithError: MutableList<Selection> = mutableListOf()
        for (selection in betSelections) {
            if (selection.selectionErrorCode != SelectionStatus.NONE) {
                selectionsWithError.add(selection)
            }
        }

        // The ixriza path applies only when exactly one selection failed and that selection is
        // live.
        return if (selectionsWithError.size == 1 && selectionsWithError[0].isLive) {
            val isReofferingPossible =
                selectionsWithError[0].selectionErrorCode == SelectionStatus.ODDS_CHANGED
            //Can be selectionChanged or oddsChanged
            val rejectPlaceBetsResponse = when {
                // An odds change on the single failing live selection takes priority over the
                // selection-count rule below.
                isReofferingPossible -> {
                    rejectReason = IXRIZA_ERROR
                    betChangeType = ODDS_CHANGED
                    placeBetsResponseSummary.errors[0]
                }
                // Counts every selection in the bet, not only the failed ones.
                betSelections.size >= 3 -> {
                    rejectReason = IXRIZA_ERROR
                    betChangeType = SELECTION_CHANGED
                    placeBetsResponseSummary.errors[0]
                }
                else -> {
                    rejectReason = GENERIC_ERROR
                    null
                }
            }

            message = placeBetsResponseSummary.errors[0].betErrorMessage.orEmpty()
            betErrorCode = BetErrorCode.fromCode(placeBetsResponseSummary.errors[0].betErrorCode)

            // The takeIf calls drop the change type and response whenever the reason is not
            // IXRIZA_ERROR.
            SubmitBetException(
                exceptionMode = rejectReason,
                betErrorCode = betErrorCode,
                betErrorMessage = message,
                reOfferType = betChangeType.takeIf { rejectReason == IXRIZA_ERROR },
                reOfferResponseInError = rejectPlaceBetsResponse.takeIf { rejectReason == IXRIZA_ERROR }
            )
        } else if (placeBetsResponseSummary.errors.size == 1 && selectionsWithError.isEmpty()) {
            // Reached when the only error reports no failing selection, so the bet-level code
            // alone explains the rejection.
            rejectReason = API_CODE_ERROR
            message = placeBetsResponseSummary.errors[0].betErrorMessage.orEmpty()
            betErrorCode = BetErrorCode.fromCode(placeBetsResponseSummary.errors[0].betErrorCode)

            SubmitBetException(
                exceptionMode = rejectReason,
                betErrorCode = betErrorCode,
                betErrorMessage = message
            )
        } else {
            SubmitBetException(GENERIC_ERROR)
        }
    }
}
