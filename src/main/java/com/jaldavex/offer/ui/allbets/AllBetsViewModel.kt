/*
 * Drives the all-bets screen with a polling paged source that fetches card events 20 at a time
 * every 5 seconds. Each page call builds its sport filter from the current chip selection and the
 * live toggle. onCreate combines paging state, welcome-offer banner and sport chips into one view
 * state, so nothing renders until all three have emitted. Filter and toggle changes update the
 * fields the page call reads, then invalidate and refetch. selectedFiltersSource must be assigned
 * before onCreate, which is the only place it is read.
 */
package com.jaldavex.offer.ui.allbets

import android.content.Context
import android.util.Pair
import app.analytics.setup.BettingSlipTracker
import app.analytics4.AnalyticsTracker
import app.bets.AllBetsRepository
import app.bets.FilterApiCall
import app.galsavex.BettingSlipCartProvider
import app.injection.factory.ViewModelSupplier
import market.lookup.findSelectionAndInvoke
import app.match.card.EventCardMapper
import app.res.StringResourceIds as StringRes
import app.quatador.CardEvent
import app.ui2.ResourceProvider
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.register.RegisterViewEvent as WelcomeOfferBanner
import com.jaldavex.register.WelcomeOfferBannerProvider
import com.jaldavex.scoreboard.ui.view.createAlternateConfig
import com.jaldavex.sdk.extension.reportDuplicates as throwDuplicatedException
import com.jaldavex.sdk.paging.PagingDataMerger
import com.jaldavex.sdk.paging.PagingDataSource2
import com.jaldavex.sdk.paging.PagingDataState
import com.jaldavex.sport.ui.chips.ChipViewState
import io.reactivex.Observable
import app.sport.icons.SportIcons
import scroll.ScrollDataHolder

class AllBetsViewModel(
    resourceProvider: ResourceProvider,
    appContext: Context,
    pollingPagingDataSourceProvider: PagingDataMerger.PagingDataMergerFactory<CardEvent>,
    private val cartViewModel: BettingSlipCartProvider,
    private val sportAnalyticsManager: BettingSlipTracker,
    private val allBetsViewStateConverter: EventCardMapper,
    private val welcomeOfferManager: WelcomeOfferBannerProvider,
    private val allBetsApiClient: AllBetsRepository,
    private val allBetsFiltersManager: AllBetsFiltersManager,
    val scrollController: ScrollDataHolder
) : FragmentBaseViewModel<AllBetsViewState, AllBetsEffect>(appContext, AllBetsViewState()) {

    /**
     * Built once and shared by every card conversion.
     */
    private val config = createAlternateConfig(resourceProvider)

    /**
     * Raw list from the latest DataReady, duplicates included. Odds clicks search it and do
     * nothing while it is null.
     */
    private var cardEvents: List<CardEvent>? = null

    private var selectedFilterIds: List<String> = emptyList()

    /**
     * With OTHER selected, the selection becomes an exclusion list: known sports [1, 2, 3] and
     * selection ["2", OTHER] give excludedSportIds [1, 3]. Otherwise the selected ids are sent as
     * included ids, and an empty selection sends an empty list.
     */
    private fun getGamesWithFilters() : FilterApiCall {
        return  with(selectedFilterIds) {
            if (this.contains(OTHER)) {
                val list = selectedFilterIds.toMutableList()
                // Must go before the toInt below, which would throw on the non-numeric OTHER id.
                list.remove(OTHER)
                FilterApiCall(
                    excludedSportIds = allBetsFiltersManager.sports.map { it.sportId }.toMutableList().apply {
                        // If sports has not been fetched yet, the exclusion list is empty.
                        removeAll(list.map { it.toInt() } )
                    }
                )
            } else {
                FilterApiCall(includedSportIds = selectedFilterIds.map { it.toInt() })
            }
        }
    }

    /**
     * One chip per sport, with its id as a string and an icon, followed by a trailing OTHER chip
     * with no icon.
     */
    private fun createFiltersData(sportsAvailableFilters: List<SportFilterAvailableData>): MutableList<ChipViewState>
    {
        return sportsAvailableFilters.map {
            ChipViewState(
                id = it.sportId.toString(),
                name = it.name,
                iconRes = SportIcons.getSportIconRes(it.sportId)
            )
        }.toMutableList().also { filtersList : MutableList<ChipViewState> ->
            filtersList.add(
                element = ChipViewState(
                    id = OTHER,
                    name = getString(StringRes.filter_other)
                )
            )
        }
    }

    /**
     * Set by setSelected; the page call receives its negation.
     */
    private var isSelected = true

    /**
     * The lambda reads selectedFilterIds and isSelected at call time, so a change affects only
     * later fetches. Callers therefore follow each change with invalidate and fetchCurrentPage.
     */
    private val pollingPagingDataSource =
        pollingPagingDataSourceProvider.create(
            scrollController = scrollController,
            pagingApiCall = {
                val filter = getGamesWithFilters()
                allBetsApiClient.fetchBetsPage(it, filter, !isSelected)
            },
            pageSize = 20,
            pollingPeriodSeconds = 5L,
            pagingType = PagingDataSource2.PagingType.Exhaustive,
            resetOnDispose = false,
            pollingType = PagingDataMerger.PollingType.PagingRange
        )

    var offset: Float = 0.0F

    fun onScreenShown() {
        sportAnalyticsManager.trackScreen("AllBets")
        sendEffect(AllBetsEffect.Opened)
    }

    /**
     * Adds the matched selection to the betting slip along with the tapped view position.
     */
    private fun onOddsClick(eventId: Long, selectionId: Long, oddViewPos: Pair<Int, Int>) {
        cardEvents?.findSelectionAndInvoke(eventId, selectionId) { event, market, selection ->
            cartViewModel.addSelection(
                event = event,
                market = market,
                marketSelection = selection,
                coinLocation = oddViewPos
            )
        }
    }

    /**
     * The spinner is hidden again by the DataReady branch or the error subscription in onCreate.
     */
    fun refresh() {
        updateState {
            copy(refreshLoadingVisible = true)
        }
        pollingPagingDataSource.refresh()
        pollingPagingDataSource.fetchCurrentPage()
    }

    fun createListController(): AllBetsListController.Builder =
        AllBetsListController.Builder(
            onOddsClick = ::onOddsClick,
            onEmptyMarketClick = {
                sendEffect(AllBetsEffect.GoToMatchDetails(it))
            },
            onCardClick = {
                sendEffect(AllBetsEffect.GoToMatchDetails(it))
            }
        )

    /**
     * Read only in onCreate; if it is null there, filter changes are never observed.
     */
    var selectedFiltersSource: Observable<List<String>>? = null

    override fun onCreate() {
        super.onCreate()
        sportAnalyticsManager.trackOpenScreen("Homepage/AllBets")

        // A paging error hides both loaders, and the previous items stay in state.
        addToPauseDisposables(
            pollingPagingDataSource.errors
                .subscribe {
                    updateState {
                        copy(
                            refreshLoadingVisible = false,
                            shimmerLoadingVisible = false
                        )
                    }
                }
        )

        addToPauseDisposables(
            Observable.combineLatest(
                pollingPagingDataSource.pagingState,
                welcomeOfferManager.welcomeOfferBanner,
                allBetsFiltersManager.fetchSports()
            ) { items, welcomeOfferBanner, filtersAvalaible ->
                when (items) {
                    is PagingDataState.WaitingFetch ->
                        updateState {
                            // Existing items are kept while the shimmer shows.
                            copy(shimmerLoadingVisible = true)
                        }
                    is PagingDataState.DataReady -> {
                        cardEvents = items.data
                        // Reports duplicated events before they are dropped by distinctBy below
                        items.data.throwDuplicatedException("AllBetsViewModel") { it.eventId }
                        // distinctBy keeps the first event per id: ids [5, 7, 5] yield cards for 5
                        // and 7, using the first 5.
                        val cardItemsData = items.data
                            .distinctBy { it.eventId }
                            .map {
                            CardItemData(
                                id = it.eventId,
                                viewState = allBetsViewStateConverter.toCardState(
                                    eventId = it.eventId,
                                    scoreboard = it.scoreboard,
                                    marketSelections = it.marketSelections,
                                    config = config,
                                    sportLabel = it.eventPicture
                                )
                                )
                        }

                        val filtersData = createFiltersData(filtersAvalaible)
                        // The banner is shown only for the Item variant; otherwise its view state
                        // is null.
                        updateState {
                            copy(
                                nextPageLoading = items.loadingNextPage,
                                refreshLoadingVisible = false,
                                shimmerLoadingVisible = false,
                                itemData = cardItemsData,
                                filtersData = filtersData,
                                bonusBannerViewState = (welcomeOfferBanner as? WelcomeOfferBanner.Item)?.viewState,
                                bonusBannerVisible = welcomeOfferBanner is WelcomeOfferBanner.Item
                            )
                        }
                    }
                }
            }.subscribe()
        )
        // skip(1) ignores the first emission, so only later selections trigger a reload.
        selectedFiltersSource?.let {
            addToPauseDisposables(
                it
                    .skip(1)
                    .subscribe { selectedFiltersIds ->
                        selectedFilterIds = selectedFiltersIds
                        // selectedFilterIds is assigned first, so the refetched page uses the new
                        // filter.
                        pollingPagingDataSource.invalidate()
                        pollingPagingDataSource.fetchCurrentPage()

                        updateState {
                            copy(
                                refreshLoadingVisible = true,
                                filterSelectedIds = selectedFiltersIds
                            )
                        }
                        sendEffect(AllBetsEffect.Refreshed)
                    }
            )
        }


     }

    /**
     * Uses the same order as a filter change: the field is set before invalidate so the refetch
     * sees it.
     */
    fun setSelected(selected: Boolean) {
        updateState {
            copy(liveFilterSelected = selected)
        }
        isSelected = selected

        pollingPagingDataSource.invalidate()
        pollingPagingDataSource.fetchCurrentPage()
    }

    interface Factory : ViewModelSupplier<AllBetsViewModel>

    companion object {
        /**
         * Id of the catch-all chip; it is not a sport id and is removed before any toInt.
         */
        private const val OTHER = "other"
    }
}
