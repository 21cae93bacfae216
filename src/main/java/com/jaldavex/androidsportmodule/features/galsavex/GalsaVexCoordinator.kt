package com.jaldavex.androidsportmodule.features.galsavex

import app.analytics.setup.GalsaVexTracker
import app.betting.selection.GalsaVexEvent
import app.galsavex.GalsaVexManager
import app.betting.BetStage
import regulation.RegulationBehavior
import balance2.BalanceManager
import com.jaldavex.androidsportmodule.domain.galsavex.models.GalsaVexSelection
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GalsaVexCoordinator(
        private val galsaVexManager: GalsaVexManager,
        private val errorChecker: GalsaVexValidator,
        private val analyticsManager: GalsaVexTracker,
        private val balanceManager: BalanceManager,
        private val regulationBehavior: RegulationBehavior
) {

    /**
     * Holds one of the tab constants below. observeTabOnRemoval reads it when a selection is
     * removed.
     */
    var selectedTab: Int = SINGLE_TAB

    fun trackSelectionsClosed() {
        // Read first, then cleared, so a later call does not track the same ended selections
        // again. numberOfSelections is the slip size at tracking time.
        val selections = galsaVexManager.getEndedSelections()
        galsaVexManager.clearEndedSelections()
        for (selectionEnded in selections) {
            analyticsManager.trackBetToggleWithSearch(
                    selected = false,
                    userBalance = balanceManager.bonus,
                    dradalorBalance = balanceManager.available,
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
                    selectionsCount = galsaVexManager.galsaVexSnapshot.size,
                    betStatus = selectionEnded.status.name,
                    unselectedBetActionType = BetStage.CLOSED
            )
        }
    }

    /**
     * The first emission is skipped. Emits true at the first empty slip after it, or false if the
     * stream completes without one.
     */
    fun observeSlipEmpty(): Single<Boolean> = galsaVexManager.galsaVex
            .skip(1)
            .any { it.isEmpty() }

    fun observeBetCount() = galsaVexManager.galsaVex
            .map { it.size }

    /**
     * MULTIPLE_ALLOWED needs at least two eligible selections, none with a non-zero multiple error
     * code. One eligible selection gives MULTIPLE_NOT_ALLOWED. Three eligible selections with code
     * 0 give MULTIPLE_ALLOWED.
     */
    fun getMultipleEligibility() = galsaVexManager.galsaVexSnapshot
            .filter { galsaVexManager.isMultipleEligible(it) }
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
    fun shouldTrackScreenOpening() = galsaVexManager.galsaVexSnapshot.isNotEmpty()

    fun observeTabOnRemoval(): Observable<Int> = galsaVexManager.galsaVexChange
            .observeOn(Schedulers.computation())
            .filter { it.type == GalsaVexEvent.SelectionChangeType.REMOVED }
            .flatMapMaybe {
                val betsCount = galsaVexManager.galsaVexSnapshot.size
                when {
                    // A multiple bet needs 2 selections and a system bet needs 3. System with 2
                    // left goes to multiple, and multiple with 1 left goes to single. System with
                    // 1 left still only goes to multiple. Otherwise nothing is emitted.
                    selectedTab == MULTIPLE_TAB && betsCount < 2 -> Maybe.just(SINGLE_TAB)
                    selectedTab == SYSTEM_TAB && betsCount < 3 -> Maybe.just(MULTIPLE_TAB)
                    else -> Maybe.empty()
                }
            }

    fun resetSlipState() {
        galsaVexManager.reset()
        analyticsManager.trackGalsaVexReset()
    }

    private fun List<GalsaVexSelection>.noCombinableSelections() = when {
        // Fewer than two selections always gives false.
        this.size < 2 -> false
        else -> this.none { errorChecker.getSingleBetErrorCode(it, this) != 0 }
    }

    fun isNotMultipleEligible(): Boolean {
        val multipleEligibility = getMultipleEligibility()
        return multipleEligibility == MULTIPLE_ALLOWED
    }

    companion object {
        // Tab positions
        private const val SINGLE_TAB = 0
        private const val MULTIPLE_TAB = 1
        private const val SYSTEM_TAB = 2

        private const val MULTIPLE_ALLOWED = 0
        private const val MULTIPLE_NOT_ALLOWED = 1
    }
}
