/*
 * Drives a paged, polled list of sport events for either a whole sport or a pinned set of
 * competitions, with both filters read from saved-state arguments. A merged paging source calls
 * the competition repository range by range. From onStart, its error and paging-state streams feed
 * the view state. Each ready data set is deduplicated, mapped to card view states and published
 * with a title and sport icon. The raw card events are cached so that odds taps can find a
 * selection and add it to the betting slip, while card and empty-market taps emit a navigation
 * effect.
 */
package com.jaldavex.offer.ui.alloffersport

import android.content.Context
import android.util.Pair
import androidx.lifecycle.SavedStateHandle
import app.analytics.setup.BettingSlipTracker
import app.galsavex.BettingSlipCartProvider
import app.category.GameCategory
import app.match.card.EventCardMapper
import app.quatador.CardEvent
import app.quatador.CompetitionCardEvent
import app.quatador.CompetitionCardEventMapper
import app.quatador.CompetitionSportInfo
import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository as CompetitionManager
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.offer.ui.competition.CompetitionCardItemData
import com.jaldavex.offer.ui.competition.CompetitionListController
import com.jaldavex.scoreboard.ui.view.createAlternateConfig
import com.jaldavex.sdk.extension.plusTime
import com.jaldavex.sdk.extension.reportDuplicates as throwDuplicatedException
import com.jaldavex.sdk.paging.PagingDataSource2
import com.jaldavex.sdk.paging.PagingDataMerger as PagingDataSourceProvider
import com.jaldavex.sdk.paging.PagingDataState
import com.jaldavex.sdk.paging.PagingPageItem
import com.jaldavex.sdk.paging.PagingRange
import app.injection.factory.ViewModelAssistedFactory
import java.util.Date
import java.util.concurrent.TimeUnit
import market.lookup.findSelectionAndInvoke
import sport.SportEnum
import app.sport.icons.SportIcons
import scroll.ScrollDataHolder

/**
 * Saved-state key written by buildSavedStateArgs and read into the sportId field.
 */
const val SPORT_ID = "sportId"
/**
 * Saved-state key written by buildSavedStateArgs and read into the pinnedCompetition field.
 */
const val COMPETITION_NAME = "pinnedCompetition"
/**
 * Passed to the paging source as its polling period in seconds.
 */
const val LOAD_AFTER_SCROLL_TRIGGER = 5L

class AllOfferSportViewModel(
    appContext: Context,
    resourceProvider: ResourceProvider,
    pollingPagingDataSourceProvider: PagingDataSourceProvider.PagingDataMergerFactory<CompetitionCardEvent>,
    private val competitionManager: CompetitionManager,
    private val analyticsManager: BettingSlipTracker,
    val scrollController: ScrollDataHolder,
    private val cartViewModel: BettingSlipCartProvider,
    private val allBetsViewStateConverter: EventCardMapper,
    private val competitionCardDomainConverter: CompetitionCardEventMapper,
    savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<AllOfferSportViewState, AllOfferSportEvent>(appContext, AllOfferSportViewState()) {

    interface Factory : ViewModelAssistedFactory<AllOfferSportViewModel>

    /**
     * Null when absent; trackScreenView then falls back to the pinned competition's sport id, then
     * to -1.
     */
    private val sportId: Int? = savedStateHandle[SPORT_ID]
    /**
     * When present, its competition ids filter every page request and turn on the date window, and
     * its name overrides the title.
     */
    private val pinnedCompetition: PinnedCompetition? = savedStateHandle[COMPETITION_NAME]
    /**
     * Holds the events from the latest DataReady state; it stays null until the first one arrives,
     * so odds taps before then do nothing.
     */
    private var cardEvents: List<CardEvent>? = null

    /**
     * Computed once at construction, so the seven-day window is anchored to the ViewModel's
     * creation time rather than to each poll; it is null without pinned competition ids.
     */
    private val dates = lastDays(
        selectedCompetitionIds = pinnedCompetition?.competitionIds,
        durationInDays = 7
    )

    /**
     * Built once and reused for every card mapped in onPagingDataState.
     */
    private val config = createAlternateConfig(resourceProvider)

    /**
     * Every requested range reuses the same sport, competition and date filters, so only the range
     * changes between calls.
     */
    private val pollingPagingDataSource =
        pollingPagingDataSourceProvider.create(
            scrollController = scrollController,
            pagingApiCall = { pagingRange: PagingRange ->
                competitionManager.getEventsPage(
                    range = pagingRange,
                    sportId = sportId,
                    competitionIds = pinnedCompetition?.competitionIds,
                    dates = dates
                )
                    .map<PagingPageItem<CompetitionCardEvent>> {
                        // Keeps the repository's total item count next to the converted items of
                        // this page.
                        PagingPageItem(
                            it.totalItemsCount,
                            competitionCardDomainConverter.toCompetitionCardEvents(it.itemsList)
                        )
                    }
            },
            pollingPeriodSeconds = LOAD_AFTER_SCROLL_TRIGGER,
            pageSize = 20,
            pagingType = PagingDataSource2.PagingType.Exhaustive,
            resetOnDispose = false,
            pollingType = PagingDataSourceProvider.PollingType.PagingRange
        )

    override fun onCreate() {
        trackScreenView()
    }

    /**
     * Both subscriptions go to the stop disposables, so every start subscribes anew to the same
     * source.
     */
    override fun onStart() {
        pollingPagingDataSource
            .errors
            .subscribe(::onPollingError)
            .addToStopDisposables()

        pollingPagingDataSource
            .pagingState
            .subscribe(::onPagingDataState)
            .addToStopDisposables()
    }

    /**
     * The pinned competition name wins over the sport name; with neither, for example no pin and
     * default sport info, the title is an empty string.
     */
    private fun getTitle(competitionSportInfo: CompetitionSportInfo?): String {
        return pinnedCompetition?.name ?: competitionSportInfo?.sportName ?: ""
    }

    /**
     * Empty-market and card taps emit the same GoToMatchDetails effect with the tapped event id,
     * while odds taps go to the slip.
     */
    fun createCompetitionListController(): CompetitionListController.CompetitionListCallbacks {
        return CompetitionListController.CompetitionListCallbacks(
            onOddsClick = ::onOddsClick,
            onEmptyMarketClick = {
                sendEffect(
                    AllOfferSportEvent.GoToMatchDetails(
                        it
                    )
                )
            },
            onCardClick = {
                sendEffect(
                    AllOfferSportEvent.GoToMatchDetails(
                        it
                    )
                )
            },
        )
    }

    /**
     * The source is invalidated before the current page is fetched, so the fetch runs against the
     * invalidated source.
     */
    fun refresh() {
        pollingPagingDataSource.invalidate()
        pollingPagingDataSource.fetchCurrentPage()
    }

    /**
     * Errors only clear the refresh flag; the item list, title and icon keep their last values.
     */
    private fun onPollingError(e: Throwable) {
        updateState {
            copy(isRefreshing = false)
        }
    }

    private fun onPagingDataState(pagingDataState: PagingDataState<CompetitionCardEvent>) {

        // Any other paging state leaves the view state unchanged.
        when (pagingDataState) {
            is PagingDataState.WaitingFetch -> {
                updateState {
                    copy(isRefreshing = true)
                }
            }
            is PagingDataState.DataReady -> {
                // Cached before deduplication, so odds lookups search the full list, duplicates
                // included.
                pagingDataState.data.map { it.cardEvent }.also {
                    cardEvents = it
                }

                // Logs an error when the data contains duplicated items
                pagingDataState.data.throwDuplicatedException("AllOfferSportViewModel") { it.pagingId }

                // Keeps the first item per pagingId; for example, ids [1, 2, 1] yield two cards.
                val events = pagingDataState.data.distinctBy { it.pagingId }.map {
                    CompetitionCardItemData(
                        cardId = it.cardEvent.eventId,
                        viewState = allBetsViewStateConverter.toCardState(
                            it.cardEvent.eventId,
                            it.cardEvent.scoreboard,
                            it.cardEvent.marketSelections,
                            it.cardEvent.eventPicture,
                            config
                        )
                    )
                }

                updateState {
                    // Sport info comes from the first item only; an empty list uses a default
                    // CompetitionSportInfo, so the title falls back to the pinned name or an empty
                    // string.
                    val competitionData =
                        pagingDataState.data.firstOrNull()?.competitionSportInfo ?: CompetitionSportInfo()
                    copy(
                        sportIconRes = SportIcons.getSportResId(competitionData.sportEnum),
                        title = getTitle(competitionData),
                        sportIconVisible = competitionData.sportEnum != SportEnum.UNKNOWN,
                        itemData = events,
                        isRefreshing = false
                    )
                }
            }
        }
    }

    /**
     * Looks up the selection by event and market id in the cached events and forwards it with
     * oddViewPos unchanged to the slip; only a null cache is guarded here.
     */
    private fun onOddsClick(
        eventId: Long,
        marketId: Long,
        oddViewPos: Pair<Int, Int>,
    ) {
        cardEvents?.let {
            it.findSelectionAndInvoke(eventId, marketId) { uiSportEvent, uiMarket, uiSelection ->
                cartViewModel.addSelection(uiSportEvent, uiMarket, uiSelection, oddViewPos)
            }
        }
    }

    private fun trackScreenView() {
        val pinnedCompetitionId = pinnedCompetition?.id
        // The screen name depends only on whether the pinned competition has an id.
        val screenName = if (pinnedCompetitionId != null) "PinnedCompetition" else "AllOffer"
        analyticsManager.trackOpenScreenAndSubUniverse(screenName, GameCategory.SPORT)
        // Falls back from the argument to the pinned sport id; for example, with neither set, -1
        // is tracked.
        val resolvedSportId = sportId
            ?: pinnedCompetition?.sportId
            ?: -1
        analyticsManager.trackCompetitionPage(resolvedSportId, null, pinnedCompetitionId)
    }

    companion object {
        /**
         * Gives one Date per day offset from the current moment, so 7 gives offsets 0 to 6; null
         * or empty ids give null instead of a list.
         */
        fun lastDays(selectedCompetitionIds: List<Int>?, durationInDays: Int): List<Date>? {
            if (selectedCompetitionIds == null || selectedCompetitionIds.isEmpty()) {
                return null
            }

            return (0 until durationInDays).map { Date().plusTime(it, TimeUnit.DAYS) }
        }

        /**
         * Uses the same keys that the fields read, so this map can seed the ViewModel's
         * saved-state handle.
         */
        fun buildSavedStateArgs(sportId: Int?, pinnedCompetition: PinnedCompetition?): Map<String, Any?> = mapOf(
            SPORT_ID to sportId,
            COMPETITION_NAME to pinnedCompetition
        )
    }
}
