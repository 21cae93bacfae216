/*
 * Works out the odds, winnings and follow-up requests for a re-offer after a bet submission fails.
 * createReOfferDataFromRequests reads the erroring selection's original odds and stake from the
 * first request. It then hands off to createReOfferData, which derives new odds from the error
 * response through calculateOddsExcluding and packs old and new figures into ReOfferData.
 * buildReOfferRequest or buildSingleReOfferRequest turn that data back into a request built from
 * the first list entry, and also store the matched selection on reOfferData.selectionDto. Bonus
 * figures come from multiplusManager and differ by whether regulationBehavior reports regulated.
 */
package com.jaldavex.androidsportmodule.features.galsavex.ixriza

import app.betting.SelectionStatus as BetSelectionStatus
import app.zalritix.FreebetMode
import regulation.RegulationBehavior
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsSelectionDto
import com.jaldavex.androidsportmodule.domain.ixriza.ReOfferData
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator
import com.jaldavex.androidsportmodule.features.galsavex.SubmitBetException
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.roundToScale
import com.jaldavex.sdk.extension.setScaleHalfUp
import com.jaldavex.sdk.extension.zeroAmount
import com.jaldavex.sdk.extension.zeroCurrency
import app.betting.BetChangeType as ReOfferType
import java.math.BigDecimal

class ReOfferCalculator(
    private val multiplusManager: BettingSlipBonusCalculator,
    private val regulationBehavior: RegulationBehavior
) {

    /**
     * Only when regulated, and only when the request has selections for which a bonus step is
     * found, this returns bonus odds over those selections. In every other case, including a null
     * placeBetsRequest, it returns reOfferData.newOdds unchanged.
     */
    fun calculateOdds(reOfferData: ReOfferData): BigDecimal {
        if (regulationBehavior.isRegulated) {
            val placeBetsRequest = reOfferData.placeBetsRequest
            val selections = placeBetsRequest?.betSelections
            val bonusStep = multiplusManager
                .findBonusStepForDtos(selections)
            if (selections != null && bonusStep != null) {
                return multiplusManager.calculateBonusOddsForDtos(selections, bonusStep)
            }
        }
        return reOfferData.newOdds
    }

    /**
     * Builds an accumulator product over every selection except the one in error, which joins only
     * when its code is ODDS_CHANGED. While the running value is zero or less, the next odds are
     * added instead of multiplied, so the first factor seeds the product. Example: errored
     * selection at 2.00 with ODDS_CHANGED, others at 1.50 and 3.00: 0 + 2.00 = 2.00, × 1.50 =
     * 3.00, × 3.00 = 9.00. With no factors the result is zeroCurrency.
     */
    fun calculateOddsExcluding(
        selections: List<PlaceBetsSelectionDto>,
        selectionInError: PlaceBetsSelectionDto,
    ): BigDecimal {
        var updatedOdds = zeroCurrency
        if (selectionInError.betSelectionErrorCode == BetSelectionStatus.ODDS_CHANGED.code) {
            updatedOdds = updatedOdds.add(selectionInError.odds.roundToScale())
        }
        val remainingDtos = selections.filter { it.identifier != selectionInError.identifier }
        for (selectionDto in remainingDtos) {
            updatedOdds = if (updatedOdds <= zeroCurrency) {
                updatedOdds.add(selectionDto.odds.roundToScale())
            } else {
                updatedOdds.multiply(selectionDto.odds.roundToScale())
            }
        }
        return updatedOdds.setScaleHalfUp()
    }

    /**
     * If no bonus step is found, the result is zeroAmount and the passed potentialWinnings are
     * ignored. When regulated, it returns bonus odds × stake. Otherwise it returns
     * potentialWinnings plus the capped bonus derived from odds and stake.
     */
    fun calculatePotentialWinnings(
        selections: List<PlaceBetsSelectionDto>,
        stake: BigDecimal,
        odds: BigDecimal,
        potentialWinnings: BigDecimal
    ): BigDecimal {
        return multiplusManager.findBonusStepForDtos(selections)?.let { bonusStep ->
            if (regulationBehavior.isRegulated) {
                multiplusManager
                    .calculateBonusOddsForDtos(selections, bonusStep)
                    .multiply(stake)
            } else {
                val bonusAmount = multiplusManager.calculateBonusAmount(odds, stake, bonusStep)
                potentialWinnings + multiplusManager.capBonus(bonusAmount)
            }
        } ?: zeroAmount
    }

    fun findSelectionById(
        selectionInErrorId: String,
        selectionsToBePlaced: List<BettingSlipSelection>
    ): BettingSlipSelection {
        // first throws NoSuchElementException when no selection has that identifier.
        return selectionsToBePlaced.first { it.selectionDto.identifier == selectionInErrorId }
    }

    fun createReOfferData(
        error: SubmitBetException,
        initialOdds: BigDecimal,
        initialPotentialWinningsWithBonus: BigDecimal,
        freebetMode: FreebetMode,
    ): ReOfferData {
        // Both reOfferResponseInError and reOfferType must be set on the exception; the !!
        // operators throw otherwise. Stake and odds here come from the error response, not the
        // original request.
        val errorResponse = error.reOfferResponseInError!!
        val reOfferType = error.reOfferType!!
        // Throws if no selection in the response carries an error code.
        val selectionInError = findErrorSelection(errorResponse)
        val stake = errorResponse.amount.roundToScale()
        val newOdds = calculateOddsExcluding(
            selections = errorResponse.betSelections,
            selectionInError = selectionInError
        )
        val isFreebet = errorResponse.isFreebet
        // Stake times new odds, rounded half up. The stake is taken off when the bet is a dradalor
        // under FreebetMode.Freebet, for example 10.00 × 3.00 = 30.00, leaving 20.00.
        val newPotentialWinnings = (stake * newOdds).setScaleHalfUp() -
                (if (errorResponse.isFreebet && freebetMode == FreebetMode.Freebet) stake else BigDecimal("0.00"))
        return ReOfferData(
            type = reOfferType,
            stake = stake,
            newOdds = newOdds,
            oldOdds = initialOdds,
            newPotentialWinnings = newPotentialWinnings,
            oldPotentialWinningsWithBonus = initialPotentialWinningsWithBonus,
            isFreebet = isFreebet,
            selectionInError = selectionInError
        )
    }

    /**
     * Only the first request is used. For ODDS_CHANGED, the other selections are kept and the
     * errored selection from reOfferData is appended last. For any other type, it is dropped and
     * multipleBoostId is cleared. Throws when the errored identifier is absent from the request.
     */
    fun buildReOfferRequest(
        reOfferData: ReOfferData,
        requestsList: List<PlaceBetsRequestDto>
    ): PlaceBetsRequestDto {
        val placeBetsRequest = requestsList[0]
        val allSelections = placeBetsRequest.betSelections
        val selectionInError = reOfferData.selectionInError
        val selectionsNoProblem =
            allSelections.filter { it.identifier != selectionInError.identifier }
        for (selectionDto in allSelections) {
            if (selectionDto.identifier == selectionInError.identifier) {
                // Side effect: later readers of reOfferData.selectionDto get the request's own
                // copy of the errored selection.
                reOfferData.selectionDto = selectionDto
                val selections = arrayListOf<PlaceBetsSelectionDto>()
                selections.addAll(selectionsNoProblem)
                if (reOfferData.type == ReOfferType.ODDS_CHANGED) {
                    // Keeps the errored selection's values from the response, but takes the
                    // multiplus eligibility flag from the request's copy; a null flag becomes
                    // false.
                    val selectionWithNewOdds = selectionInError.copy(
                        isEligibleForMultiplus = reOfferData.selectionDto?.isEligibleForMultiplus.isTrue()
                    )
                    selections.add(selectionWithNewOdds)
                }
                return if (reOfferData.type == ReOfferType.ODDS_CHANGED) {
                    placeBetsRequest.copy(betSelections = selections)
                } else {
                    placeBetsRequest.copy(betSelections = selections, multipleBoostId = null)
                }
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Assumes one request with one selection, and throws on an empty list. The selection is resent
     * with its odds replaced by newOdds converted to Double.
     */
    fun buildSingleReOfferRequest(
        reOfferData: ReOfferData,
        requestsList: List<PlaceBetsRequestDto>
    ): PlaceBetsRequestDto {
        val placeBetsRequest = requestsList[0]
        val allSelections = placeBetsRequest.betSelections
        val selectionDto = allSelections[0]
        reOfferData.selectionDto = selectionDto
        return placeBetsRequest.copy(
            betSelections = listOf(
                selectionDto.copy(
                    odds = reOfferData.newOdds.toDouble()
                )
            )
        )
    }

    fun findErrorSelection(errorResponse: PlaceBetsResponseDto): PlaceBetsSelectionDto {
        // The first selection whose error code is not NONE counts as the one in error.
        return errorResponse.betSelections.first { it.betSelectionErrorCode != BetSelectionStatus.NONE.code }
    }

    fun createReOfferDataFromRequests(
        error: SubmitBetException,
        placeBetsRequests: List<PlaceBetsRequestDto>,
        freebetMode: FreebetMode,
    ): ReOfferData {
        // Initial odds and winnings are taken from the original request.
        val errorResponse = error.reOfferResponseInError
        // With no error response, or no request selection matching its identifier, odds fall back
        // to zeroCurrency. createReOfferData still requires the response to be present.
        val selectionInError = errorResponse?.let { findErrorSelection(it) }?.identifier
        val odds = placeBetsRequests[0]
            .betSelections.find { it.identifier == selectionInError }?.odds?.roundToScale()
            ?: zeroCurrency
        val stake = placeBetsRequests[0].amount.roundToScale()
        // Same formula as in createReOfferData but on request values, e.g. stake 10.00 at odds
        // 2.50 gives 25.00, or 15.00 for a freebet under FreebetMode.Freebet.
        val winnings = (stake * odds).setScaleHalfUp() -
                (if (placeBetsRequests[0].isFreebet && freebetMode == FreebetMode.Freebet) stake else BigDecimal("0.00"))

        return createReOfferData(error, odds, winnings, freebetMode)
    }
}
