/*
 * Drives the competition screen's header, tab pager and market-filter bar from two header streams
 * (events and outrights) and two error streams that the screen passes in through bindEvents and
 * bindOutrights. Once both header streams are bound, they are combined. The first merged header
 * fills the whole view state and emits the initial effects, and later distinct headers refresh
 * only the filter fields. The selected market filter is kept in a BehaviorRelay that is fed by the
 * header's first filter, by selectMarketFilter and by left or right swipes. Errors either dismiss
 * the screen or are logged, depending on their type.
 */
package com.jaldavex.offer.ui.competition.viewmodel

import com.jaldavex.offer.ui.competition.viewmodel.CompetitionAction as CompetitionViewEffect
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.analytics.events.CompetitionFilterEvent
import app.analytics.events.CompetitionPageAction
import app.analytics.setup.BettingSlipTracker
import app.category.GameCategory
import app.meldalio.FeatureFlipRegistry
import app.gesture.SwipeEvent
import app.injection.factory.ViewModelAssistedFactory
import com.jaldavex.architecture.extensions.exhaustive
import app.logging2.Logger
import app.resources.StyleIds
import com.jaldavex.androidsportmodule.domain.competition.CompetitionParseException
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.offer.ui.competition.CompetitionMarketFilter
import com.jaldavex.offer.ui.competition.CompetitionScreenState
import com.jaldavex.offer.ui.competition.CompetitionScreenState.Info as CompetitionInfo
import com.jaldavex.offer.ui.competition.asInfo as toInfo
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.nextOrNull
import com.jaldavex.sdk.extension.previousOrNull
import com.jaldavex.sdk.extension.shareLatest
import com.jaldavex.sport.ui.competition.DisplayHeaderView.DisplayHeaderViewItem
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import media.CompetitionImageSource
import sport.SportEnum
import app.sport.icons.SportIcons

/**
 * Reads its arguments from the SavedStateHandle under the same keys that buildParams writes.
 */
class CompetitionViewModel @AssistedInject constructor(
    appContext: Context,
    private val exceptionLogger: Logger,
    private val analyticsManager: BettingSlipTracker,
    private val iconPathBuilderInjected: CompetitionImageSource,
    private val featureFlipManager: FeatureFlipRegistry,
    private val backToTopManager: BackToTopManager,
    @Assisted savedStateHandle: SavedStateHandle,
) : FragmentBaseViewModel<CompetitionViewState, CompetitionViewEffect>(
    appContext,
    CompetitionViewState()
) {
    /**
     * Derived by toPagerState, where an outright-only flag takes priority over hasOutrights.
     */
    enum class PagerState { ONLY_EVENTS, ONLY_OUTRIGHT, BOTH_EVENTS_OUTRIGHT }

    /**
     * These stay null until bindEvents and bindOutrights have both run, so subscribeHeaders and
     * subscribeErrors return early after the first bind and only subscribe after the second,
     * whichever order they come in.
     */
    private var eventHeaderRelay: Observable<CompetitionScreenState>? = null
    private var outrightHeaderRelay: Observable<CompetitionScreenState>? = null
    private var eventErrorRelay: Observable<Throwable>? = null
    private var outrightErrorRelay: Observable<Throwable>? = null

    /**
     * The !! throws when the argument is missing. The value -1 is treated as a default id in
     * subscribeErrors.
     */
    val competitionId: Int = savedStateHandle["competitionId"]!!
    val missionIdValue: String? = savedStateHandle["missionId"]
    val source: String? = savedStateHandle["source"]

    /**
     * Starts with a default filter, so onStart and the swipe handler have a value before any
     * header arrives.
     */
    private val marketFilterSelectedSubject = BehaviorRelay.createDefault(CompetitionMarketFilter())

    /**
     * Set from the first merged header and every later distinct one. While it is null, analytics,
     * selectMarketFilter and swipes have no filters to work with.
     */
    var headerInfo: CompetitionInfo? = null
        private set

    /**
     * distinctUntilChanged stops a re-selection of the same filter from being tracked again.
     * Tracking is skipped while the header or its sport is unknown.
     */
    val marketFilterSelected: Observable<CompetitionMarketFilter> = marketFilterSelectedSubject
        .distinctUntilChanged()
        .doOnNext { marketFilter ->
            headerInfo?.sportEnum?.id?.toLong()?.let {
                analyticsManager.trackGenericEvent(
                    CompetitionFilterEvent(
                        sportId = it,
                        marketTypeCode = marketFilter.id
                    )
                )
            }
        }
        .shareLatest()

    /**
     * A tab click disables the stats button and sends Back only when the header has a season. The
     * click is always tracked, using -1 for an unknown sport and the argument id when no header
     * has arrived.
     */
    val eventsTabClickConsumer = Consumer<Unit> {
        headerInfo?.let {
            it.seasonId?.let { seasonId ->
                updateState {
                    copy(
                        statsButtonIsEnable = false
                    )
                }
                sendEffect(CompetitionViewEffect.Back)
            }
        }
        val sportId = headerInfo?.sportEnum?.id?.toLong() ?: -1
        val competitionId = headerInfo?.competitionId ?: this.competitionId.toLong()
        analyticsManager.trackGenericEvent(CompetitionPageAction(sportId, competitionId))
    }

    /**
     * Re-enables the stats button when the outrights tab is clicked.
     */
    val outrightsTabClickConsumer = Consumer<Unit> {
        updateState {
            copy(
                statsButtonIsEnable = true
            )
        }
    }

    /**
     * The back-to-top subscription is registered with the pause disposables, not with
     * addDisposable.
     */
    override fun onCreate() {
        trackScreenView()
        backToTopManager.observeBackToTop().subscribe {
            sendEffect(CompetitionViewEffect.TransitionMotionLayoutToStart)
        }.also {
            addToPauseDisposables(it)
        }
    }

    /**
     * Re-sends the current filter, which may still be the default one, so the tab bar matches the
     * relay after a restart.
     */
    override fun onStart() {
        marketFilterSelectedSubject.value?.let {
            sendEffect(CompetitionViewEffect.SelectTab(it))
        }
    }

    /**
     * Drops the stream references so that no later bind can combine stale streams.
     */
    override fun onCleared() {
        eventHeaderRelay = null
        outrightHeaderRelay = null
        eventErrorRelay = null
        outrightErrorRelay = null
        super.onCleared()
    }

    /**
     * Example: with displayImage true and an empty competitionName, the title is the empty name
     * and not sportName.
     */
    private fun getTitle(header: CompetitionInfo) =
        if (header.displayImage || header.competitionName.isNotEmpty()) {
            header.competitionName
        } else {
            header.sportName
        }

    /**
     * Event-side info is preferred, but hasOnlyOutright always comes from the outright side. When
     * neither side is Info, the result is Empty, which the subscribers ignore.
     */
    private fun mergeHeaders(
        events: CompetitionScreenState,
        outrights: CompetitionScreenState
    ): CompetitionScreenState {
        val header = (events.toInfo() ?: outrights.toInfo())?.copy(
            hasOnlyOutright = outrights.toInfo()?.hasOnlyOutright.isTrue()
        )
        return header ?: CompetitionScreenState.Empty
    }

    /**
     * A parse failure closes the screen without logging. Every other error is only logged, and the
     * screen stays open.
     */
    private fun onError(throwable: Throwable) {
        if (throwable is CompetitionParseException) {
            sendEffect(CompetitionViewEffect.Dismiss)
        } else {
            exceptionLogger.log(throwable)
        }
    }

    /**
     * The filter bar can show only on the first page, and only when the feature flag is on. The
     * second page always hides it.
     */
    private fun onPageChange(page: DisplayHeaderViewItem) {
        updateState {
            copy(
                marketsFilterVisible = when (page) {
                    DisplayHeaderViewItem.FIRST_ITEM -> {
                        featureFlipManager.filtersOnCompetitionPageEnabledFeature.isEnabled()
                    }
                    DisplayHeaderViewItem.SECOND_ITEM -> false
                }.exhaustive
            )
        }
    }

    /**
     * Example: hasOutrights=true with onlyOutrights=false gives BOTH_EVENTS_OUTRIGHT, and
     * hasOutrights=false with onlyOutrights=false gives ONLY_EVENTS.
     */
    private fun toPagerState(hasOutrights: Boolean, onlyOutrights: Boolean) = when {
        onlyOutrights -> PagerState.ONLY_OUTRIGHT
        !hasOutrights -> PagerState.ONLY_EVENTS
        else -> PagerState.BOTH_EVENTS_OUTRIGHT
    }

    private fun trackScreenView() {
        analyticsManager.trackOpenScreenAndSubUniverse("Competition", GameCategory.SPORT)
        // The sport is unknown when the screen opens, so -1 is sent.
        analyticsManager.trackCompetitionPage(-1, competitionId, null)
    }

    /**
     * Handles headers after the first one. The bar needs the flag, more than one filter and a tab
     * other than outrights, so a single filter keeps it hidden. Unlike updateState, the filter
     * list is set here even when the flag is off.
     */
    private fun updateMarketFilter(header: CompetitionInfo) {
        headerInfo = header
        val pagerState = toPagerState(header.hasOutright, header.hasOnlyOutright)
        updateState {
            copy(
                marketsFilterVisible = featureFlipManager.filtersOnCompetitionPageEnabledFeature.isEnabled()
                        && header.marketFilters.size > 1
                        && pagerState != PagerState.ONLY_OUTRIGHT,
                marketsFilter = header.marketFilters,
            )
        }
    }

    /**
     * Does the full first render. The secondary style and swiping are used only when both tabs
     * exist, and the stats button is shown and enabled only when there is a season.
     */
    private fun updateState(header: CompetitionInfo) {
        headerInfo = header
        val seasonId = header.seasonId
        val pagerState = toPagerState(header.hasOutright, header.hasOnlyOutright)
        updateState {
            copy(
                title = getTitle(header),
                layoutBehaviorRes =
                if (pagerState == PagerState.BOTH_EVENTS_OUTRIGHT)
                    StyleIds.secondaryStyleId else
                    StyleIds.primaryStyleId,
                pagerIsSwipable = pagerState == PagerState.BOTH_EVENTS_OUTRIGHT,
                statsButtonVisibility = seasonId != null,
                statsButtonIsEnable = seasonId != null,
                sportIconRes = SportIcons.getSportResId(header.sportEnum),
                sportIconVisible = header.sportEnum != SportEnum.UNKNOWN,
                logoVisible = header.displayImage,
                logoUrl = if (header.displayImage) {
                    iconPathBuilderInjected.competitionImageUrl(header.competitionId)
                } else {
                    null
                },
                marketsFilterVisible = featureFlipManager.filtersOnCompetitionPageEnabledFeature.isEnabled()
                        && header.marketFilters.size > 1
                        && pagerState != PagerState.ONLY_OUTRIGHT,
                marketsFilter = if (featureFlipManager.filtersOnCompetitionPageEnabledFeature.isEnabled()) {
                    header.marketFilters
                } else {
                    emptyList()
                },
            )
        }
        // Effects follow the state update. The stats sheet loads only when there is a seasonId.
        seasonId?.let { sendEffect(CompetitionViewEffect.LoadStatsBottomSheet(it)) }
        sendEffect(
            CompetitionViewEffect.OnItemSelectedChange(
                when (pagerState) {
                    PagerState.ONLY_EVENTS -> DisplayHeaderViewItem.FIRST_ITEM
                    PagerState.ONLY_OUTRIGHT -> DisplayHeaderViewItem.SECOND_ITEM
                    PagerState.BOTH_EVENTS_OUTRIGHT -> DisplayHeaderViewItem.FIRST_ITEM
                }
            )
        )
        // Selecting the first filter goes through marketFilterSelected, which deduplicates it and
        // tracks it. An empty filter list leaves the previous selection in place.
        header.marketFilters.firstOrNull()?.let(marketFilterSelectedSubject::accept)
    }

    /**
     * combineLatest emits only after both sides have emitted once. The two subscriptions below
     * each subscribe separately to the combined stream.
     */
    private fun subscribeHeaders() {
        val eventHeaderRelay = eventHeaderRelay ?: return
        val outrightHeaderRelay = outrightHeaderRelay ?: return
        Observable.combineLatest(
            eventHeaderRelay,
            outrightHeaderRelay,
            ::mergeHeaders
        ).run {
            // Only the first merged header gets the full render. Any later header never calls
            // updateState(header) again.
            firstOrError().subscribe { header ->
                header.toInfo()?.let { updateState(it) }
            }.let(::addDisposable)
            // After deduplication, skip(1) drops that same first header, so updateMarketFilter
            // sees only later changes.
            distinctUntilChanged()
                .skip(1) // don't take the default header state
                .subscribe { header ->
                    header.toInfo()?.let { updateMarketFilter(it) }
                }.let(::addDisposable)
        }
    }

    private fun subscribeErrors() {
        val eventErrorRelay = eventErrorRelay ?: return
        val outrightErrorRelay = outrightErrorRelay ?: return
        // An id of -1 means no single competition, so errors from the event side alone are
        // reported.
        val nonDefaultCompetitionId = competitionId != -1
        // for a single competition, an error is reported once both tabs failed, keeping the event one
        val bindingError = if (nonDefaultCompetitionId) {
            // zip pairs the nth error of each side, so nothing is reported until both tabs have
            // failed the same number of times.
            Observable.zip(
                eventErrorRelay,
                outrightErrorRelay, { throwable, _ -> throwable })
        } else {
            eventErrorRelay
        }
        addDisposable(bindingError.subscribe { this.onError(it) })
    }

    /**
     * Ids that are not in the current header, and calls made before any header arrives, are
     * ignored.
     */
    fun selectMarketFilter(marketId: String) {
        val header = headerInfo ?: return
        val availableFilters = header.marketFilters
        val selectedFilter = availableFilters.firstOrNull {
            it.id == marketId
        } ?: return
        marketFilterSelectedSubject.accept(selectedFilter)
    }

    fun bindEvents(
        eventHeaderRelay: Observable<CompetitionScreenState>,
        eventErrorRelay: Observable<Throwable>
    ) {
        this.eventHeaderRelay = eventHeaderRelay
        this.eventErrorRelay = eventErrorRelay
        subscribeHeaders()
        subscribeErrors()
    }

    /**
     * Each page selection is echoed back as an effect and also updates the filter bar's
     * visibility.
     */
    fun bindSelectedItems(selectedItemRelay: Observable<DisplayHeaderViewItem>) {
        selectedItemRelay.subscribe {
            sendEffect(CompetitionViewEffect.OnItemSelectedChange(it))
            onPageChange(it)
        }.let(::addDisposable)
    }

    fun bindOutrights(
        outrightHeaderRelay: Observable<CompetitionScreenState>,
        outrightErrorRelay: Observable<Throwable>
    ) {
        this.outrightHeaderRelay = outrightHeaderRelay
        this.outrightErrorRelay = outrightErrorRelay
        subscribeHeaders()
        subscribeErrors()
    }

    /**
     * Only horizontal swipes count, and only while the filter feature flag is on.
     */
    fun bindSwipeEvents(event: Observable<SwipeEvent>) {
        event.filter {
            featureFlipManager.filtersOnCompetitionPageEnabledFeature.isEnabled()
        }.filter {
            it == SwipeEvent.Left || it == SwipeEvent.Right
        }.subscribe { swipeEvent ->
            val marketFilters = headerInfo?.marketFilters.orEmpty()
            val selectedFilter = marketFilterSelectedSubject.value ?: return@subscribe
            // indexOf compares by equality, so it gives -1 when the current filter, such as the
            // default one, is not in the header's list.
            val indexOfCurrentFilter = marketFilters.indexOf(selectedFilter)
            if (indexOfCurrentFilter <= -1) return@subscribe
            // Example with filters A, B, C and B selected (index 1): for a Left swipe, next()
            // returns B, the current item, so nextOrNull then yields C. For a Right swipe,
            // previousOrNull yields A. At either end the result is null, and the swipe is ignored.
            val selectedMarketFilter = marketFilters
                .listIterator(indexOfCurrentFilter)
                .run {
                    when (swipeEvent) {
                        SwipeEvent.Left -> {
                            next()
                            nextOrNull()
                        }
                        SwipeEvent.Right -> {
                            previousOrNull()
                        }
                        else -> null
                    }
                } ?: return@subscribe
            // The relay is updated before SelectTab is sent, so the tab bar follows the new
            // selection.
            marketFilterSelectedSubject.accept(selectedMarketFilter)
            sendEffect(CompetitionViewEffect.SelectTab(selectedMarketFilter))
        }.let(::addDisposable)
    }

    @AssistedFactory
    interface CompetitionViewModelFactory : ViewModelAssistedFactory<CompetitionViewModel>

    companion object {
        /**
         * The keys must match the ones read at construction. competitionId must be present, or
         * construction throws.
         */
        fun buildParams(
            competitionId: Int,
            missionId: String?,
            source: String?,
        ) = mapOf("competitionId" to competitionId, "missionId" to missionId, "source" to source)
    }
}
