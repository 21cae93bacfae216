/*
 * Switches a screen between a sports list and polled search results, based on how long the typed
 * search text is. Typed text is debounced and stored in searchInput, then turned into a Sports or
 * Search state that is pushed into internalStateSubject. While that relay is observed, each change
 * stops one data source and starts the other. Sports items come from the subclass's
 * loadViewStates, and search items come from a pager that polls searchCompetitions. Both sources
 * write items and loading flags into the same view state. onPause stops both streams, and the
 * relay subscription that restarts them is created in onResume.
 */
package com.jaldavex.offer.ui.sports

import android.content.Context
import android.util.Pair
import androidx.lifecycle.SavedStateHandle
import app.galsavex.BettingSlipCartProvider
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.offer.search.ui.SearchBarEvent
import com.jaldavex.offer.ui.sports.SportsListAction as SportsViewEffect
import com.jaldavex.offer.ui.sports.SportsSection as SearchState
import com.jaldavex.offer.ui.search.SearchResultsMapper
import com.jaldavex.sdk.paging.PeriodicPager
import com.jakewharton.rxrelay2.BehaviorRelay
import search.cta.SearchItemCta
import app.meldalio.FeatureFlipRegistry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.logging2.Logger
import market.lookup.findSelectionAndInvoke
import search.SearchTracker
import app.sport.api.SearchItem
import app.quatador.CardEvent
import java.util.concurrent.TimeUnit

/**
 * Whether the search bar is visible is read from the feature flag once, when the initial view
 * state is built.
 */
abstract class BaseSportsViewModel constructor(
    appContext: Context,
    private val searchViewStateConverter: SearchResultsMapper,
    private val exceptionLogger: Logger,
    pollingDataSource: PeriodicPager.Factory<SearchItem>,
    private val cartViewModel: BettingSlipCartProvider,
    private val sportsManager: SportsRepository,
    featureFlipManager: FeatureFlipRegistry,
    private val analyticsManager: SearchTracker,
    savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<SportsViewState, SportsViewEffect>(
    appContext,
    SportsViewState(searchIsVisible = featureFlipManager.searchFrontFeatureEnableFeature.isEnabled())
) {

    /**
     * Holds the cards of the event items from the latest search page; onOddsClick looks selections
     * up here. It is empty until the first search emission and is replaced on each one.
     */
    private var cardEvents = emptyList<CardEvent>()

    /**
     * Holds the last debounced query. The pager's lambda reads it on every fetch, so a refresh
     * always searches for the current text.
     */
    protected var searchInput: String = ""
        private set

    /**
     * Null when the saved state has no "sportId"; it is passed unchanged to the search result
     * mapper.
     */
    private val sportId: Int? = savedStateHandle.get<Int?>("sportId")
    /**
     * Starts at Sports, so the relay always holds a value for currentSearchState to read.
     */
    private val internalStateSubject = BehaviorRelay.createDefault<SearchState>(SearchState.Sports)

    /**
     * The lambda is evaluated on each fetch rather than once, so it sees whatever searchInput
     * holds at that time.
     */
    private val searchDataSource: PeriodicPager<SearchItem> = pollingDataSource.create(5L, { searchCompetitions(searchInput) }, true)

    private var searchDisposable: Disposable? = null
    private var sportsDisposable: Disposable? = null

    abstract fun loadViewStates(): Observable<List<SportsListItem>>
    abstract fun searchCompetitions(searchQuery: String): Single<List<SearchItem>>
    open fun shouldAnimate(position: Int) = false
    open fun onAnimationStarted(position: Int) = Unit
    abstract fun onMetaDataClicked(metaData: ItemMetadata)

    /**
     * Shows the loading indicator, then reloads only the source that the current state selects.
     */
    fun onRefresh() {
        updateState { copy(loadingVisible = true) }
        when (currentSearchState()) {
            SearchState.Sports -> {
                startObserveSports()
            }
            SearchState.Search -> {
                searchDataSource.refresh()
            }
        }
    }

    fun dismissKeyboard() {
        sendEffect(SportsViewEffect.NoOpAction)
    }

    /**
     * Only CANCEL is handled; it sends the same NoOpAction as dismissKeyboard.
     */
    fun bindSearchEvents(eventRelay: Observable<SearchBarEvent>) {
        addDisposable(
            eventRelay.subscribe {
                when (it) {
                    SearchBarEvent.CANCEL -> {
                        sendEffect(SportsViewEffect.NoOpAction)
                    }
                    else -> Unit
                }
            }
        )
    }

    fun bindSearchInput(searchRelay: Observable<String>) {
        addDisposable(
            searchRelay
                .doOnNext {
                    // Runs before the debounce, so the search spinner appears as soon as the user
                    // types. Shorter input leaves the flag unchanged.
                    if (it.length >= MIN_CHAR_TO_SEARCH) {
                        updateState { copy(searchIsLoading = true) }
                    }
                }
                .debounce(DEBOUNCE_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { currentSearch ->
                    searchInput = currentSearch
                    // For example, "ab" maps to Sports and "abc" maps to Search; deleting back to
                    // two characters returns to the sports list.
                    internalStateSubject.accept(
                        when {
                            searchInput.length < MIN_CHAR_TO_SEARCH -> SearchState.Sports
                            else -> SearchState.Search
                        }
                    )
                }
        )
    }

    override fun onPause() {
        stopSearchPolling()
        stopObserveSports()
    }

    /**
     * BehaviorRelay replays its current value to the new subscriber, so the state that was active
     * before the pause is applied again immediately.
     */
    override fun onResume() {
        addToPauseDisposables(
            internalStateSubject
                // Search data is refreshed on every emission, before repeated states are filtered out
                .doOnNext { newState ->
                    if (newState == SearchState.Search) {
                        // A new query typed while already in Search emits Search again, which
                        // distinctUntilChanged drops. This refresh is what makes the pager fetch
                        // with the new text.
                        searchDataSource.refresh()
                    }
                }
                .distinctUntilChanged()
                .subscribe { newState ->
                    when (newState) {
                        SearchState.Sports -> {
                            stopSearchPolling()
                            startObserveSports()
                        }
                        SearchState.Search -> {
                            stopObserveSports()
                            startSearchPolling()
                        }
                    }
                }
        )
    }

    private fun startSearchPolling() {
        // The null check stops repeated Search states from opening a second subscription to the
        // pager.
        if (searchDisposable == null) {
            searchDisposable = searchDataSource
                .observePages()
                .switchMap { searchDatas ->
                    cardEvents = searchDatas.filterIsInstance<SearchItem.Event>().map { it.card }
                    // When nothing matches, the miss is tracked and the sport model's top
                    // competitions are shown instead. switchMap drops that fallback if a newer
                    // page arrives first.
                    if (searchDatas.isEmpty()) {
                        analyticsManager.trackSearchNoResultFound()
                        emptySearchResults().toObservable()
                    } else {
                        Observable.just(searchViewStateConverter.mapSearchResults(searchDatas, sportId))
                    }
                }
                .subscribe(
                    { viewStates -> updateState { copy(loadingVisible = false, items = viewStates, searchIsLoading = false) } },
                    { throwable ->
                        exceptionLogger.log(throwable)
                        // On error only the loading flags are cleared, so the items already shown
                        // stay on screen.
                        updateState { copy(loadingVisible = false, searchIsLoading = false) }
                    }
                )
        }
    }

    private fun stopSearchPolling() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    private fun stopObserveSports() {
        sportsDisposable?.dispose()
        sportsDisposable = null
    }

    private fun startObserveSports() {
        // Disposing first means onRefresh resubscribes instead of leaving two sports subscriptions
        // writing items.
        sportsDisposable?.dispose()
        sportsDisposable = loadViewStates()
            .subscribe(
                { itemsList -> updateState { copy(loadingVisible = false, items = itemsList, searchIsLoading = false) } },
                { throwable ->
                    exceptionLogger.log(throwable)
                    updateState { copy(loadingVisible = false, searchIsLoading = false) }
                }
            )
    }

    private fun emptySearchResults() = sportsManager.getSportModel()
        .map { searchViewStateConverter.mapCompetitions(it.topCompetitions) }

    private fun currentSearchState(): SearchState {
        // Relies on the relay having been created with a default value.
        return internalStateSubject.value!!
    }

    /**
     * Card clicks and empty-market clicks both lead to goToMatchDetails.
     */
    internal fun createSportsListHandlers() = SportsListController.ControllerFactory(
        onClick = ::onMetaDataClicked,
        onOddsClick = ::onOddsClick,
        onEmptyMarketClick = ::goToMatchDetails,
        onCardClick = ::goToMatchDetails,
        shouldAnimate = ::shouldAnimate,
        onAnimationStarted = ::onAnimationStarted
    )

    /**
     * The query is tracked together with the event id before navigating.
     */
    private fun goToMatchDetails(id: Long) {
        analyticsManager.trackSearchItemCta(SearchItemCta.withEventId(searchInput, id))
        sendEffect(SportsViewEffect.GoToMatchDetails(id))
    }

    private fun onOddsClick(eventId: Long, marketSelectionId: Long, oddViewPos: Pair<Int, Int>) {
        // Searches only the cards from the latest search page; a match is added to the slip marked
        // as coming from search.
        cardEvents.findSelectionAndInvoke(eventId, marketSelectionId) { uiSportEvent, market, marketSelection ->
            cartViewModel.addSelection(uiSportEvent, market, marketSelection, oddViewPos, fromSearch = true)
        }
    }

    companion object {
        /**
         * Inputs shorter than this keep or return the screen to the sports list.
         */
        private const val MIN_CHAR_TO_SEARCH = 3
        /**
         * Search state changes only after typing has paused for this many milliseconds.
         */
        private const val DEBOUNCE_DELAY_MS = 300L
    }
}
