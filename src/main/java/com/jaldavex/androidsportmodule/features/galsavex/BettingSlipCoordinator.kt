/*
 * Connects the betting slip manager to the slip screen: it reports closed selections to analytics,
 * exposes emptiness and count streams, decides multiple-bet eligibility and suggests a tab change
 * when selections are removed. selectedTab is state the caller writes and that observeTabOnRemoval
 * reads on the computation scheduler for each removal.
 */
package com.jaldavex.androidsportmodule.features.galsavex

import app.analytics.setup.BettingSlipTracker
import app.betting.selection.BettingSlipEvent
import app.galsavex.BettingSlipManager
import app.betting.BetStage
import regulation.RegulationBehavior
import balance2.BalanceManager
import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BettingSlipCoordinator(
        private val bettingSlipManager: BettingSlipManager,
        private val errorChecker: BettingSlipValidator,
        private val analyticsManager: BettingSlipTracker,
        private val balanceManager: BalanceManager,
        private val regulationBehavior: RegulationBehavior
) {

    /**
     * Holds one of the tab constants; the caller keeps it current, and it is not changed here.
     */
    var selectedTab: Int = SINGLE_TAB

    fun trackSelectionsClosed() {
        // The ended list is read and then cleared before reporting, so each ended selection is
        // tracked once. selectionsCount is the size of the current snapshot.
        val selections = bettingSlipManager.getEndedSelections()
        bettingSlipManager.clearEndedSelections()
        for (selectionEnded in selections) {
            analyticsManager.trackBetToggleWithSearch(
                    selected = false,
                    userBalance = balanceManager.cashBalance,
                    freebetBalance = balanceManager.freebetBalance,
                    isLive = selectionEnded.isLive,
                    isEligibleMultiPlus = selectionEnded.market.isEligibleForMultiplus(),
                    competitionName = selectionEnded.competitionName,
                    sportId = selectionEnded.sportType,
                    sportName = selectionEnded.marketDetails.name,
                    eventId = selectionEnded.eventId,
                    event = selectionEnded.selectionName,
                    eventDate = selectionEnded.startDate,
                    marketName = selectionEnded.market.name,
                    odds = selectionEnded.selectionDto.odds,
                    selectionId = selectionEnded.selectionDto.id,
                    selectionsCount = bettingSlipManager.bettingSlipSnapshot.size,
                    betStatus = selectionEnded.status.name,
                    unselectedBetActionType = BetStage.CLOSED
            )
        }
    }

    fun observeSlipEmpty(): Single<Boolean> = bettingSlipManager.bettingSlip
            .skip(1)
            .any { it.isEmpty() }

    fun observeBetCount() = bettingSlipManager.bettingSlip
            .map { it.size }

    /**
     * Returns MULTIPLE_NOT_ALLOWED only when at least two multiple-eligible selections exist and
     * none of them has a nonzero single-bet error code. Zero or one such selection gives
     * MULTIPLE_ALLOWED.
     */
    fun getMultipleEligibility() = bettingSlipManager.bettingSlipSnapshot
            .filter { bettingSlipManager.isMultipleEligible(it) }
            .let {
                if (it.noCombinableSelections()) {
                    MULTIPLE_NOT_ALLOWED
                } else {
                    MULTIPLE_ALLOWED
                }
            }

    fun isRegulationApplied() = regulationBehavior.isApplied()

    /**
     * The slip screen counts as opened for tracking only when it holds at least one selection.
     */
    fun shouldTrackScreenOpening() = bettingSlipManager.bettingSlipSnapshot.isNotEmpty()

    /**
     * Example: on the multiple tab a removal that leaves 1 selection emits the single tab, and on
     * the system tab leaving 2 emits the multiple tab. Otherwise nothing is emitted.
     */
    fun observeTabOnRemoval(): Observable<Int> = bettingSlipManager.bettingSlipChange
            .observeOn(Schedulers.computation())
            .filter { it.type == BettingSlipEvent.SelectionChangeType.REMOVED }
            .flatMapMaybe {
                val betsCount = bettingSlipManager.bettingSlipSnapshot.size
                when {
                    selectedTab == MULTIPLE_TAB && betsCount < 2 -> Maybe.just(SINGLE_TAB)
                    selectedTab == SYSTEM_TAB && betsCount < 3 -> Maybe.just(MULTIPLE_TAB)
                    else -> Maybe.empty()
                }
            }

    fun resetSlipState() {
        // The slip is reset before the reset is reported to analytics.
        bettingSlipManager.reset()
        analyticsManager.trackBettingSlipReset()
    }

    private fun List<BettingSlipSelection>.noCombinableSelections() = when {
        this.size < 2 -> false
        else -> this.none { errorChecker.getSingleBetErrorCode(it, this) != 0 }
    }

    fun isNotMultipleEligible(): Boolean {
        // Returns true when getMultipleEligibility gives MULTIPLE_ALLOWED.
        val multipleEligibility = getMultipleEligibility()
        return multipleEligibility == MULTIPLE_ALLOWED
    }

    companion object {
        // Tab positions
        private const val SINGLE_TAB = 0
        private const val MULTIPLE_TAB = 1
        private const val SYSTEM_TAB = 2

        /**
         * Return codes of getMultipleEligibility.
         */
        private const val MULTIPLE_ALLOWED = 0
        private const val MULTIPLE_NOT_ALLOWED = 1
    }
}
