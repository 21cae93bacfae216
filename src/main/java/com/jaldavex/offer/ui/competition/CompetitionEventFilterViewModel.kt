/*
 * Drives a competition screen that lists event cards filtered by a market type taken from an
 * outside stream. On start it subscribes to the paged event source three times: to publish
 * headers, to end the refreshing state on errors, and to combine pages with the latest filter into
 * sorted, de-duplicated card items. setMarketFilter must be called before onStart, and odds clicks
 * use the cards and filter id cached by the last pipeline.
 */
package com.jaldavex.offer.ui.competition

import android.content.Context
import android.util.Pair
import androidx.lifecycle.SavedStateHandle
import app.galsavex.BettingSlipCartProvider
import app.injection.factory.ViewModelAssistedFactory
import app.logging2.logThrowable
import app.match.card.EventCardMapper
import app.quatador.CardEvent
import app.quatador.CompetitionCardEventMapper
import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewStateMapper
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewStateConfig
import com.jaldavex.scoreboard.ui.view.createAlternateConfig
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.reportDuplicates as throwDuplicatedException
import com.jaldavex.sdk.paging.PagingDataSource
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import market.lookup.findSelectionAndInvoke

class CompetitionEventFilterViewModel constructor(
    appContext: Context,
    private val resourceProvider: ResourceProvider,
    competitionManager: CompetitionRepository,
    private val converter: MarketTypeEventFilter,
    private val competitionHeaderConverter: CompetitionViewStateMapper,
    savedStateHandle: SavedStateHandle,
    private val cartViewModel: BettingSlipCartProvider,
    private val allBetsViewStateConverter: EventCardMapper,
    private val competitionCardDomainConverter: CompetitionCardEventMapper
) : FragmentBaseViewModel<CompetitionEventFilterViewState, CompetitionNavigationEvent>(
    appContext,
    initialViewState = CompetitionEventFilterViewState()
) {

    /**
     * Filled from each filtered emission so onOddsClick can find a selection; it stays null until
     * the first emission, and clicks do nothing while it is null.
     */
    private var cardEvents: List<CardEvent>? = null
    private var marketFilter: Observable<CompetitionMarketFilter>? = null

    private val scoreboardConfig: LightScoreboardViewStateConfig =
        createAlternateConfig(resourceProvider)
    /**
     * Read with !!, so construction fails if the arguments lack this key; buildArguments writes it
     * under the same name.
     */
    private val competitionId: Int = savedStateHandle.get<Int>("competitionId")!!
    val missionId: String? = savedStateHandle.get<String>("missionId")
    val source: String? = savedStateHandle.get<String>("source")

    /**
     * BehaviorRelay replays the latest header to each new subscriber, so a view that subscribes
     * after the first page still gets one.
     */
    private val headerSubject = BehaviorRelay.create<CompetitionHeaderViewState>()
    val headers: Observable<CompetitionHeaderViewState> = headerSubject

    private val errorSubject = PublishRelay.create<Throwable>()
    /**
     * distinctUntilChanged drops an error equal to the one just emitted; a PublishRelay keeps
     * nothing for late subscribers.
     */
    val errors: Observable<Throwable> = errorSubject.distinctUntilChanged()

    private var disposables2 = CompositeDisposable()
    private val dataSource: PagingDataSource<SportEventDto> =
        competitionManager.createCompetitionEventsPolling(competitionId)
    /**
     * Set inside the combineLatest combiner and passed as activeUiMarket on odds clicks; it stays
     * empty until that pipeline first combines.
     */
    private var currentFilterId: String = ""

    /**
     * The lambda runs at once. With no filter set, it logs a local exception and returns a stream
     * that never emits, so the card pipeline in onStart never produces anything.
     */
    private fun getMarketFilterStream() = marketFilter ?: {
        class CompetitionMarketFilterException : Exception()
        CompetitionMarketFilterException().logThrowable()
        Observable.never<CompetitionMarketFilter>()
    }()

    private fun onOddsClick(
        leJsonId: Long,
        uiMarketSelectionId: Long,
        oddViewPos: Pair<Int, Int>,
    ) {
        cardEvents?.let { events ->
            events.findSelectionAndInvoke(
                leJsonId,
                uiMarketSelectionId
            ) { uiSportEvent, market, marketSelection ->
                cartViewModel.addSelection(
                    uiSportEvent,
                    market,
                    marketSelection,
                    oddViewPos,
                    false,
                    missionId,
                    source,
                    activeUiMarket = currentFilterId
                )
            }
        }
    }

    /**
     * All subscriptions go into disposables2, so onStop or an empty card list drops every one of
     * them together.
     */
    override fun onStart() {
        dataSource.observePages()
            .map { competitionHeaderConverter.toViewState(it) }
            .doOnNext { headerSubject.accept(it) }
            .doOnError { errorSubject.accept(it) }
            .subscribe({ }, { })
            .addTo(disposables2)

        dataSource.observeErrors()
            .subscribe { updateState { copy(isRefreshing = false) } }
            .addTo(disposables2)

        // Emits only after both pages and filter have emitted once, then again on each new value
        // of either; a filter change reuses the last page list.
        Observable.combineLatest(
            dataSource.observePages(),
            getMarketFilterStream()
        ) { events, filter ->
            currentFilterId = filter.id
            converter.filterByMarketType(filter.id, events)
        }
            .doOnError { updateState { copy(isRefreshing = false) } }
            .map { sportEvents ->
                competitionCardDomainConverter.toCompetitionCardEvents(sportEvents)
                    .sortedBy { it.cardEvent.scoreboard.event.date }
            }
            .subscribe({ competitionEvents ->
                cardEvents = competitionEvents.map { competitionCardEvent -> competitionCardEvent.cardEvent }

                // Each card's id is its event id; the date sort above is stable, so events with
                // equal dates keep the converter's order.
                val cardItems = competitionEvents.map { competitionCardEvent ->
                    CompetitionCardItemData(
                        cardId = competitionCardEvent.cardEvent.eventId,
                        viewState = allBetsViewStateConverter.toCardState(
                            eventId = competitionCardEvent.cardEvent.eventId,
                            scoreboard = competitionCardEvent.cardEvent.scoreboard,
                            marketSelections = competitionCardEvent.cardEvent.marketSelections,
                            sportLabel = competitionCardEvent.cardEvent.eventPicture,
                            config = scoreboardConfig
                        )
                    )
                }
                // Runs on the full list before distinctBy below, which keeps only the first card
                // for each repeated id.
                cardItems.throwDuplicatedException(
                    "CompetitionEventFilterViewModel",
                    CompetitionCardItemData::cardId
                )

                // Each successful emission ends the refreshing state that refresh() starts.
                this.updateState {
                    copy(
                        items = cardItems.distinctBy { it.cardId },
                        isRefreshing = false
                    )
                }
                // No events left: drop every data source subscription
                if (competitionEvents.isEmpty()) disposables2.clear()
            }, { })
            .addTo(disposables2)
    }

    /**
     * clear() disposes the subscriptions but keeps the composite usable, so the next onStart can
     * add new ones.
     */
    override fun onStop() {
        disposables2.clear()
    }

    fun refresh() {
        updateState { copy(isRefreshing = true) }
        dataSource.refresh()
    }

    interface Factory : ViewModelAssistedFactory<CompetitionEventFilterViewModel>

    companion object Arguments {
        /**
         * Keys match what the constructor reads from SavedStateHandle; competitionId must be
         * present, the other two may be null.
         */
        fun buildArguments(competitionId: Int, missionId: String?, source: String?): Map<String, Any?> {
            val competitionEventFilterArgsMap = mutableMapOf<String, Any?>()
            competitionEventFilterArgsMap["competitionId"] = competitionId
            competitionEventFilterArgsMap["missionId"] = missionId
            competitionEventFilterArgsMap["source"] = source
            return competitionEventFilterArgsMap
        }
    }

    /**
     * As a getter, this builds a new callbacks object on every access; empty-market and card
     * clicks both navigate to match details.
     */
    val listCallbacks: CompetitionListController.CompetitionListCallbacks
        get() = CompetitionListController.CompetitionListCallbacks(
            onOddsClick = ::onOddsClick,
            onEmptyMarketClick = { sendEffect(CompetitionNavigationEvent.GoToMatchDetails(it)) },
            onCardClick = { sendEffect(CompetitionNavigationEvent.GoToMatchDetails(it)) }
        )

    /**
     * onStart reads only the stream stored at that moment; a stream set later takes effect on the
     * next onStart.
     */
    fun setMarketFilter(filter: Observable<CompetitionMarketFilter>) {
        marketFilter = filter
    }
}
