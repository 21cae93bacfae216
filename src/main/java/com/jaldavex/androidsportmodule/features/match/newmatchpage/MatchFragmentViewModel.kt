/*
 * Drives a match page: it merges the markets stream from a poller with the current filter and the
 * list of expanded markets into one view state, and turns user clicks into bet slip additions,
 * analytics calls and one-off effects. The poller and the selected-ids observable are handed in
 * through setters, and onResume and onStart only read them. onResume feeds markets into
 * eventMarketsSubject. onStart combines that relay with filterController.distinctFilters and
 * isExpandedDataSubject, and each combined emission rebuilds hot markets, chips and list items.
 * Click handlers read the latest markets held by the relay.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage

import app.analytics.setup.BettingSlipTracker
import android.content.Context
import android.util.Pair
import message.MessageType
import app.galsavex.BettingSlipCartProvider
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.match.ui.market.controller.MatchListController
import com.jaldavex.sdk.extension.doOnFirst
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.replaceFirstMatching
import com.jaldavex.sdk.extension.reportDuplicates as throwDuplicatedException
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sport.ui.chips.ChipViewState
import com.jakewharton.rxrelay2.BehaviorRelay
import app.format.DateFormatter
import app.market.expanded.EventMarketExpandedData
import experiments.Experiments
import filter.ui.FilterUi
import filter.ui.ItemFilterUi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.logging2.Logger
import app.logging2.logThrowable as safeThrow
import filter2.buildFilters as mapToFilter
import app.markets.mapper.EventDomain
import app.markets.mapper.EventMarketsDomain
import app.markets.mapper.MarketsMapper
import app.markets.mapper.markHotSelection
import app.match.detail.BoostType
import app.match.detail.WrappedException as LiveMatchClosedException
import message.TransientAppMessage
import app.match.details.MatchDetailsPoller
import match.prompt.LegacyBettingSlipPromptPolicy
import app.res.StringResourceIds
import app.sport.events.notifyEventMarket
import app.sport.events.notifyMarketSelection
import app.store.factory.FilterStore
import java.lang.ref.WeakReference
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchPageUiEvent as MatchFragmentViewEffect

/**
 * Keeps its inputs in relays so that subscriptions dropped on pause or stop can be made again and
 * still get the latest values at once.
 */
class MatchFragmentViewModel(
    appContext: Context,
    private val dateHelper: DateFormatter,
    private val sportAnalyticsManager: BettingSlipTracker,
    private val exceptionLogger: Logger,
    private val eventMarketViewStateConverter: MarketsMapper,
    private val cartViewModel: BettingSlipCartProvider,
    private val filterController: FilterStore,
    private val matchRulesController: LegacyBettingSlipPromptPolicy,
) : FragmentBaseViewModel<MatchFragmentViewState, MatchFragmentViewEffect>(
    appContext,
    MatchFragmentViewState()
) {
    /**
     * Set through setMatchEventDataSource; while it is null, onResume logs an exception and
     * subscribes to nothing.
     */
    private var matchEventDataSource: MatchDetailsPoller? = null
    /**
     * Read only in onStart, so it must be set before onStart to take effect.
     */
    private var selectedIdsRelay: Observable<List<String>>? = null
    /**
     * Holds the latest markets, which is replayed to the combineLatest on every start so the list
     * rebuilds without waiting for a new poll.
     */
    private var eventMarketsSubject: BehaviorRelay<EventMarketsDomain> = BehaviorRelay.create()
    /**
     * Starts with an empty list, so combineLatest is not held back by this source and the non-null
     * assertion in expandedDataList holds.
     */
    private val isExpandedDataSubject = BehaviorRelay.createDefault<List<EventMarketExpandedData>>(emptyList())
    /**
     * Has no initial value; each combined emission pushes the domain's competitionMatchId list.
     */
    private val matchIdListSubject: BehaviorRelay<List<Long>> = BehaviorRelay.create()
    val matchIdListObservable: Observable<List<Long>> = matchIdListSubject

    /**
     * Null until the first markets emission arrives.
     */
    private val currentEventMarkets: EventMarketsDomain?
        get() = eventMarketsSubject.value

    private val expandedDataList: List<EventMarketExpandedData>
        get() = isExpandedDataSubject.value!!

    /**
     * The predicate matches on both id and isHomeTeam, so home and away entries that share an id
     * are told apart. The new list re-triggers the combined view state.
     */
    private fun onExpandClick(data: EventMarketExpandedData) {
        isExpandedDataSubject.accept(expandedDataList.replaceFirstMatching(data) {
            it.id == data.id && it.isHomeTeam == data.isHomeTeam
        })
    }

    /**
     * Does nothing before any markets have arrived, because of the safe call.
     */
    private fun onHotMarketOddClick(marketId: Long, containerViewPosition: Pair<Int, Int>) {
        currentEventMarkets?.markHotSelection(marketId) { event, market, selection ->
            cartViewModel.addSelection(
                event = event,
                market = market,
                marketSelection = selection,
                coinLocation = containerViewPosition,
            )
        }
    }

    private fun onOddsClick(marketId: Long, selectionId: Long, containerViewPosition: Pair<Int, Int>) {
        notifyMarketSelection(currentEventMarkets, marketId, selectionId) { event, market, selection ->
            cartViewModel.addSelection(
                event = event,
                market = market,
                marketSelection = selection,
                coinLocation = containerViewPosition
            )
        }
    }

    /**
     * Shows the refresh indicator first; without a poller only the state changes.
     */
    fun dismissSwipeOnboarding() {
        updateState { copy(refreshIsVisible = true) }
        matchEventDataSource?.refresh()
    }

    fun setMatchEventDataSource(dataSource: MatchDetailsPoller?) {
        this.matchEventDataSource = dataSource
    }

    /**
     * This subscription lives until destroy, and each distinct filter emission sends UpdateFilter.
     */
    override fun onCreate() {
        addToDestroyDisposables(
            filterController.distinctFilters
                .subscribe { sendEffect(MatchFragmentViewEffect.UpdateFilter) }
        )
    }

    /**
     * Both subscriptions are pause-scoped, so they are made again on each resume. The prompt
     * policy is given whether the match is live and how many competition match ids it has.
     */
    override fun onResume() {
        matchEventDataSource?.let { source ->
            source.marketsObservable
                .doOnFirst { safeMarket ->
                    if (matchRulesController.shouldShowPrompt(
                            safeMarket.isLive,
                            safeMarket.competitionMatchId.size
                        )
                    ) {
                        sendEffect(MatchFragmentViewEffect.DisplaySwipeOnboarding)
                    }
                }
                .subscribe(eventMarketsSubject::accept) {
                    // A closed live match hides filters, list and refresh and shows the empty
                    // view; any other error is only logged. In both cases the error ends this
                    // subscription until the next resume.
                    if (it is LiveMatchClosedException) {
                        updateState {
                            copy(
                                filtersVisible = false,
                                marketListVisible = false,
                                emptyViewVisible = true,
                                refreshIsVisible = false,
                            )
                        }
                    } else {
                        exceptionLogger.log(it)
                    }
                }
                .addToPauseDisposables()

            source.eventObservable
                .firstOrError()
                .subscribe({ it ->
                    // firstOrError tracks the screen with the first event only. A source that
                    // completes without an event goes to the error path, where the error is only
                    // logged.
                    it.trackOpenScreen()
                }, { exceptionLogger.log(it) })
                .addToPauseDisposables()
        } ?: run {
            // This local exception class exists only to be logged.
            class NoMatchEventDataSourceException : Exception()
            NoMatchEventDataSourceException().safeThrow()
        }
    }

    override fun onStart() {
        // Only the first emission is applied on each start. The chips start with no id selected:
        // an empty list gives the "all" filter.
        selectedIdsRelay?.let { ids ->
            addToStopDisposables(
                ids
                    .take(1)
                    .subscribe {
                        safeIds ->
                        val safeFilters = safeIds.firstOrNull().toSearchFilter()
                        // The tracked code is null when the filter is not an ItemFilterUi or its
                        // id is not a String.
                        sportAnalyticsManager.trackMatchPageFilter(getMarketCategoryCode(safeFilters))
                        filterController.setFilter(safeFilters)
                        sendEffect(MatchFragmentViewEffect.DisplayRefresh)
                    }
            )
        }

        // combineLatest emits only after all three sources have a value. In practice this is the
        // first markets emission, since the expanded list starts empty and the markets relay
        // replays its last value. All work happens inside the combiner.
        addToStopDisposables(
            Observable.combineLatest(
                filterController.distinctFilters,
                eventMarketsSubject,
                isExpandedDataSubject,
                { currentFilter, domain, isExpandedData ->

                    matchIdListSubject.accept(domain.competitionMatchId)

                    val hotMarkets = eventMarketViewStateConverter.toHotMarketItems(domain)
                    // Duplicates are reported under TAG; the state below still removes them with
                    // distinctBy, which keeps the first item for each selection id.
                    hotMarkets.throwDuplicatedException(
                        TAG
                    ) { it.marketSelection.marketSelection.id }

                    // The available filters come from the domain and the current filter. The
                    // current filter is then checked against them, and the category code of the
                    // result picks which markets are listed.
                    val availableFilters = domain.mapToFilter(currentFilter)
                    val filter = currentFilter.checkFilters(availableFilters)
                    val filteredMarket = domain.filterMarketsBySelection(getMarketCategoryCode(filter))
                    val viewStateMarkets =
                        eventMarketViewStateConverter.toMarketItems(filteredMarket, isExpandedData)
                    viewStateMarkets.throwDuplicatedException(TAG) { it.id }
                    // Hot markets show only for a live event with no specific filter and the
                    // hot-bets experiment on. Filters show with more than two entries, because the
                    // first never becomes a chip: three entries give two chips and are shown, two
                    // give one chip and are hidden.
                    updateState {
                        copy(
                            hotMarkets = hotMarkets.distinctBy { it.marketSelection.marketSelection.id },
                            hotMarketsVisible = currentEventMarkets?.legacyEvent?.isLive.isTrue() && !filterController.hasSpecificFilter() && Experiments.isWithHotBetsExperience(),
                            itemsList = viewStateMarkets.distinctBy { it.id },
                            filtersData = availableFilters.toChipViewState(),
                            filterSelectedIds = currentFilter.getStringValues(),
                            filtersVisible = availableFilters.count() > 2,
                            refreshIsVisible = false
                        )
                    }
                })
                .subscribe()
        )
    }

    /**
     * Every entry after the first must be an ItemFilterUi, or the cast throws. Each chip uses the
     * entry's id as a string and its name.
     */
    private fun List<FilterUi>.toChipViewState(): List<ChipViewState> =
        drop(1).map { filterUi -> (filterUi as ItemFilterUi<*>).let { ChipViewState(it.id.toString(), it.name) } }

    /**
     * Returns the id only for an ItemFilterUi whose id is a String; every other case gives null.
     */
    private fun getMarketCategoryCode(filter: FilterUi): String? = (filter as? ItemFilterUi<*>)?.id as? String

    fun setSelectedIdsRelay(selectedIdsRelay: Observable<List<String>>) {
        this.selectedIdsRelay = selectedIdsRelay
    }

    /**
     * Each emission sends GoToPopular from the computation scheduler.
     */
    fun bindEventRelay(eventRelay: Observable<Unit>) {
        addDisposable(
            eventRelay
                .observeOn(Schedulers.computation())
                .subscribe {
                sendEffect(MatchFragmentViewEffect.GoToPopular)
            })
    }

    /**
     * Maps each list callback to a handler. The tooltip callbacks record the boost type in
     * analytics before they send their effect.
     */
    internal fun createMatchListCallbacks(): MatchListController.ControllerFactory =
        MatchListController.ControllerFactory(
            onOddsClick = { marketId, selectionId, pos ->
                onOddsClick(marketId, selectionId, pos)
            },
            onHotMarketOddClicked = { outcomeId, pos ->
                onHotMarketOddClick(outcomeId, pos)
            },
            onMultiplusTooltipClicked = { view ->
                sportAnalyticsManager.trackMatchPageMarketLogos(BoostType.MULTIPLUS)
                sendEffect(MatchFragmentViewEffect.DisplayMultiplusTooltip(view))
            }, onCashoutTooltipClicked = { view ->
                sportAnalyticsManager.trackMatchPageMarketLogos(BoostType.CASHOUT)
                sendEffect(MatchFragmentViewEffect.DisplayCashoutTooltip(view))
            }, onInfoTooltipClicked = { marketId, view ->
                currentEventMarkets?.notifyEventMarket(marketId) { event, market ->
                    val safeMsg = TransientAppMessage(
                        AppMessageData(
                            title = null,
                            htmlContent = market.marketDescription.wrapInHtml(),
                            buttonsWidthFormat = MessageType.ONLY_NEGATIVE,
                            negativeBtnText = getString(StringResourceIds.close)
                        ),
                        startTransitionView = WeakReference(view)
                    )
                    // The message holds the tapped view only weakly, so the view can still be
                    // collected. The message shows the market description as HTML with a single
                    // close button.
                    sendEffect(MatchFragmentViewEffect.DisplayMarketDescriptionTooltip(safeMsg))
                    sportAnalyticsManager.trackMarketTypeTooltip(market.formattedName, market.id, event.sportId)
                }
            },
            onBoostedTooltipClicked = { view ->
                sportAnalyticsManager.trackMatchPageMarketLogos(BoostType.BOOST)
                sendEffect(MatchFragmentViewEffect.DisplayBoostTooltip(view))
            },
            expandClickListener = { data ->
                onExpandClick(data)
            }
        )

    /**
     * The screen name is "LiveMatch" for live events and "Match" otherwise, and the formatter
     * gives the days left until the event date.
     */
    private fun EventDomain.trackOpenScreen() =
        sportAnalyticsManager.trackSportMenuOpenedEvent(
            screenName = if (isLive) {
                "LiveMatch"
            } else {
                "Match"
            },
            sportName = sportName,
            competitionName = competitionName,
            event = eventName,
            eventId = eventId,
            daysBeforeEvent = dateHelper.daysFromNow(date)
        )

    companion object {
        // Labels the duplicate reports made while the view state is built.
        private const val TAG = "MatchFragmentViewModel"
    }
}
