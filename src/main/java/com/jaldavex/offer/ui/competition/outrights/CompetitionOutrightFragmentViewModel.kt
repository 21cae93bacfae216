/*
 * Shows a competition's outright markets. It reads the screen arguments from the SavedStateHandle
 * and polls pages of sport events for the competition. On each new page or expand toggle, it
 * rebuilds the header, the cached event markets and the market rows. Click callbacks are built by
 * createListController and look events up in the cached eventMarkets. That cache stays empty until
 * onStart has subscribed and the first page has been combined, so earlier clicks find nothing to
 * act on.
 */
package com.jaldavex.offer.ui.competition.outrights

import android.content.Context
import android.util.Pair
import androidx.lifecycle.SavedStateHandle
import app.analytics.setup.BettingSlipTracker
import app.galsavex.BettingSlipCartProvider
import app.injection.factory.ViewModelAssistedFactory
import app.markets.mapper.EventMarketsDomain
import app.markets.mapper.MarketsMapper
import app.markets.mapper.toSportEvent as toEventMarketsDomain
import app.market.expanded.EventMarketExpandedData
import app.market.state.MarketViewState
import app.match.detail.BoostType
import app.res.StringResourceIds
import app.sport.events.notifyEventsMarket
import app.sport.events.notifyMarketSelections
import com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.androidsportmodule.features.match.newmatchpage.wrapInHtml
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.offer.ui.competition.CompetitionScreenState
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewStateMapper
import com.jaldavex.sdk.extension.replaceFirstMatching
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.paging.PagingDataSource
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import message.MessageType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CompetitionOutrightFragmentViewModel(
    appContext: Context,
    private val sportAnalyticsManager: BettingSlipTracker,
    competitionManager: CompetitionRepository,
    private val cartViewModel: BettingSlipCartProvider,
    private val competitionHeaderConverter: CompetitionViewStateMapper,
    private val eventMarketViewStateConverter: MarketsMapper,
    savedStateHandle: SavedStateHandle,
) : FragmentBaseViewModel<CompetitionOutrightViewState, NavigationEvent>(
    appContext = appContext,
    initialViewState = CompetitionOutrightViewState()
) {
    /**
     * The !! throws at construction if the argument is missing. This must be declared before
     * dataSource, because Kotlin initializes properties in declaration order.
     */
    private val competitionId: Int = savedStateHandle["competitionId"]!!
    private val missionId: String? = savedStateHandle["missionId"]
    private val source: String? = savedStateHandle["source"]

    /**
     * The empty default lets combineLatest emit as soon as the first page arrives. It also keeps
     * value non-null for onExpandClick.
     */
    private val isExpandedDataSubject = BehaviorRelay.createDefault<List<EventMarketExpandedData>>(emptyList())
    private val headerSubject = BehaviorRelay.create<CompetitionScreenState>()

    /**
     * Consecutive equal header states are dropped, so observers only see changes.
     */
    val headerChanges: Observable<CompetitionScreenState> = headerSubject.distinctUntilChanged()
    private var eventMarkets: List<EventMarketsDomain> = emptyList()
    private val errorSubject = PublishRelay.create<Throwable>()
    /**
     * If the same error instance is reported twice in a row, it is delivered once.
     */
    private val errors: Observable<Throwable> = errorSubject.distinctUntilChanged()
    private val dataSource: PagingDataSource<SportEventDto> = competitionManager.createCompetitionOutrightsPolling(competitionId)

    override fun onStart() {
        disposeOnStop(
            dataSource.errors.subscribe {
                // Data source errors clear the refresh indicator and are reported; the last list stays shown.
                updateState { copy(isRefreshing = false) }
                errorSubject.accept(it)
            }
        )

        // The stream fires when either input changes. An expand toggle reuses the last page list
        // and also re-publishes the header.
        disposeOnStop(
            Observable.combineLatest(dataSource.source, isExpandedDataSubject, { domain, isExpanded ->
                headerSubject.accept(competitionHeaderConverter.toViewState(domain))
                eventMarkets = domain.map { toEventMarketsDomain(it) }
                getMarketViewStates(isExpanded, domain)
            }).subscribe({
                updateState {
                    copy(
                        itemsList = it,
                        isRefreshing = false
                    )
                }
            }, {
                // An error ends this combined subscription. Only the refresh flag is cleared, and
                // the error is not forwarded to errorSubject.
                updateState { copy(isRefreshing = false) }
            })
        )
    }

    fun refresh() {
        // The flag is cleared by the next page emission or by an error from the data source.
        updateState { copy(isRefreshing = true) }
        dataSource.refresh()
    }

    fun getErrors() = errors

    /**
     * Each event can yield several rows, and the rows are concatenated in event order. For
     * example, if the mapper returns 3 items for the first event and 2 for the second, the list
     * has 5.
     */
    private fun getMarketViewStates(expandedData: List<EventMarketExpandedData>, domain: List<SportEventDto>): List<MarketViewState> {
        return domain.flatMap { eventMarketViewStateConverter.toMarketItems(toEventMarketsDomain(it), expandedData) }.toList()
    }

    /**
     * Each tooltip callback first records an analytics event and then sends a navigation effect.
     */
    fun createListController() = OutrightsListController.Factory(
        onOddsClick = ::onOddsClick,
        onMultiplusTooltipClicked = {
            sportAnalyticsManager.trackMarketLogos(BoostType.MULTIPLUS)
            sendEffect(NavigationEvent.MultiplusTooltip(it))
        },
        onCashoutTooltipClicked = {
            sportAnalyticsManager.trackMarketLogos(BoostType.CASHOUT)
            sendEffect(NavigationEvent.CashoutTooltip(it))
        },
        onInfoTooltipClicked = { eventId, view ->
            notifyEventsMarket(eventMarkets, eventId) { uiSportEvent, market ->
                sendEffect(NavigationEvent.InfoTooltip(AppMessageData(null, htmlContent = market.marketDescription.wrapInHtml(), buttonsWidthFormat = MessageType.ONLY_NEGATIVE, negativeBtnText = getString(StringResourceIds.infoTooltipButton)), view))
                // The analytics event uses the market's formatted name and id together with the
                // event's sport id.
                sportAnalyticsManager.trackMarketTypeTooltip(market.formattedName, market.id, uiSportEvent.sportId)
            }
        },
        onBoostedTooltipClicked = {
            sportAnalyticsManager.trackMarketLogos(BoostType.BOOST)
            sendEffect(NavigationEvent.BoostedTooltip(it))
        },
        expandClickListener = ::onExpandClick,
    )

    /**
     * The entry with the same id and isHomeTeam is replaced by the clicked data. Publishing the
     * new list re-runs the combine in onStart, which refreshes the rows.
     */
    private fun onExpandClick(expandedData: EventMarketExpandedData) {
        isExpandedDataSubject.value?.let {
            isExpandedDataSubject.accept(
                it.replaceFirstMatching(expandedData) { eventMarketExpandedData ->
                    eventMarketExpandedData.id == expandedData.id && eventMarketExpandedData.isHomeTeam == expandedData.isHomeTeam
                }
            )
        }
    }

    /**
     * missionId is passed as the selection's source, and the screen's source argument is passed as
     * page.
     */
    private fun onOddsClick(eventId: Long, marketId: Long, oddViewPos: Pair<Int, Int>) {
        notifyMarketSelections(eventMarkets, eventId, marketId) { uiSportEvent, market, selection ->
            cartViewModel.addSelection(
                event = uiSportEvent,
                market = market,
                marketSelection = selection,
                coinLocation = oddViewPos,
                source = missionId,
                page = source,
            )
        }
    }

    companion object {
        /**
         * The keys must match those read from the SavedStateHandle above. sportId is written here
         * but never read by this class.
         */
        fun toArguments(competitionId: Int, sportId: Int, missionId: String?, source: String?) = mapOf(
            "competitionId" to competitionId,
            "sportId" to sportId,
            "missionId" to missionId,
            "source" to source
        )
    }

    interface ViewModelFactory : ViewModelAssistedFactory<CompetitionOutrightFragmentViewModel>

    /**
     * Subscriptions are handed to the base class's stop disposables.
     */
    private fun disposeOnStop(disposable: Disposable) = addToStopDisposables(disposable)
}

/**
 * These give PagingDataSource's observe calls shorter names for use in onStart.
 */
private val <T> PagingDataSource<T>.errors get() = observeErrors()
private val <T> PagingDataSource<T>.source get() = observePages()

private fun BettingSlipTracker.trackMarketLogos(marketLogo: BoostType) = trackMatchPageMarketLogos(marketLogo)

