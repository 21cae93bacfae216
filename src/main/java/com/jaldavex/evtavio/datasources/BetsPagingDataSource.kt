/*
 * Loads a paged list of bets as the user scrolls and keeps the loaded bets fresh with up to three
 * timed pollers: scoreboards, cashout offers and live bets. The paging source owns the loaded
 * items. The scoreboard and cashout pollers read those items on every tick to build the ids they
 * request. Live bets are merged into the paging state first. Scoreboard data and cashout offers
 * are then applied on top, giving one `betsState` stream. Errors from every source that exists are
 * merged into `errors`.
 */
package com.jaldavex.evtavio.datasources

import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.bet.BetSelection
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.sdk.extension.replaceMatching
import com.jaldavex.sdk.paging.PagingDataSource2
import com.jaldavex.sdk.paging.PagingDataState
import com.jaldavex.sdk.paging.PagingPageItem
import com.jaldavex.sdk.paging.PagingItem
import com.jaldavex.sdk.paging.PagingRange
import com.jaldavex.sdk.paging.ScrollPollingPager
import com.jaldavex.sdk.paging.mergeItems
import com.jaldavex.sdk.paging.mergeLoadedItems
import io.reactivex.Observable
import io.reactivex.Single
import scroll.ScrollDataHolder

/**
 * When `cashoutPollingApiCall` or `livePollingApiCall` is null, that poller is never created and
 * its part of the pipeline is left out.
 */
class BetsPagingDataSource(
    private val scrollController: ScrollDataHolder,
    pagingApiCall: (range: PagingRange) -> Single<PagingPageItem<Bet>>,
    scoreboardPollingApiCall: (ids: List<Long>) -> Single<List<ScoreboardData>>,
    cashoutPollingApiCall: ((ids: List<Long>) -> Single<List<CashoutOffer>>)?,
    livePollingApiCall: ((range: PagingRange) -> Single<List<Bet>>)?,
    pagingDataSourceProvider: PagingDataSource2.Factory<Bet>,
    pollingBetDataSourceProvider: ScrollPollingPager.Factory<Bet>,
    pollingScoreboardDataSourceProvider: ScrollPollingPager.Factory<ScoreboardData>,
    pollingCashoutDataSourceProvider: ScrollPollingPager.Factory<CashoutOffer>
) {
    /**
     * Pages are requested from the scroll data stream, `BETS_PAGE_SIZE` bets at a time.
     */
    private val pagingDataSource = pagingDataSourceProvider.create(
        visibleRangeRelay = scrollController.scrollDataObservable,
        pagingApiCall = pagingApiCall,
        pageSize = BETS_PAGE_SIZE
    )

    /**
     * Runs every 7 seconds, the interval being passed as `pollingIntervalSeconds`. On each tick it
     * rebuilds the id list from the currently loaded items, so bets loaded later are picked up
     * without extra wiring.
     */
    private val scoreboardPollingDataSource = pollingScoreboardDataSourceProvider.create(
        observableScrollData = scrollController,
        timeDelay = 7L,
        pollingApiCall = {
            val currentBets = pagingDataSource.items
            val betsId = mutableListOf<Long>()
            currentBets.forEach {
                // Selections without scoreboard data add no id. For example, a Single with liveId
                // 5 and a Multiple with liveIds 5 and 8 give [5, 5, 8], which `distinct()` below
                // turns into [5, 8].
                when (it) {
                    is Bet.Single -> betsId.addAll(listOfNotNull(it.selection.scoreboard.data?.liveId))
                    is Bet.Multiple -> betsId.addAll(it.selections.mapNotNull { it.scoreboard.data?.liveId })
                    is Bet.System -> betsId.addAll(it.selections.mapNotNull { it.scoreboard.data?.liveId })
                }
            }
            when {
                // With no ids the API is not called, and an empty list is emitted instead.
                betsId.isNotEmpty() -> scoreboardPollingApiCall.invoke(betsId.distinct())
                else -> Single.just(emptyList())
            }
        }
    )

    /**
     * Polls every 20 seconds. Only bets that already carry a cashout offer supply an id, so bets
     * without an offer are never polled here.
     */
    private val cashoutPollingDataSource = cashoutPollingApiCall?.let { cashoutCall ->
        pollingCashoutDataSourceProvider.create(
            observableScrollData = scrollController,
            timeDelay = 20L,
            pollingApiCall = {
                val currentBets = pagingDataSource.items
                val betsId = currentBets.mapNotNull { it.report.cashoutOffer?.betId }.distinct()
                when {
                    betsId.isNotEmpty() -> cashoutCall.invoke(betsId)
                    else -> Single.just(emptyList())
                }
            }
        )
    }

    /**
     * Polls every 125 seconds and passes the visible range through `expandPagingRange` before
     * calling the API.
     */
    private val livePollingDataSource = livePollingApiCall?.let { liveCall ->
        pollingBetDataSourceProvider.create(
            observableScrollData = scrollController,
            timeDelay = 125L,
            pollingApiCall = {
                // Poll a slightly wider range than the one currently requested
                val range = expandPagingRange(it)
                liveCall.invoke(range)
            }
        )
    }

    /**
     * With live polling, each new paging state or live result re-merges the live bets into the
     * pages through `mergeItems`. Without it, the raw pages are used.
     */
    private val betsPagingPolling = livePollingDataSource?.let { livePolling ->
        Observable.combineLatest(
            pagingDataSource.pages,
            livePolling.observePages(),
            ::mergeWithPolling
        )
    } ?: pagingDataSource.pages

    /**
     * `combineLatest` emits only after every input has emitted once. When there is no cashout
     * poller, `Observable.just(emptyList())` fills that slot at once. `defaultIfEmpty` covers a
     * cashout stream that completes without emitting.
     */
    val betsState: Observable<PagingDataState<Bet>> = Observable.combineLatest(
        betsPagingPolling,
        scoreboardPollingDataSource.observePages(),
        cashoutPollingDataSource?.observePages()?.defaultIfEmpty(emptyList())
            ?: Observable.just(emptyList()),
        ::combineStates
    )

    /**
     * `listOfNotNull` drops the error streams of pollers that were not created.
     */
    val errors: Observable<Throwable> = Observable.merge(
        listOfNotNull(
            scoreboardPollingDataSource.observeErrors(),
            cashoutPollingDataSource?.observeErrors(),
            livePollingDataSource?.observeErrors(),
            pagingDataSource.errors
        )
    )

    /**
     * Searches only the bets loaded so far and returns null for a bet that is not loaded yet.
     */
    fun findBetById(betId: Long): Bet? = pagingDataSource.items.firstOrNull { it.pagingId == betId }

    /**
     * `indexOfFirst` gives -1 when there is no match, and that is turned into null.
     */
    fun indexOfBet(betId: Long): Int? = pagingDataSource.items.indexOfFirst { it.pagingId == betId }
        .takeIf { it != -1 }

    /**
     * True while `visibleCount` is below the page size of 10.
     */
    fun isNearEnd(): Boolean = scrollController.visibleCount < BETS_TRIGGER_THRESHOLD

    fun invalidate() = pagingDataSource.invalidate()

    /**
     * The state is reset before the current range is fetched again, so the fetch runs from a
     * cleared state.
     */
    fun refresh() {
        pagingDataSource.resetState()
        pagingDataSource.fetchCurrentRange()
    }

    /**
     * Moves the start back by the buffer, clamped at 0, and widens the limit by the same amount.
     * Offset 20 with limit 10 becomes 17 and 13, which covers 17–29 instead of 20–29. Offset 2
     * becomes 0 with limit 13, so the end grows by three instead.
     */
    private fun expandPagingRange(range: PagingRange): PagingRange {
        return PagingRange(
            maxOf(0, range.offset - FETCH_CURRENT_PAGE_BUFFER),
            range.limit + FETCH_CURRENT_PAGE_BUFFER,
        )
    }

    /**
     * Returns null when no offer matches the bet. `mapBets` then leaves that bet out of the list
     * it hands to `mergeLoadedItems`.
     */
    private fun applyCashoutOffer(bet: Bet, offers: List<CashoutOffer>): Bet? {
        val offer = offers.find { it.betId == bet.pagingId } ?: return null
        // Each variant needs its own `copy`, because `report` lives on each concrete class.
        return when (bet) {
            is Bet.Single -> bet.copy(
                report = bet.report.copy(cashoutOffer = offer)
            )
            is Bet.Multiple -> bet.copy(
                report = bet.report.copy(cashoutOffer = offer)
            )
            is Bet.System -> bet.copy(
                report = bet.report.copy(cashoutOffer = offer)
            )
        }
    }

    /**
     * Selections whose liveId is found in the poll are rebuilt, and the rest fall out of
     * `updatedSelections`. `replaceMatching` then swaps the rebuilt ones into the original list by
     * liveId. A `Multiple` is always returned, even when nothing matched.
     */
    private fun updateMultipleBet(
        multiple: Bet.Multiple,
        listPolling: List<ScoreboardData>
    ): Bet.Multiple {
        val updatedSelections = multiple.selections.mapNotNull { selection ->
            updateSelection(selection, listPolling)
        }
        return multiple.copy(
            selections = multiple.selections.replaceMatching(
                newList = updatedSelections
            ) { item1, item2 ->
                item1.scoreboard.data?.liveId == item2.scoreboard.data?.liveId
            }
        )
    }

    /**
     * Works the same way as `updateMultipleBet`, but for system bets.
     */
    private fun updateSystemBet(
        system: Bet.System,
        listPolling: List<ScoreboardData>
    ): Bet.System {
        val updatedSelections = system.selections.mapNotNull { selection ->
            updateSelection(selection, listPolling)
        }
        return system.copy(
            selections = system.selections.replaceMatching(
                newList = updatedSelections
            ) { item1, item2 ->
                item1.scoreboard.data?.liveId == item2.scoreboard.data?.liveId
            }
        )
    }

    /**
     * A Single yields null when its one selection has no polled match. Multiple and System always
     * yield a bet.
     */
    private fun applyScoreboardData(
        bet: Bet,
        listPolling: List<ScoreboardData>
    ): Bet? = when (val nonNullBet = bet) {
        is Bet.Single -> updateSelection(nonNullBet.selection, listPolling)?.let {
            nonNullBet.copy(selection = it)
        }
        is Bet.Multiple -> updateMultipleBet(nonNullBet, listPolling)
        is Bet.System -> updateSystemBet(nonNullBet, listPolling)
    }

    /**
     * Only the scoreboard's `data` is replaced; the rest of the selection and its scoreboard is
     * copied as it is.
     */
    private fun updateSelection(
        selection: BetSelection,
        listPolling: List<ScoreboardData>
    ): BetSelection? = replaceIfFound(
        selection = selection,
        listPolling = listPolling
    ) { newData ->
        selection.copy(scoreboard = selection.scoreboard.copy(data = newData))
    }

    /**
     * Returns null when the selection has no scoreboard data or the poll holds no entry with the
     * same liveId.
     */
    private fun replaceIfFound(
        selection: BetSelection,
        listPolling: List<ScoreboardData>,
        replacer: (ScoreboardData) -> BetSelection
    ): BetSelection? {
        val scoreboard = selection.scoreboard.data ?: return null
        val newData = listPolling.find { it.liveId == scoreboard.liveId } ?: return null
        return replacer(newData)
    }

    private fun mergeWithPolling(
        pagingState: PagingDataState<Bet>,
        listPolling: List<Bet>
    ): PagingDataState<Bet> = pagingState.mergeItems(listPolling)

    /**
     * A `WaitingFetch` state passes through untouched, and only `DataReady` states are enriched.
     */
    private fun combineStates(
        pagingState: PagingDataState<Bet>,
        listPolling: List<ScoreboardData>,
        listCashout: List<CashoutOffer>
    ): PagingDataState<Bet> = when (pagingState) {
        is PagingDataState.WaitingFetch -> pagingState
        is PagingDataState.DataReady -> {
            // The branch is picked by which lists are empty, so `mapBets` runs only for lists with
            // content. For example, two scoreboards with no offers apply only the scoreboard step.
            // When both lists have content, scoreboards are applied first and offers second.
            when {
                listPolling.isEmpty() && listCashout.isEmpty() -> pagingState
                listCashout.isEmpty() -> pagingState.mapBets { applyScoreboardData(it, listPolling) }
                listPolling.isEmpty() -> pagingState.mapBets { applyCashoutOffer(it, listCashout) }
                else -> pagingState
                    .mapBets { applyScoreboardData(it, listPolling) }
                    .mapBets { applyCashoutOffer(it, listCashout) }
            }.exhaustive
        }
    }


    /**
     * Bets the mapper returns null for are dropped before `mergeLoadedItems`, so only the bets
     * that changed are passed in.
     */
    private fun PagingDataState.DataReady<Bet>.mapBets(
        mapper: (Bet) -> Bet?
    ): PagingDataState.DataReady<Bet> = mergeLoadedItems(
        data.mapNotNull { bet -> mapper(bet) }
    )

    /**
     * Holds the shared factories so callers supply only the per-list callbacks.
     * `cashoutPollingApiCall` defaults to null, which turns cashout polling off.
     */
    class Builder(
        private val pagingDataSourceProvider: PagingDataSource2.Factory<Bet>,
        private val pollingBetDataSourceProvider: ScrollPollingPager.Factory<Bet>,
        private val pollingScoreboardDataSourceProvider: ScrollPollingPager.Factory<ScoreboardData>,
        private val pollingCashoutDataSourceProvider: ScrollPollingPager.Factory<CashoutOffer>
    ) {
        fun create(
            scrollController: ScrollDataHolder,
            pagingApiCall: (range: PagingRange) -> Single<PagingPageItem<Bet>>,
            scoreboardPollingApiCall: (ids: List<Long>) -> Single<List<ScoreboardData>>,
            livePollingApiCall: ((range: PagingRange) -> Single<List<Bet>>)?,
            cashoutPollingApiCall: ((ids: List<Long>) -> Single<List<CashoutOffer>>)? = null
        ): BetsPagingDataSource {
            // Named arguments are used because this order differs from the constructor's order for
            // the cashout and live callbacks.
            return BetsPagingDataSource(
                scrollController = scrollController,
                pagingApiCall = pagingApiCall,
                scoreboardPollingApiCall = scoreboardPollingApiCall,
                cashoutPollingApiCall = cashoutPollingApiCall,
                livePollingApiCall = livePollingApiCall,
                pagingDataSourceProvider = pagingDataSourceProvider,
                pollingBetDataSourceProvider = pollingBetDataSourceProvider,
                pollingScoreboardDataSourceProvider = pollingScoreboardDataSourceProvider,
                pollingCashoutDataSourceProvider = pollingCashoutDataSourceProvider,
            )
        }
    }

    companion object {
        private const val BETS_PAGE_SIZE = 10
        /**
         * How many extra bets before the visible range the live poll requests, as traced in
         * `expandPagingRange`.
         */
        private const val FETCH_CURRENT_PAGE_BUFFER = 3

        /**
         * Equal to the page size, so the near-end check compares against the same 10.
         */
        private const val BETS_TRIGGER_THRESHOLD = BETS_PAGE_SIZE
    }
}

/** The pollers' factory in the argument names this source gives it. */
private fun <T : PagingItem> ScrollPollingPager.Factory<T>.create(
    observableScrollData: ScrollDataHolder,
    timeDelay: Long,
    pollingApiCall: (PagingRange) -> Single<List<T>>,
) = create(scrollController = observableScrollData, pollingIntervalSeconds = timeDelay, apiCall = pollingApiCall)
