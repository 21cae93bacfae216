/*
 * Turns a placement summary with no successful bet into a SubmitBetException, whose numeric mode
 * and optional re-offer data describe the failure. mapResponse picks a mapper by bet type, then on
 * a retry turns a mode 4 result into mode 5. Both mappers choose the mode from the first error
 * entry's bet error and selections. No state is shared, and each call builds a new exception.
 */
package placebet

import app.betting.BetChangeType
import app.betting.SelectionStatus
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto
import com.jaldavex.androidsportmodule.features.galsavex.SubmitBetException
import app.galsavex.model.PlaceBetsResponseSummary

object PlaceBetResponseMapper {

    /**
     * Maps a response summary without any success to a [SubmitBetException].
     * Returns null when there is a success or the bet type is not handled.
     * On a retry, a re-offer (mode 4) is replaced by mode 5.
     */
    @JvmStatic
    fun mapResponse(placeBetsResponseSummary: PlaceBetsResponseSummary, betType: String, isRetry : Boolean): SubmitBetException? {
        var submitBetException: SubmitBetException? = null
        // If any bet succeeded, the result stays null for every bet type, so the retry check below
        // has nothing to change.
        if (!placeBetsResponseSummary.hasSuccess()) {
            submitBetException = when (betType) {
                "multiple_live_bet" -> {
                    mapLiveBetResponse(placeBetsResponseSummary)
                }
                "single_bet" -> {
                    mapSingleBetResponse(placeBetsResponseSummary)
                }
                "system_bet" -> {
                    null
                }
                else -> {
                    null
                }
            }
        }

        // The safe call makes a null exception compare unequal to 4. Example: a live odds change
        // gives mode 4; on a retry it becomes a bare mode 5, losing the message, code and re-offer
        // data.
        if (isRetry && submitBetException?.exceptionMode == 4) {
            submitBetException = SubmitBetException(5)
        }

        return submitBetException
    }

    private fun mapLiveBetResponse(placeBetsResponseSummary: PlaceBetsResponseSummary): SubmitBetException {
        val submitBetException: SubmitBetException
        // Only the first error entry is read, so callers must pass a summary with at least one
        // error.
        val responseSelections = placeBetsResponseSummary.errors[0].betSelections
        val wrongOnes = ArrayList<PlaceBetsSelectionDto>()
        for (betSelection in responseSelections) {
            if (betSelection.betSelectionErrorCode != SelectionStatus.NONE.code) {
                wrongOnes.add(betSelection)
            }
        }
        val message = placeBetsResponseSummary.errors[0].betError?.userMessage
        val code = placeBetsResponseSummary.errors[0].betError?.code
        // A re-offer needs exactly one failing selection, and it must be live. Example: if that
        // selection failed for a reason other than odds, three or more selections give mode 4 with
        // SELECTION_CHANGED, while two give mode 5.
        if (wrongOnes.size == 1 && wrongOnes[0].isLive) {
            var mode : Int
            var lReOfferType: BetChangeType?
            var reOfferResponseInError: PlaceBetsResponseDto?
            if (wrongOnes[0].betSelectionErrorCode == SelectionStatus.ODDS_CHANGED.code) {
                mode = 4
                lReOfferType = BetChangeType.ODDS_CHANGED
                reOfferResponseInError = placeBetsResponseSummary.errors[0]
            } else if (responseSelections.size >= 3) {
                mode = 4
                lReOfferType = BetChangeType.SELECTION_CHANGED
                reOfferResponseInError = placeBetsResponseSummary.errors[0]
            } else {
                mode = 5
                lReOfferType = null
                reOfferResponseInError = null
            }
            submitBetException = SubmitBetException(mode, message, code)
            // Mode 4 is a re-offer
            if (mode == 4) {
                submitBetException.reOfferType = lReOfferType
                submitBetException.reOfferResponseInError = reOfferResponseInError
            }
        } else if (placeBetsResponseSummary.errors.size == 1 && wrongOnes.isEmpty()) {
            val betError = placeBetsResponseSummary.errors[0].betError
            submitBetException = SubmitBetException(3, betError?.userMessage, betError?.code ?: 0)
        } else {
            submitBetException = SubmitBetException(5)
        }
        return submitBetException
    }

    private fun mapSingleBetResponse(placeBetsResponseSummary: PlaceBetsResponseSummary): SubmitBetException {
        var mode: Int
        var reOfferType: BetChangeType? = null
        var reOfferResponseInError: PlaceBetsResponseDto? = null
        var errorCode = 0
        var errorMessage: String? = null
        if (placeBetsResponseSummary.errors.size == 1) {
            val errorItem = placeBetsResponseSummary.errors[0]
            val errorItemError = errorItem.betError
            errorCode = errorItemError?.code ?: 0
            errorMessage = errorItemError?.userMessage
            val liveChecks = errorItem.betSelections[0].isLive
            // Mode 4 needs all three checks: the first selection is live, the error code is 60 and
            // that selection is marked ODDS_CHANGED. Failing any one of them gives mode 3.
            val errorCheck = (errorCode == 60)
            val betCheck = (errorItem.betSelections[0].betSelectionErrorCode == SelectionStatus.ODDS_CHANGED.code)
            if (liveChecks && errorCheck && betCheck) {
                mode = 4
                reOfferType = BetChangeType.ODDS_CHANGED
                reOfferResponseInError = placeBetsResponseSummary.errors[0]
            } else {
                mode = 3
            }
        } else {
            // Zero or several error entries give mode 5, with code 0 and a null message.
            mode = 5
        }
        val submitBetException = SubmitBetException(mode, errorMessage, errorCode)
        // Both fields are always assigned and stay null unless mode 4 was chosen.
        submitBetException.reOfferType = reOfferType
        submitBetException.reOfferResponseInError = reOfferResponseInError
        return submitBetException
    }
}
