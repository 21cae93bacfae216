/*
 * Builds and recalculates the data shown when a bet submission fails with a changed offer.
 * createReOfferFromError or createReOfferData turns a SubmitBetException into a ReOfferData. That
 * ReOfferData holds the stake and the odds and potential winnings from before and after the
 * change. calculateReOfferOdds and calculatePotentialWinnings apply the multiplus step from
 * BettingSlipBonusCalculator in one of two ways, chosen by RegulationBehavior.usesMultipliedOdds.
 * updateBetWithSelection and rebuildBetForReOffer build the bet to resend from the first bet of
 * the request list, and both store the matching original selection in ReOfferData.selection as a
 * side effect.
 */
package app.ixriza

import app.zalritix.FreebetMode
import app.betting.Bet
import app.betting.BetChangeType
import app.betting.PlaceBetsResponse
import app.betting.SelectionStatus
import app.betting.SubmitBetException
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.BettingSlipBonusCalculator
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.roundToScale
import com.jaldavex.sdk.extension.setScaleHalfUp
import com.jaldavex.sdk.extension.zeroAmount
import com.jaldavex.sdk.extension.zeroCurrency
import regulation.RegulationBehavior
import java.math.BigDecimal

class ReOfferCalculator(
    private val multiplusManager: BettingSlipBonusCalculator,
    private val regulationBehavior: RegulationBehavior
) {

    fun calculateReOfferOdds(reOfferData: ReOfferData): BigDecimal {
        // Without multiplied odds the plain new odds are returned as they are, before any step
        // lookup.
        if (!regulationBehavior.usesMultipliedOdds()) return reOfferData.newOdds

        val newSelections = reOfferData.offerState?.selections
        // A null offer state, or no step found for the new selections, falls back to the raw new
        // odds below.
        val multiplusStatus = multiplusManager.findStepForCountedSelections(newSelections)
        return if (newSelections != null && multiplusStatus != null) {
            multiplusManager.calculateFullBonusOdds(newSelections, multiplusStatus)
        } else {
            reOfferData.newOdds
        }
    }

    // The selection in error counts first (only when its odds changed), the other selections follow
    fun calculateCombinedOdds(
        selections: List<Selection>,
        selectionInError: Selection
    ): BigDecimal {
        var odds = zeroAmount
        // Example: errored odds 2.00 marked ODDS_CHANGED with others at 1.50 and 3.00 give 2.00 ×
        // 1.50 × 3.00 = 9.00; with any other error code the errored odds are skipped, so the
        // result is 0 + 1.50, then × 3.00 = 4.50.
        if (selectionInError.selectionErrorCode == SelectionStatus.ODDS_CHANGED) {
            odds += selectionInError.odds.roundToScale()
        }
        selections
            .filter { it.id != selectionInError.id }
            .forEach { selection ->
                odds = if (odds <= zeroAmount) {
                    odds + selection.odds.roundToScale()
                } else {
                    odds * selection.odds.roundToScale()
                }
            }
        return odds.setScaleHalfUp()
    }

    fun calculatePotentialWinnings(
        selections: List<Selection>,
        stake: BigDecimal,
        odds: BigDecimal,
        potentialWinnings: BigDecimal
    ): BigDecimal {
        // With no multiplus step the result is zero, not the potentialWinnings passed in.
        val multiplusStatus = multiplusManager.findStepForCountedSelections(selections) ?:
            return zeroCurrency

        return with(regulationBehavior) {
            // Multiplied-odds rule: the full bonus odds times the stake, with the odds and
            // potentialWinnings arguments unused.
            if (usesMultipliedOdds()) {
                val newMaxReturn = multiplusManager.calculateFullBonusOdds(
                    selections,
                    multiplusStatus
                )
                newMaxReturn * stake
            } else {
                val newBonusReturn = multiplusManager.calculateBonusReturn(
                    odds,
                    stake,
                    multiplusStatus
                )
                // Otherwise the bonus is a separate return on odds and stake, limited by capBonus
                // and then added to the existing winnings.
                potentialWinnings + newBonusReturn.let(multiplusManager::capBonus)
            }
        }
    }

    fun createReOfferData(
        error: SubmitBetException,
        initialOdds: BigDecimal,
        initialPotentialWinningsWithBonus: BigDecimal,
        freebetMode: FreebetMode
    ): ReOfferData {
        // Both !! calls throw NullPointerException when the exception carries no re-offer response
        // or no re-offer type.
        val initialReOffer = error.reOfferResponseInError!!
        val initialReOfferType = error.reOfferType!!
        val erroredSelection = findFirstErroredSelection(initialReOffer)
        val initialCombinedAmount = initialReOffer.amount.roundToScale()
        val combinedOdds = calculateCombinedOdds(initialReOffer.betSelections, erroredSelection)
        val isFreebet = initialReOffer.isFreebet
        // In Freebet mode the dradalor stake is not paid back. Example: 10.00 at 2.50 gives 25.00
        // minus 10.00, so 15.00.
        val potentialWinnings = (initialCombinedAmount * combinedOdds).setScaleHalfUp() -
            if (initialReOffer.isFreebet && freebetMode == FreebetMode.Freebet) {
                initialCombinedAmount
            } else {
                zeroCurrency
            }
        return ReOfferData(
            initialReOfferType,
            initialCombinedAmount,
            combinedOdds,
            initialOdds,
            potentialWinnings,
            initialPotentialWinningsWithBonus,
            isFreebet,
            erroredSelection
        )
    }

    /**
     * requestsList must not be empty, and its first bet must hold a selection with the errored id;
     * otherwise first throws NoSuchElementException.
     */
    fun updateBetWithSelection(
        reOfferData: ReOfferData,
        requestsList: List<Bet>,
        tokenDelay: String?
    ): Bet {
        val originBet = requestsList[0]
        val originalSelections = originBet.selections
        val erroredSelection = reOfferData.selectionInError
        val otherSelections = originalSelections.filter { it.id != erroredSelection.id }
        reOfferData.selection = originalSelections.first { it.id == erroredSelection.id }
        val updatedSelections = otherSelections.toMutableList()
        // Only an odds change puts the errored selection back, at the end, keeping the original
        // isEligibleForMultiplus; other change types drop it and clear tokenDelay.
        if (reOfferData.type == BetChangeType.ODDS_CHANGED) {
            updatedSelections.add(
                erroredSelection.copy(
                    isEligibleForMultiplus = reOfferData.selection?.isEligibleForMultiplus.isTrue()
                )
            )
        }
        return originBet.copy(
            selections = updatedSelections,
            tokenDelay = if (reOfferData.type == BetChangeType.ODDS_CHANGED) {
                tokenDelay
            } else {
                null
            }
        )
    }

    fun rebuildBetForReOffer(
        reOfferData: ReOfferData,
        requestsList: List<Bet>,
        tokenDelay: String?
    ): Bet {
        val originBet = requestsList[0]
        // Only the first selection is kept, with its odds replaced by the re-offered odds as a
        // Double, and tokenDelay is passed through whatever the change type.
        val originalSelection = originBet.selections[0]
        reOfferData.selection = originalSelection

        return originBet.copy(
            selections = listOf(
                originalSelection.copy(
                    odds = reOfferData.newOdds.toDouble()
                )
            ),
            tokenDelay = tokenDelay
        )
    }

    /**
     * Throws NoSuchElementException when every selection has the error code NONE.
     */
    fun findFirstErroredSelection(errorResponse: PlaceBetsResponse): Selection =
        errorResponse.betSelections.first { it.selectionErrorCode != SelectionStatus.NONE }

    fun createReOfferFromError(
        error: SubmitBetException,
        bets: List<Bet>,
        freebetMode: FreebetMode
    ): ReOfferData {
        val initialReOffer = error.reOfferResponseInError
        // The first selection of the re-offer response is taken as the one in error and is matched
        // by id across all bets; with no response or no match, the odds fall back to zero and the
        // stake to zero currency.
        val selectionInErrorFromReOffer = initialReOffer?.betSelections?.firstOrNull()
        val selectionInError = bets
            .map { it.selections }
            .flatten()
            .firstOrNull { it.id == selectionInErrorFromReOffer?.id }
        val initialOdds = selectionInError?.odds?.roundToScale() ?: zeroAmount
        val firstBetWithErrors = bets.firstOrNull { bet ->
            bet.selections.any { it.id == selectionInErrorFromReOffer?.id }
        }
        val selectionAmount = firstBetWithErrors?.amount?.roundToScale() ?: zeroCurrency
        val initialPotentialWinningsWithBonus =
            (selectionAmount * initialOdds).setScaleHalfUp() -
                if (bets[0].isFreebet && freebetMode == FreebetMode.Freebet) {
                    selectionAmount
                } else {
                    zeroCurrency
                }
        // These values become the before-change figures, and createReOfferData derives the
        // after-change figures from the error's response.
        return createReOfferData(
            error,
            initialOdds,
            initialPotentialWinningsWithBonus,
            freebetMode
        )
    }
}
