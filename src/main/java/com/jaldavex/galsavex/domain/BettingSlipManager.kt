/*
 * Holds the betting slip's state (the selection list, the freebet toggle and the status of the
 * last placement), each in a BehaviorRelay exposed as a de-duplicated stream. Mutators read the
 * current list, accept a new one, then publish ADDED or REMOVED events, with analytics for user
 * removals and closed ended selections. A shared poller refreshes the list every five seconds
 * through the repository. placeBets2 sends bets, sends again those pending for delay, and moves
 * the placement status through ONGOING, then ERROR or SUCCESS. The constructor feeds valid
 * selections to mission eligibility and turns freebet off on a zero logged-in freebet balance.
 */
package com.jaldavex.galsavex.domain

import account.BalanceBase
import account.LoggedInBalance
import app.analytics.galsavex.BettingSlipAnalyticsTracker
import balance2.BalanceManager
import app.betting.Bet as Bet2
import app.betting.BetStage
import app.betting.BetStatus
import app.betting.PlaceBetsResponse
import app.betting.PlaceBetsSummary
import app.betting.RefreshBetSelectionStatus
import app.betting.ValidityStatus
import app.betting.toPlaceBetsResponse
import com.jaldavex.galsavex.api.PlaceBetsResponseDto
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.mission.manager.MissionEligibilityManager
import com.jaldavex.sdk.extension.isWithinTolerance as closeTo
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.replaceFirstMatching
import com.jaldavex.sdk.paging.PeriodicPager
import com.jakewharton.rxrelay2.BehaviorRelay
import app.betting.selection.BettingSlipEvent
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import galsavex.mapping.selectionKey
import galsavex.mapping.toPlaceBetsRequestDto
import mission.MissionMarketSelection
import placebet.PlaceBetStatus
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

class BettingSlipManager(
    missionEligibilityManager: MissionEligibilityManager,
    pollingDataSource: PeriodicPager.Factory<Selection>,
    private val analyticsManager: BettingSlipAnalyticsTracker,
    private val balanceManager: BalanceManager,
    private val bettingSlipApiClient: BettingSlipRepository
) {

    /**
     * Starts false; the distinct stream makes setFreebetToggle with the current value emit
     * nothing, while new subscribers still receive the latest value.
     */
    private val freebetToggleRelay = BehaviorRelay.createDefault(false)
    private val freebetToggleStream: Observable<Boolean> = freebetToggleRelay.distinctUntilChanged()

    private val selectionsRelay = BehaviorRelay.createDefault(listOf<Selection>())
    /**
     * distinctUntilChanged compares lists with equals, so accepting an equal list, such as an
     * unchanged poll result, does not reach subscribers of this stream.
     */
    val selectionsStream: Observable<List<Selection>> = selectionsRelay.distinctUntilChanged()
    /**
     * Starts at SUCCESS, so getPlacedBetStatus has a value before any placement.
     */
    private val placedBetStatusRelay = BehaviorRelay.createDefault(PlaceBetStatus.SUCCESS)
    val placedBetStatusStream: Observable<PlaceBetStatus> = placedBetStatusRelay.distinctUntilChanged()
    /**
     * A PublishSubject replays nothing: events sent before a subscriber arrives never reach it.
     */
    private val eventsSubject: PublishSubject<BettingSlipEvent> = PublishSubject.create()
    private val eventsStream: Observable<BettingSlipEvent> = eventsSubject

    // Periodically refreshes the current selections and stores the result
    private val bettingSlipPolling: Observable<Unit> = pollingDataSource
        .create(
            pollingPeriodSeconds = 5L,
            apiCall = { refreshMarketSelections(selections) }
        )
        .observePages()
        .map(::storeSelections)
        .share()

    init {
        // Subscribed to the relay itself rather than the distinct stream, so mission eligibility
        // hears of every accepted list, starting with the initial empty one.
        selectionsRelay.subscribe { notifyMissionEligibility(missionEligibilityManager, it) }.discardDisposable()
        balanceManager.balanceObservable.subscribe(::toggleFreebetOnZeroBalance).discardDisposable()
    }

    fun getEvents(): Observable<BettingSlipEvent> = eventsStream

    fun getPlacedBetStatus(): PlaceBetStatus = placedBetStatusRelay.value!!

    fun isFreebetToggledStream(): Observable<Boolean> = freebetToggleStream

    /**
     * The polling is shared, so all subscribers run one five-second poll that reads the current
     * selections for each request and stores each refreshed list; it stops when the last
     * subscriber leaves and restarts with the next one.
     */
    fun getBettingSlipPolling(): Observable<Unit> = bettingSlipPolling

    val isFreebetToggled: Boolean
        get() = freebetToggleRelay.value!!

    val selections: List<Selection>
        get() = selectionsRelay.value!!

    private fun markPlacingBets(disposable: Disposable) {
        placedBetStatusRelay.accept(PlaceBetStatus.ONGOING)
    }

    private fun markPlaceBetsError(error: Throwable) {
        placedBetStatusRelay.accept(PlaceBetStatus.ERROR)
    }

    private fun markPlaceBetsSuccess(result: PlaceBetsSummary) {
        placedBetStatusRelay.accept(PlaceBetStatus.SUCCESS)
    }

    /**
     * Matches responses to selections by id, first match wins; a selection with no response stays
     * unchanged. It maps over the list current when the response arrives, so selections added
     * during the request are kept. Example: selection 7 at odds 1.5 with a response for 7 at 2.1
     * becomes a copy at 2.1, with its live, status, handicap, boost and cashout values also taken
     * from the response.
     */
    private fun applyMarketResponses(response: List<RefreshBetSelectionStatus>): List<Selection> {
        return selections.map { selection ->
            val results = response.firstOrNull { it.id == selection.id }
            if (results != null) {
                selection.copy(
                    isLive = results.isLive,
                    odds = results.odds.toDouble(),
                    status = results.status,
                    handicap = results.handicap.toDouble(),
                    isBoosted = results.isBoostedOdd,
                    isAvailableForCashout = results.isAvailableForCashout
                )
            } else {
                selection
            }
        }
    }

    private fun refreshMarketSelections(selections: List<Selection>): Single<List<Selection>> {
        // An empty slip makes no request and yields an empty list; otherwise the ids are split
        // into pre-live and live by isLive.
        return if (selections.isEmpty()) Single.just(emptyList())
        else bettingSlipApiClient.refreshSelection(
            preLiveIdsToRefresh = selections.filter { !it.isLive }.map { it.id }.toTypedArray(),
            liveIdsToRefresh = selections.filter { it.isLive }.map { it.id }.toTypedArray()
        ).map(::processMarketResponses)
    }

    private fun processMarketResponses(response: List<RefreshBetSelectionStatus>): List<Selection> = applyMarketResponses(response)

    private fun storeSelections(newSelections: List<Selection>) {
        selectionsRelay.accept(newSelections)
    }

    private fun notifyMissionEligibility(manager: MissionEligibilityManager, selections: List<Selection>) {
        // Only VALID selections are passed on, each reduced to its id and live flag.
        manager.setMarketSelections(selections
            .filter { it.status == ValidityStatus.VALID }
            .map { MissionMarketSelection(it.id, it.isLive) })
    }

    /**
     * An unknown id changes nothing and sends no analytics or event. The tracked selectionsCount
     * is the count after removal, so removing one of three reports 2. The list is replaced before
     * the REMOVED event, so listeners reading selections already see it gone.
     */
    fun removeSelection(id: Long) {
        val selections = selections
        if (selections.any { it.id == id }) {
            val theSelectionBeingRemoved = selections.firstOrNull { it.id == id }
            theSelectionBeingRemoved?.let {
                analyticsManager.trackBetAddedOrRemoved(
                    isBetAdded = false,
                    useBalance = balanceManager.cashBalance,
                    freebetBalance = balanceManager.freebetBalance,
                    isLive = it.isLive,
                    isEligibleMultiplus = it.isEligibleForMultiplus,
                    competitionName = it.competitionName,
                    sportId = it.sportId,
                    sportName = it.sportName,
                    eventId = it.eventId,
                    event = it.eventName,
                    eventDate = it.eventDate,
                    marketName = it.marketName,
                    odds = it.odds,
                    selectionId = it.id,
                    selectionsCount = selections.size - 1,
                    betStatus = it.status.name,
                    unselectedBetActionType = BetStage.USER,
                    isHotBetEvent = it.isHotBet
                )
            }

            selectionsRelay.accept(selections.filterNot { it.id == id })
            eventsSubject.onNext(BettingSlipEvent(id, BettingSlipEvent.SelectionChangeType.REMOVED))
        }
    }

    /**
     * Removes by id in one list update, without analytics, then emits REMOVED for every passed
     * selection, including any that were not in the slip.
     */
    fun removeSelections(selections: List<Selection>) {
        selectionsRelay.accept(this.selections.filterNot { selection ->
            selections.any { it.id == selection.id }
        })
        selections.forEach { eventsSubject.onNext(BettingSlipEvent(it.id, BettingSlipEvent.SelectionChangeType.REMOVED)) }
    }

    fun setFreebetToggle(isToggled: Boolean) {
        freebetToggleRelay.accept(isToggled)
    }

    /**
     * Matches by id only: a selection already in the slip is removed even if the passed copy
     * differs in odds or stake, and a new one is appended at the end. Nothing is tracked here.
     */
    fun toggleSelection(selection: Selection) {
        val selections = selections

        val event = if (selections.any { it.id == selection.id }) {
            selectionsRelay.accept(selections.filterNot { it.id == selection.id })
            BettingSlipEvent(selection.id, BettingSlipEvent.SelectionChangeType.REMOVED)
        } else {
            selectionsRelay.accept(selections + selection)
            BettingSlipEvent(selection.id, BettingSlipEvent.SelectionChangeType.ADDED)
        }

        eventsSubject.onNext(event)
    }

    /**
     * Does nothing when the id is absent or the stake is equal. BigDecimal equality also compares
     * scale, so changing a stake of 10 to 10.00 counts as a change and emits the list again.
     */
    fun updateStake(selectionId: Long, stake: BigDecimal) {
        selections.firstOrNull { it.id == selectionId && it.stake != stake }?.let { selection ->
            selectionsRelay.accept(
                selections.replaceFirstMatching(selection.copy(stake = stake)) { it.id == selectionId })
        }
    }

    fun clearSelections() {
        // The REMOVED events are sent for this snapshot taken before clearing.
        val selections = selections
        selectionsRelay.accept(listOf())
        selections.forEach { eventsSubject.onNext(BettingSlipEvent(it.id, BettingSlipEvent.SelectionChangeType.REMOVED)) }
    }

    /**
     * Every ended selection is tracked with the same count, the number left afterwards: five
     * selections with two ended report 3 for both. The relay accepts the filtered list even when
     * nothing ended.
     */
    fun closeEndedSelections() {
        val selections = selections
        val endedSelections = selections.filter { it.status == ValidityStatus.ENDED }
        selectionsRelay.accept(selections.filterNot { it.status == ValidityStatus.ENDED })
        endedSelections.forEach {
            analyticsManager.trackBetAddedOrRemoved(
                isBetAdded = false,
                useBalance = balanceManager.cashBalance,
                freebetBalance = balanceManager.freebetBalance,
                isLive = it.isLive,
                isEligibleMultiplus = it.isEligibleForMultiplus,
                competitionName = it.competitionName,
                sportId = it.sportId,
                sportName = it.sportName,
                eventId = it.eventId,
                event = it.eventName,
                eventDate = it.eventDate,
                marketName = it.marketName,
                odds = it.odds,
                selectionId = it.id,
                selectionsCount = selections.size - endedSelections.size,
                betStatus = it.status.name,
                unselectedBetActionType = BetStage.CLOSED,
                isHotBetEvent = it.isHotBet
            )
            eventsSubject.onNext(BettingSlipEvent(it.id, BettingSlipEvent.SelectionChangeType.REMOVED))
        }
    }

    /**
     * Splits the server results by status: PLACED goes to successes, PENDINGFORDELAY is placed
     * again, and every other status goes to errors. A result is tied to a request bet through its
     * first betSelection identifier; pending results with no matching bet are dropped, and errors
     * with none get a null tokenDelay.
     */
    private fun buildPlaceBetsSummary(bets: List<Bet2>, results: List<PlaceBetsResponseDto>): Single<PlaceBetsSummary> {
        val successes = results
            .filter { it.findStatus() == BetStatus.STATUS_PLACED }
            .map { it.toPlaceBetsResponse() }
        val errors = results
            .filter { it.findStatus() != BetStatus.STATUS_PLACED && it.findStatus() != BetStatus.STATUS_PENDINGFORDELAY }
            .map {
                // Error entries keep the tokenDelay of the request bet, while the bet placed again
                // takes the tokenDelay the server returned.
                it.toPlaceBetsResponse().copy(tokenDelay = bets.selectionWith(it.betSelections?.firstOrNull()?.identifier)?.tokenDelay)
            }
        // Bets pending for delay are placed again once the longest delay has elapsed
        val liveBets = results
            .filter { it.findStatus() == BetStatus.STATUS_PENDINGFORDELAY }
            .mapNotNull {
                bets.selectionWith(it.betSelections?.firstOrNull()?.identifier)?.copy(tokenDelay = it.tokenDelay)
            }
        // Example: pending results with placementDelay 3 and 7 give one wait of 7 seconds for
        // both; with none pending the value is 0 and is not used.
        val delay = results.filter { it.findStatus() == BetStatus.STATUS_PENDINGFORDELAY }.maxOfOrNull { result -> result.placementDelay } ?: 0L

        return if (liveBets.isNotEmpty()) {
            // The second attempt runs through placeBets2 again, so it sets ONGOING anew, may
            // itself wait on further pending results, and if it fails the whole summary fails.
            Completable.timer(delay, TimeUnit.SECONDS)
                .andThen(placeBets2(liveBets))
                .map {
                    mergeLiveBetsResponses(successes, errors, it)
                }
        } else {
            Single.just(PlaceBetsSummary(successes, errors))
        }
    }

    private fun mergeLiveBetsResponses(successes: List<PlaceBetsResponse>, errors: List<PlaceBetsResponse>, summary: PlaceBetsSummary): PlaceBetsSummary {
        // First-round results come before the second attempt's in both lists.
        return PlaceBetsSummary(successes = successes + summary.successes, errors = errors + summary.errors)
    }

    /**
     * The status hooks sit after flatMap, so SUCCESS is set only once any delayed second attempt
     * has also finished, while ONGOING is set at subscription, before the request goes out.
     */
    fun placeBets2(bets: List<Bet2>): Single<PlaceBetsSummary> {
        return bettingSlipApiClient.placeBets(bets.toPlaceBetsRequestDto())
            .flatMap { buildPlaceBetsSummary(bets, it) }
            .doOnSubscribe(::markPlacingBets)
            .doOnError(::markPlaceBetsError)
            .doOnSuccess(::markPlaceBetsSuccess)
    }

    // Finds the bet containing a selection with the given identifier
    private fun List<Bet2>.selectionWith(identifier: String?) = find { bet -> bet.selections.any { it.selectionKey() == identifier } }

    private fun toggleFreebetOnZeroBalance(balance: BalanceBase) {
        // This only switches dradalor off, and only for logged-in balances. closeTo absorbs
        // floating-point noise around zero.
        if (balance is LoggedInBalance && balance.freebetBalance.closeTo(0.0)) setFreebetToggle(false)
    }
}
