/*
 * Drives the my bets list. It builds one paging data source, filter chip and empty view per tab,
 * picks the active tab from login state and chip taps, and turns that tab's paging updates into
 * list view states and one-off effects. onStart combines the login relay with the selected-tab
 * relay. Each emission replaces currentState and either resubscribes to just that tab's source or
 * invalidates every source and shows the logged-out empty view. State changes run as reducer
 * objects passed to updateState. Per-item expanded flags live in itemExpandedState, so rebuilt
 * lists keep them.
 */
package com.jaldavex.evtavio.ui

import cashout.analytics.CashoutAnalytics
import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.cashout.placement.toCashoutOfferDetails
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.galsavex.feature.recap.fromBet as toBetRecap
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.evtavio.cashout.CashoutManager
import com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory
import com.jaldavex.evtavio.ui.items.MyBetsListController
import com.jaldavex.scoreboard.ui.view.createLightConfig
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.paging.PagingDataState
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import betting.live.MatchState as MybetsFilter
import betting.live.StringResources
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import app.logging2.logThrowable
import app.bet.viewstate.BetViewStateMapper
import app.ui2.ResourceProvider
import scroll.ScrollDataHolder
import app.analytics2.MyJaldavexRoute as MyBetsRoute
import app.analytics2.MyJaldavexScreen as MyBetsScreen
import app.evtavio.state.SelectionsListViewState
import app.evtavio.state.UserItemUiState
import app.evtavio.state.toMyBetsItemData
import com.jaldavex.evtavio.ui.AllBetsState as MyBetsStateConfig
import com.jaldavex.evtavio.ui.UiFilterConfig as ItemUiFilters

/**
 * invalidateCacheFunction runs before each refresh that follows a dismissed cashout confirmation.
 * Hidden is the view state shown until a reducer replaces it.
 */
open class MyBetsViewModel(
    appContext: Context,
    myBetsFilterDataSourceProvider: BetsPagingDataSourceFactory,
    resourceProvider: ResourceProvider,
    private val userManager: UserSessionManager,
    private val analyticsManager: CashoutAnalytics,
    private val appLifecycleObserver: AppLifecycleObserver,
    private val viewStateConverter: BetViewStateMapper,
    val scrollController: ScrollDataHolder,
    private val invalidateCacheFunction: () -> Unit,
    cashoutManager: CashoutManager,
    savedStateHandle: SavedStateHandle,
) : FragmentBaseViewModel<SelectionsListViewState, MyBetsEffect>(
    appContext = appContext,
    initialViewState = SelectionsListViewState.Hidden
) {

    /**
     * Falls back to Ongoing when the handle holds no tab under SELECTED_TAB_KEY.
     */
    private val initialTab: MybetsFilter = savedStateHandle[SELECTED_TAB_KEY] ?: MybetsFilter.Ongoing
    /**
     * This is a var because restoreDisplayedBet consumes it once and then sets it to null.
     */
    private var pendingDisplayedBetId: Long? = savedStateHandle[SAVED_STATE_DISPLAYED_BET]

    private val filterConfig: List<MyBetsStateConfig.FilterConfig>
    private val loggedOutConfig: MyBetsStateConfig.UnloggedState
    val allFilters: List<ItemUiFilters>

    /**
     * A BehaviorRelay keeps the latest tab and replays it to each new subscriber, so the
     * combineLatest built in every onStart gets a tab at once. init seeds it with initialTab.
     */
    private val currentFilterRelay: BehaviorRelay<MybetsFilter> = BehaviorRelay.create()
    /**
     * Assigned in init before any subscription and replaced on each combined emission. The click,
     * fetch and cashout handlers read it to reach the active data source; a logged-out value makes
     * them skip their work.
     */
    private var currentState: MyBetsStateConfig
    /**
     * Holds only the active tab's error and paging-state subscriptions. clear() disposes them but
     * leaves the container usable for the next tab.
     */
    private var currentSubscription = CompositeDisposable()
    private val lightConfig = createLightConfig(resourceProvider)

    /**
     * Keyed by the id passed to onExpandToggled, while FetchedStateReducer looks it up by each
     * bet's pagingId. The two ids must agree for a stored flag to be found again after new pages
     * or a refresh.
     */
    private val itemExpandedState = mutableMapOf<Long, UserItemUiState>()

    init {
        // All four tabs follow the same pattern: a source for that filter, a chip whose click
        // pushes the filter into currentFilterRelay, an empty view, and that tab's analytics route
        // and screen.
        val ongoingSource = myBetsFilterDataSourceProvider.createBetsPagingSource(scrollController, MybetsFilter.Ongoing)
        val ongoingFilter = ongoingSource.let {
            val filter = ItemUiFilters(
                onClick = { onOngoingClick() },
                name = resourceProvider.getString(StringResources.user_evtavio_filterchoice_active),
                isEnabled = true,
            )
            // Only the chip matching initialTab starts selected; updateFilterSelection later
            // resets all four.
            filter.setSelected(initialTab == MybetsFilter.Ongoing)

            val emptyBetConfig = EmptyViewConfig(
                title = resourceProvider.getString(StringResources.user_evtavio_emptystate_title_nobets),
                description = resourceProvider.getString(StringResources.user_evtavio_emptystate_description_nobets),
                buttonLabel = resourceProvider.getString(StringResources.user_evtavio_emptystate_button_allbets),
                onButtonClick = { goToAllBets() })

            MyBetsStateConfig.FilterConfig(
                emptyViewConfig = emptyBetConfig,
                itemUiFilters = filter,
                dataSource = it,
                actionRoute = MyBetsRoute.ActiveRoute,
                screenEvent = MyBetsScreen.ActiveScreen
            )
        }

        val liveSource = myBetsFilterDataSourceProvider.createBetsPagingSource(scrollController, MybetsFilter.Live)
        val liveFilter = liveSource.let {
            // The live chip is the only one of the four created with isEnabled set to false.
            val filter = ItemUiFilters(
                onClick = { onLiveClick() },
                name = resourceProvider.getString(StringResources.user_evtavio_filterchoice_live),
                isEnabled = false,
            )
            filter.setSelected(initialTab == MybetsFilter.Live)

            // This button sends OpenFaq through goToLiveBets, whereas the Ongoing, Ended and Won
            // buttons send Refresh through goToAllBets.
            val emptyBetConfig = EmptyViewConfig(
                title = resourceProvider.getString(StringResources.user_evtavio_emptystate_title_nolivebets),
                description = resourceProvider.getString(StringResources.user_evtavio_emptystate_description_nolivebets),
                buttonLabel = resourceProvider.getString(StringResources.user_evtavio_emptystate_button_cyrofen),
                onButtonClick = { goToLiveBets() })

            MyBetsStateConfig.FilterConfig(
                emptyViewConfig = emptyBetConfig,
                itemUiFilters = filter,
                dataSource = it,
                actionRoute = MyBetsRoute.LiveRoute,
                screenEvent = MyBetsScreen.LiveScreen
            )
        }

        val endedSource = myBetsFilterDataSourceProvider.createBetsPagingSource(scrollController, MybetsFilter.Ended)
        val endedFilter = endedSource.let {
            val filter = ItemUiFilters(
                onClick = { onEndedClick() },
                name = resourceProvider.getString(StringResources.user_evtavio_filterchoice_ended),
                isEnabled = true,
            )
            filter.setSelected(initialTab == MybetsFilter.Ended)

            val emptyBetConfig = EmptyViewConfig(
                title = resourceProvider.getString(StringResources.user_evtavio_emptystate_title_noendedbets),
                description = resourceProvider.getString(StringResources.user_evtavio_emptystate_description_noendedbets),
                buttonLabel = resourceProvider.getString(StringResources.user_evtavio_emptystate_button_allbets_ended),
                onButtonClick = { goToAllBets() })

            MyBetsStateConfig.FilterConfig(
                emptyViewConfig = emptyBetConfig,
                itemUiFilters = filter,
                dataSource = it,
                actionRoute = MyBetsRoute.EndedRoute,
                screenEvent = MyBetsScreen.EndedScreen
            )
        }

        val wonSource = myBetsFilterDataSourceProvider.createBetsPagingSource(scrollController, MybetsFilter.Won)
        val wonFilter = wonSource.let {
            val filter = ItemUiFilters(
                onClick = { onWonClick() },
                name = resourceProvider.getString(StringResources.user_evtavio_filterchoice_won),
                isEnabled = true,
            )
            filter.setSelected(initialTab == MybetsFilter.Won)

            val emptyBetConfig = EmptyViewConfig(
                title = resourceProvider.getString(StringResources.user_evtavio_emptystate_title_nowonbets),
                description = resourceProvider.getString(StringResources.user_evtavio_emptystate_description_nowonbets),
                buttonLabel = resourceProvider.getString(StringResources.user_evtavio_emptystate_button_allbets_won),
                onButtonClick = { goToAllBets() })

            MyBetsStateConfig.FilterConfig(
                emptyViewConfig = emptyBetConfig,
                itemUiFilters = filter,
                dataSource = it,
                actionRoute = MyBetsRoute.WonRoute,
                screenEvent = MyBetsScreen.WonScreen
            )
        }

        // The list order must match MybetsFilter's ordinals, because resolveFilterConfig and the
        // initial state index this list by ordinal. A filter whose ordinal is 4 or more would
        // throw IndexOutOfBoundsException.
        filterConfig = listOf(ongoingFilter, liveFilter, endedFilter, wonFilter)
        loggedOutConfig =
            MyBetsStateConfig.UnloggedState(
                EmptyViewConfig(
                    title = resourceProvider.getString(StringResources.user_evtavio_emptystate_title_connect),
                    description = resourceProvider.getString(StringResources.user_evtavio_emptystate_description_connect),
                    buttonLabel = resourceProvider.getString(StringResources.user_evtavio_emptystate_button_connect),
                    onButtonClick = { goToLogin() }
                ))

        // These are the same chip objects the configs hold, so setSelected calls made through a
        // config show up in the list the fragment reads.
        allFilters = filterConfig.map { it.itemUiFilters }
        // Until the first combined emission in onStart, the logged-in config for initialTab is
        // current, whatever the login state.
        currentState = filterConfig[initialTab.ordinal]
        currentFilterRelay.accept(initialTab)

        // Each dismissal of the cashout confirmation goes to onCashoutDismissed, which clears the
        // cache and refetches the active tab.
        cashoutManager.confirmationDismissedRelay.subscribe { onCashoutDismissed() }.addDisposable()
    }

    /**
     * Login state takes precedence over the tab. For example, (false, Won) returns loggedOutConfig
     * whatever the tab, and (true, Won) returns filterConfig[Won.ordinal].
     */
    private fun resolveFilterConfig(isLogged: Boolean, selectedTab: MybetsFilter): MyBetsStateConfig {
        return if (isLogged) {
            filterConfig[selectedTab.ordinal]
        } else {
            loggedOutConfig
        }
    }

    /**
     * Runs for every combined emission, including a tap on the tab already shown. In that case the
     * same source is resubscribed and its route tracked again.
     */
    private fun onFilterConfigChanged(config: MyBetsStateConfig) {
        currentState = config
        subscribeToFilteredSource()
    }

    private fun scrollToPosition(index: Int) {
        sendEffect(MyBetsEffect.GoToPosition(index))
    }

    /**
     * The error itself is not read; every error emission sends OpenSupport.
     */
    private fun onPagingError(error: Throwable) {
        sendEffect(MyBetsEffect.OpenSupport)
    }

    /**
     * currentFilter is the config captured when this subscription was made. WaitingFetch hides the
     * list, DataReady rebuilds it, and no other paging state is acted on.
     */
    private fun onPagingStateChanged(currentFilter: MyBetsStateConfig, state: PagingDataState<Bet>) {
        when(state) {
            is PagingDataState.WaitingFetch -> updateState(IdleStateReducer)
            is PagingDataState.DataReady -> {
                updateState(FetchedStateReducer(state, currentFilter, this))
                sendEffect(MyBetsEffect.OpenSupport)
            }
        }
    }

    /**
     * The cache callback always runs. The refresh that follows happens only when a logged-in tab
     * config is current.
     */
    private fun onCashoutDismissed() {
        invalidateCacheFunction()
        (currentState as? MyBetsStateConfig.FilterConfig)?.dataSource?.resetAndFetchFirstPage()
    }

    private fun goToAllBets() = sendEffect(MyBetsEffect.Refresh)

    private fun goToLiveBets() = sendEffect(MyBetsEffect.OpenFaq)

    private fun goToLogin() = sendEffect(MyBetsEffect.OpenHelp)

    private fun onEndedClick() {
        currentFilterRelay.accept(MybetsFilter.Ended)
    }

    private fun onLiveClick() {
        currentFilterRelay.accept(MybetsFilter.Live)
    }

    private fun onOngoingClick() {
        currentFilterRelay.accept(MybetsFilter.Ongoing)
    }

    private fun onWonClick() {
        currentFilterRelay.accept(MybetsFilter.Won)
    }

    private fun subscribeToFilteredSource() {
        // Tracked on every resubscription, with the route of whichever config is now current.
        analyticsManager.trackSportEvent(currentState.actionRoute)

        when(val state = currentState) {
            is MyBetsStateConfig.UnloggedState -> {
                // Logging out invalidates all four sources, not just the active one, before
                // dropping the paging subscriptions and showing the logged-out empty view.
                filterConfig.forEach { it.dataSource.invalidate() }
                disposePagingSubscription()
                updateState(FilterResetReducer(state))
            }
            is MyBetsStateConfig.FilterConfig -> {
                // Clearing first makes this tab's source the only one feeding
                // onPagingStateChanged. Otherwise a previous tab's emissions would keep replacing
                // the list.
                currentSubscription.clear()

                currentSubscription.add(state.dataSource.errorObservable.subscribe { onPagingError(it) })
                currentSubscription.add(state.dataSource.pagingStateChanges.subscribe { onPagingStateChanged(state, it) })

                // Checked right after subscribing: whenever hasNextPage is false, a Close effect
                // is sent.
                if (!state.dataSource.hasNextPage) {
                    sendEffect(MyBetsEffect.Close)
                }

                updateFilterSelection(state)
            }
        }
    }

    // marks only the filter item of the given config as selected
    private fun updateFilterSelection(target: MyBetsStateConfig.FilterConfig) {
        // Uses ==, so for a target of Ended, Ended's chip is set true and Ongoing, Live and Won
        // are set false.
        filterConfig.forEach {
            it.itemUiFilters.setSelected(it == target)
        }
    }

    private fun disposePagingSubscription() {
        currentSubscription.clear()
    }

    /**
     * Returns null when logged out, or when the active source finds no bet with that id.
     */
    private fun findBetById(id: Long): Bet? =
        (currentState as? MyBetsStateConfig.FilterConfig)?.dataSource?.findBetById(id)

    /**
     * Does nothing when logged out. Close is decided from hasNextPage as it stood before the
     * reset, and then the first page is refetched.
     */
    open fun fetch() {
        (currentState as? MyBetsStateConfig.FilterConfig)?.dataSource?.let {
            if (!it.hasNextPage) {
                sendEffect(MyBetsEffect.Close)
            }
            it.resetAndFetchFirstPage()
        }
    }

    /**
     * Runs the current config's button action, so the same tap sends Refresh, OpenFaq or OpenHelp
     * depending on the tab and the login state.
     */
    open fun onEmptyViewButtonClick() {
        currentState.emptyViewConfig.onButtonClick()
    }

    /**
     * Dismiss is sent before the reducer runs. The reducer hands updateCashoutState a setter that
     * stores the new flag in itemExpandedState.
     */
    fun onExpandToggled(id: Long) {
        sendEffect(MyBetsEffect.Dismiss)
        updateState(ExpandToggleReducer(id, this))
    }

    fun onMatchClick(betId: Long) {
        sendEffect(MyBetsEffect.GoToMatchDetails(betId))
    }

    /**
     * No effect is sent when logged out or when the active source has no bet with that id.
     */
    fun onFreebetsTooltipClick(betId: Long, view: View) {
        (currentState as? MyBetsStateConfig.FilterConfig)?.dataSource?.findBetById(betId)?.let { bet ->
            sendEffect(bet.toBetItemState(view))
        }
    }

    fun onMissionEligibilityClick(view: View) {
        sendEffect(MyBetsEffect.DisplayMissionEligibilityTooltip(view))
    }

    /**
     * One-shot: the pending id is cleared before the lookup, so later calls return at once even
     * when the bet was not found. A found index is scrolled to 300 ms later on the main thread;
     * otherwise Retry is sent.
     */
    fun restoreDisplayedBet() {
        val targetBetId = pendingDisplayedBetId ?: return
        pendingDisplayedBetId = null

        val index = (currentState as? MyBetsStateConfig.FilterConfig)?.dataSource?.indexOfBet(targetBetId)

        if (index != null) {
            Completable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe { scrollToPosition(index) }
        } else {
            sendEffect(MyBetsEffect.Retry)
        }
    }

    /**
     * Reports the current config's screen event, which is the logged-out config's event while no
     * user is logged in.
     */
    fun trackFilterView() {
        analyticsManager.trackShareFilter(currentState.screenEvent)
    }

    /**
     * When no bet matches the offer's betId, an IllegalStateException is created and logged, not
     * thrown, and no effect is sent.
     */
    fun onCashoutClick(cashoutOffer: CashoutOffer.Valid) {
        findBetById(cashoutOffer.betId)
            ?.let {
                sendEffect(MyBetsEffect.DisplayCashout(
                    cashoutOffer = cashoutOffer,
                    betRecapUi = it.toBetRecap(cashoutOffer),
                    cashoutOfferDetails = it.toCashoutOfferDetails()
                ))
            }
            ?: logThrowable(IllegalStateException("betRecap should exist when clicking on cashout"))
    }

    /**
     * Each call builds a new controller holding bound references to six of this view model's
     * handlers, in the order the controller's constructor takes them.
     */
    fun buildListController(): MyBetsListController {
        return MyBetsListController(
            ::onCashoutClick,
            ::onExpandToggled,
            ::onMatchClick,
            ::onFreebetsTooltipClick,
            ::onShareClick,
            ::onMissionEligibilityClick
        )
    }

    private fun onShareClick(betId: Long) {
        findBetById(betId)
            ?.let { selectedBet -> sendEffect(MyBetsEffect.GoToShare(selectedBet)) }
    }

    /**
     * combineLatest waits for a value from both sources. currentFilterRelay already holds one, so
     * the first config arrives with the first login value. distinctUntilChanged drops repeated
     * login values, but chip taps are passed on even when they repeat.
     */
    override fun onStart() {
        Observable.combineLatest(
            userManager.loggedRelay.distinctUntilChanged(),
            currentFilterRelay
        ) { isLogged: Boolean, currentFilter: MybetsFilter ->
            resolveFilterConfig(isLogged, currentFilter)
        }
            .subscribe(::onFilterConfigChanged)
            .addToStopDisposables()
        // skip(1) drops the first foreground emission, so only the later ones trigger fetch.
        appLifecycleObserver.appForegroundObs.skip(1).subscribe { fetch() }.addToStopDisposables()
    }

    /**
     * Only the paging subscriptions are cleared here. The next onFilterConfigChanged resubscribes
     * to the active source.
     */
    override fun onStop() {
        // clean up current bets subscription
        disposePagingSubscription()
    }

    /**
     * Ignores the previous state and builds the empty view of the config it was given.
     */
    private class FilterResetReducer(private val currentFilter: MyBetsStateConfig) : (SelectionsListViewState) -> SelectionsListViewState {
        override fun invoke(p1: SelectionsListViewState) = currentFilter.emptyViewConfig
            .toBetDetailsState(currentFilter)
    }

    private object IdleStateReducer : (SelectionsListViewState) -> SelectionsListViewState {
        override fun invoke(p1: SelectionsListViewState) = SelectionsListViewState.Hidden
    }

    /**
     * An empty page gives the tab's empty view. Otherwise each bet is mapped with its stored
     * expanded state, or a new UserItemUiState when none is stored, and loadingNextPage becomes
     * the loading model.
     */
    private class FetchedStateReducer(
        private val pagingState: PagingDataState.DataReady<Bet>,
        private val currentFilter: MyBetsStateConfig,
        private val model: MyBetsViewModel,
    ) : (SelectionsListViewState) -> SelectionsListViewState {
        override fun invoke(p1: SelectionsListViewState): SelectionsListViewState {
            if (pagingState.data.isEmpty()) {
                return currentFilter.emptyViewConfig.toBetDetailsState(currentFilter)
            } else {
                // The lookups below read from a copy taken at this point rather than from the live
                // map.
                val copy = model.itemExpandedState.toMutableMap()
                return SelectionsListViewState.WithItems(
                    itemsViewState = pagingState.data.map { bet ->
                        model.viewStateConverter.toMyBetsItemData(
                            bet,
                            model.lightConfig,
                            copy[bet.pagingId] ?: UserItemUiState()
                        )
                    },
                    loadingModel = pagingState.loadingNextPage
                )
            }
        }
    }

    private class ExpandToggleReducer(
        private val id: Long,
        private val model: MyBetsViewModel,
    ) : (SelectionsListViewState) -> SelectionsListViewState {
        override fun invoke(p1: SelectionsListViewState): SelectionsListViewState {
            return p1.updateCashoutState(
                id,
                ExpandedStateSetter(model, id)
            )
        }
    }

    private class ExpandedStateSetter(
        private val model: MyBetsViewModel,
        private val id: Long,
    ) : (Boolean) -> Unit {
        /**
         * Replaces any earlier flag for this id. The stored value is read only the next time
         * FetchedStateReducer builds the list.
         */
        override fun invoke(newState: Boolean) {
            model.itemExpandedState[id] = UserItemUiState(newState)
        }
    }

    companion object {
        /**
         * For example, createSavedStateArgs(MybetsFilter.Won, 42L) gives {"selectedTab" to Won,
         * "displayedBet" to 42}, so the view model opens on Won and restoreDisplayedBet looks for
         * bet 42.
         */
        fun createSavedStateArgs(
            selectedTab: MybetsFilter = MybetsFilter.Ongoing,
            displayedBetId: Long? = null
        ): Map<String, Any?> {
            return mapOf(
                SELECTED_TAB_KEY to selectedTab,
                SAVED_STATE_DISPLAYED_BET to displayedBetId
            )
        }
    }
}

/**
 * Shared by the constructor's reads and createSavedStateArgs. Renaming only one side makes the
 * view model start on Ongoing with no bet to restore.
 */
private const val SELECTED_TAB_KEY = "selectedTab"
private const val SAVED_STATE_DISPLAYED_BET = "displayedBet"
