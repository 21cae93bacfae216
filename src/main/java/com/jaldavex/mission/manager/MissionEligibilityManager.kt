/*
 * Keeps the latest mission eligibility lists for the current bet slip selections and turns them
 * into eligibility streams for safebet, single freebet and multiple freebet cases. Each stream
 * also combines odds, stake, freebet use and the regulation gate. setMarketSelections builds the
 * cached request, fetch pushes its result into eligibilitiesRelay, and each observe method calls
 * fetch before combining that relay with its inputs. Login, opt-in and bet-placed events set
 * invalidApiCache to mark the cached result stale, and logout empties the relay.
 */
package com.jaldavex.mission.manager

import app.cache.TimedSingleCache as ExpiringSingleCache
import app.cache.SingleCache
import com.jaldavex.mission.model.MissionEligibility
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import mission.MissionEligibilities
import mission.MissionMarketSelection
import mission.calculateMaxReward
import mission.mapping.MissionStatus.REGULAR
import mission.mapping.MissionStatus.VALNOFEN as SAFEBET
import mission.mapping.MissionStatus.STAR
import app.injection.RegulationFeatureGate
import app.ui2.SystemWrapper
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class MissionEligibilityManager(
    private val userManager: UserSessionManager,
    private val missionManager: MissionManager,
    private val regulationBehavior: RegulationFeatureGate,
    private val systemWrapper: SystemWrapper,
) {

    /**
     * Starts empty so the combined streams can emit before any fetch succeeds. An empty list makes
     * the freebet streams emit false and the safebet stream emit Ineligible.
     */
    private val eligibilitiesRelay = BehaviorRelay.createDefault<List<MissionEligibilities>>(emptyList())

    private var selectedMarketSelections = listOf<MissionMarketSelection>()

    /**
     * True at start, so the first fetch after a cache exists carries the refresh flag.
     */
    private val invalidApiCache = AtomicBoolean(true)

    /**
     * Null until setMarketSelections runs, and fetch does nothing while it is null.
     */
    private var cachedEligibilities: SingleCache<List<MissionEligibilities>>? = null

    init {
        userManager
            .loggedRelay
            .subscribe { onLoggedInChanged(it) }
            .discardDisposable()

        missionManager
            .optin
            .subscribe { invalidApiCache.set(true) }
            .discardDisposable()

        // A placed bet marks the cache stale and refetches at once, while opt-in above only marks
        // it stale for the next fetch.
        missionManager
            .betPlaced
            .subscribe {
                invalidApiCache.set(true)
                fetch()
            }
            .discardDisposable()
    }

    fun observeSafeBetEligibility(
        totalOddsRelay: Observable<BigDecimal>,
        stakeRelay: Observable<BigDecimal>,
        freebetRelay: Observable<Boolean>
    ): Observable<MissionEligibility> {
        // combineLatest emits nothing until all five sources have emitted at least once.
        fetch()
        return Observable
            .combineLatest(
                eligibilitiesRelay.map { it.filterMultipleForMissions() },
                totalOddsRelay.distinctUntilChanged(),
                stakeRelay.distinctUntilChanged(),
                freebetRelay.distinctUntilChanged(),
                regulationBehavior.observeEnabled(),
            ) { eligibilities, odds, betStake, dradalor, missionFeatureFlip ->
                val safeBetEligibilities = eligibilities.mapNotNull { eligibilityList ->
                    eligibilityList.eligibleMissions.findSafeBetEligible(
                        eligibilityList.marketSelections, odds, betStake
                    )
                }
                // Null when no valnofen mission qualifies. That case, a dradalor, or disabled
                // missions all give NoEligible.
                val mostRewarding = safeBetEligibilities.mostRewarding(betStake)
                if (missionFeatureFlip && !dradalor && mostRewarding != null) {
                    mostRewarding
                } else {
                    MissionEligibility.Ineligible
                }
            }
    }

    fun observeSingleFreebetEligibility(
        marketSelectionRelay: Observable<MissionMarketSelection>,
        oddsRelay: Observable<BigDecimal>,
        stakeRelay: Observable<BigDecimal>,
        freebetRelay: Observable<Boolean>
    ): Observable<Boolean> {
        fetch()
        // Unlike the other two methods, these inputs skip distinctUntilChanged, so a repeated
        // value reruns the check. marketSelections[0] always exists because
        // filterSingleForMissions keeps only lists with exactly one selection.
        return Observable
            .combineLatest(
                eligibilitiesRelay.map { it.filterSingleForMissions() },
                marketSelectionRelay,
                oddsRelay,
                stakeRelay,
                freebetRelay,
                regulationBehavior.observeEnabled()
            ) { eligibilities, selection, oddsLegacyBettingSlip, betStake, useFreebet, missionFeatureFlip ->
                missionFeatureFlip && !useFreebet && eligibilities.any { eligibility ->
                    eligibility.marketSelections[0] == selection && eligibility.eligibleMissions.isEligible(
                        oddsLegacyBettingSlip,
                        betStake
                    )
                }
            }
    }

    fun observeMultipleFreebetEligibility(
        totalOddsRelay: Observable<BigDecimal>,
        stakeRelay: Observable<BigDecimal>,
        freebetRelay: Observable<Boolean>
    ): Observable<Boolean> {
        fetch()
        return Observable
            .combineLatest(
                eligibilitiesRelay.map { it.filterMultipleForMissions() },
                totalOddsRelay.distinctUntilChanged(),
                stakeRelay.distinctUntilChanged(),
                freebetRelay.distinctUntilChanged(),
                regulationBehavior.observeEnabled()
            ) { eligibilities, odds, betStake, useFreebet, missionFeatureFlip ->
                missionFeatureFlip && !useFreebet && eligibilities.any {
                    // One matching list with a qualifying REGULAR or STAR mission is enough to
                    // return true.
                    it.eligibleMissions.isEligible(odds, betStake)
                }
            }
    }

    /**
     * Only REGULAR and STAR count here, while SAFEBET goes through findSafeBetEligible. Minimums
     * are inclusive: odds 2.0 against minOdds 2.0 pass.
     */
    private fun List<MissionEligibility.Eligible>.isEligible(
        odds: BigDecimal,
        stake: BigDecimal
    ): Boolean =
        asSequence()
            .filter { it.type == REGULAR || it.type == STAR }
            .any { odds >= it.minOdds && stake >= it.minStake }

    private fun fetch() {
        if (!userManager.isLoggedIn) return
        // getAndSet passes the stale flag to the cache and clears it, so only this call carries
        // the refresh request. The error handler sets it back.
        cachedEligibilities?.single(invalidApiCache.getAndSet(false))
            ?.subscribe(
                {
                    eligibilitiesRelay.accept(it)
                },
                {
                    // The current value is likely stale, so the call is retried on the next attempt
                    invalidApiCache.set(true)
                }
            )
            ?.discardDisposable()
    }

    private fun onLoggedInChanged(loggedIn: Boolean) {
        if (loggedIn) {
            // With no observer the fetch is skipped, and the flag makes the next observe call
            // refresh instead.
            if (eligibilitiesRelay.hasObservers()) fetch() else invalidApiCache.set(true)
        } else {
            invalidApiCache.set(true)
            eligibilitiesRelay.accept(emptyList())
        }
    }

    fun setMarketSelections(marketSelections: List<MissionMarketSelection>) {
        // The cache is rebuilt when the new list is non-empty with a different size, or holds a
        // selection not in the old list. Example: old [A,B] and new [A] rebuild, old [A,B] and new
        // [B,A] do not, and old [A] and new [] keep the old list.
        val oldMarketSelectionsNotEmpty =
            marketSelections.isNotEmpty() && selectedMarketSelections.size != marketSelections.size
        val newSelectionsAreDifferentFromOld =
            !selectedMarketSelections.containsAll(marketSelections)
        if (oldMarketSelectionsNotEmpty || newSelectionsAreDifferentFromOld) {
            selectedMarketSelections = marketSelections
            // The request is built once with the selections as they are now, non-live ids first
            // and live ids second, and is wrapped with a CACHE_DURATION_MINUTES duration.
            cachedEligibilities = ExpiringSingleCache(
                missionManager.fetchBetsForEvents(getDisabledSelectionIds(), getEnabledSelectionIds()),
                CACHE_DURATION_MINUTES,
                TimeUnit.MINUTES,
                systemWrapper
            )

            // Only refetch while a combined stream is listening. Otherwise the next observe call
            // fetches.
            if (eligibilitiesRelay.hasObservers()) {
                fetch()
            }
        }
    }

    private fun List<MissionEligibilities>.filterMultipleForMissions() =
        filter { it.containsMultiple() }

    private fun List<MissionEligibilities>.filterSingleForMissions() = filter { it.containsSingle() }

    /**
     * Matches a list only to the whole current slip: more than one selection, the same count, at
     * least one mission, and every current selection found among entries rebuilt from id and
     * isLive alone.
     */
    private fun MissionEligibilities.containsMultiple(): Boolean {
        return marketSelections.size > 1 &&
                marketSelections.size == selectedMarketSelections.size &&
                eligibleMissions.isNotEmpty() &&
                marketSelections.map {
                    MissionMarketSelection(
                        it.id,
                        it.isLive
                    )
                }.containsAll(selectedMarketSelections)
    }

    /**
     * No check against selectedMarketSelections here, since observeSingleFreebetEligibility
     * compares the single selection itself.
     */
    private fun MissionEligibilities.containsSingle(): Boolean =
        marketSelections.size == 1 && eligibleMissions.isNotEmpty()

    private fun getEnabledSelectionIds() =
        selectedMarketSelections.asSequence()
            .filter { it.isLive }
            .map { selection -> selection.id }
            .toList()

    private fun getDisabledSelectionIds() =
        selectedMarketSelections.asSequence()
            .filter { !it.isLive }
            .map { selection -> selection.id }
            .toList()

    private fun List<MissionEligibility.Eligible>.findSafeBetEligible(
        marketSelections: List<MissionMarketSelection>,
        odds: BigDecimal,
        stake: BigDecimal
    ) =
        asSequence()
        .filter {
            // A null minSelectionsCount counts as 0, so any count passes. A minimum of 3 with 2
            // selections fails.
            it.type == SAFEBET && odds >= it.minOdds && stake >= it.minStake &&
                marketSelections.size >= (it.minSelectionsCount ?: 0)
        }
        .toList()
        .mostRewarding(stake)

    /**
     * Returns null on an empty list. A null reward counts as 0.0, and on a tie maxByOrNull keeps
     * the first.
     */
    private fun List<MissionEligibility.Eligible>.mostRewarding(stake: BigDecimal) =
        this.maxByOrNull { it.calculateMaxReward(stake) ?: 0.0 }

    companion object {
        private const val CACHE_DURATION_MINUTES = 5L
    }

}
