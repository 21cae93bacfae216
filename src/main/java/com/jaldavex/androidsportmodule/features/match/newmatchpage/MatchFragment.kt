/*
 * Builds a match page with a header and a market list, each driven by its own view model. The
 * header shows the scoreboard, the animated scoreboard, streaming, buttons and a market filter,
 * all from MatchHeaderViewModel; the chip-filtered market list comes from MatchFragmentViewModel,
 * and OrientationViewModel tracks full screen. In onViewCreated a single data source built from
 * the event id goes to both content view models, and their states and effects are bound to the
 * fragment. onDestroyView clears those sources, leaves full screen and drops the binding. Odd
 * clicks in the list travel through oddClickListener to an outside OddClickCallback, and view
 * models come from provideViewModel, which creates them once both the fragment and its activity
 * reach ON_CREATE.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage

import com.trello.rxlifecycle3.android.FragmentEvent
import app.ui2.ResourceProvider as AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import com.jaldavex.androidsportmodule.core.adapter.OddClickListener
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.match.newmatchpage.header.HeaderBehaviour as MatchHeaderEffect
import com.jaldavex.androidsportmodule.features.match.newmatchpage.header.MatchHeaderViewModel
import com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModel
import com.jaldavex.androidusermodule.android.message.TransientWebviewDialogActivity
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.architecture.diff.applyIfTagChanged
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.betting.ui.odds.OddView
import com.jaldavex.match.ui.ScoreboardContainer as ScoreboardViewHandler
import com.jaldavex.match.ui.market.controller.MatchListController
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.dialogs.BaseAnimatedDialogActivity
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.sdk.extension.isTrue
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jaldavex.sdk.extension.scrollToPositionSafely
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity as BaseFragment
import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetDialogFragment
import com.jaldavex.streaming.pip.PictureInPictureStreamingActivity
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchPageUiEvent as MatchFragmentEffect
import app.match.details.MatchDetailsPoller as DefaultMatchEventDataSource
import app.lifecycle2.bindEffectsToSupportFragment as bindEffectsToFragment
import app.lifecycle2.bindStateToSupportFragment as bindStateToFragment
import app.lifecycle2.detachFromParent
import com.jaldavex.architecture.extensions.exhaustive
import app.logging2.Logger as MatchViewModelFactory
import sport.injection.fragmentSportInjector
import javax.inject.Inject
import app.bonus.ui.BonusNavigator as MatchNavigator
import app.match.preferences.MatchPreferencesFragment as MatchSwipeOnboardingPopup
import app.meldalio.FeatureFlipRegistry as OrientationEventsHelper
import app.res.LayoutIds
import app.res.ViewIds
import app.ids.ThemeAwareViewModel as ThemedViewModel

/**
 * The layout id goes to the base constructor, so the view is inflated there and only bound in
 * onViewCreated.
 */
class MatchFragment : BaseFragment(LayoutIds.fragmentMatch) {

    /**
     * Every injected field is lateinit and filled in onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var backToTopManager: BackToTopManager

    @Inject
    lateinit var matchViewModelFactory: MatchViewModelFactory

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var matchNavigator: MatchNavigator

    @Inject
    lateinit var matchEventDataSourceProvider: DefaultMatchEventDataSource.Factory

    @Inject
    lateinit var orientationEventsHelper: OrientationEventsHelper

    /**
     * Set by whoever hosts the fragment; while it is null, odd clicks are ignored.
     */
    var oddClickCallback: OddClickCallback? = null

    private val oddClickListener = object : OddClickListener {

        override fun onClickOddView(
            clickedOddView: View,
            event: UiSportEvent?,
            market: MarketDto?,
            marketSelection: MarketSelectionDto?
        ) {
            // Only OddView clicks are forwarded, because the callback takes an OddView; clicks on
            // any other view are dropped.
            if (clickedOddView is OddView) {
                // The mission id and source are read lazily from the arguments at click time, and
                // the streaming flag is read through the current binding.
                oddClickCallback?.onOddClick(
                    clickedOddView,
                    event,
                    market,
                    marketSelection,
                    missionId,
                    sourceOf,
                    binding?.matchHeaderStreaming?.watchingStreaming.isTrue
                )
            }
        }
    }

    /**
     * A new widget is created for each view, handed to the bottom sheet in onAttachFragment and
     * released in onDestroyView.
     */
    private var sportradarWidget: ObraRiaWidgetView? = null
    /**
     * All three are requested with hasView true, so a fragment-scoped view model that is a
     * LifecycleObserver follows the view lifecycle rather than the fragment's.
     */
    private val matchHeaderViewModel by provideViewModel(MatchHeaderViewModel::class.java, true)
    private val orientationViewModel by provideViewModel(OrientationViewModel::class.java, true)
    private val matchFragmentViewModel by provideViewModel(MatchFragmentViewModel::class.java, true)
    /**
     * Non-null only between onViewCreated and onDestroyView; the null-safe accesses elsewhere
     * depend on this.
     */
    private var binding: FragmentMatchBinding? = null
    /**
     * Lazy, so the adapter is built on first use and then kept when the view is recreated; the
     * rxlifecycle transformer it gets ends its streams at DESTROY_VIEW.
     */
    private val adapter by lazy {
        MatchSportBottomSheetAdapter(oddClickListener, bindUntilEvent<Any>(FragmentEvent.DESTROY_VIEW))
    }

    /**
     * A BehaviorRelay replays its latest list of ids to each new subscriber; its source is the
     * view model's matchIdListObservable, which the lambda reads only when it is called.
     */
    val marketIdsStream = BehaviorRelay
        .create<List<Long>>()
        .bindRelayToFragment(this) { matchFragmentViewModel.matchIdListObservable }

    /**
     * Carries the full-screen flag from the orientation state, and a late subscriber gets the
     * latest value.
     */
    val orientationRelay = BehaviorRelay.create<Boolean>()
    /**
     * requireArguments throws when the fragment was created without arguments; getString gives
     * null for a missing key and getLong gives 0.
     */
    private val missionId by lazy { requireArguments().getString("missionId") }
    private val sourceOf by lazy { requireArguments().getString("source") }
    private val eventId by lazy { requireArguments().getLong("eventId") }

    companion object {
        /**
         * The three keys are plain bundle entries, and the header view model's own arguments for
         * the same event and preloaded data are merged into the same bundle.
         */
        fun newInstance(
            eventId: Long,
            missionId: String?,
            sourceOf: String?,
            matchPreloadedData: MatchPreloadedData?
        ) = MatchFragment().apply {
            arguments = bundleOf(
                "missionId" to missionId,
                "source" to sourceOf,
                "eventId" to eventId
            ).also {
                it.putAll(MatchHeaderViewModel.createArguments(eventId, matchPreloadedData))
            }
        }

        /**
         * Gives one tag per event, for example event 42 gives "MatchFragment-42".
         */
        fun fragmentTag(eventId: Long): String =
            "MatchFragment-$eventId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before any view exists, so the injected fields are ready by
        // onViewCreated.
        fragmentSportInjector().inject(this)
    }

    /**
     * The data sources are detached and full screen is reset before the binding is dropped, so the
     * view models stop feeding a view that is going away.
     */
    override fun onDestroyView() {
        matchHeaderViewModel.setHeaderDataSource(null)
        matchFragmentViewModel.setMatchEventDataSource(null)
        orientationViewModel.setFullscreen(false)
        sportradarWidget = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Rebound on each resume; if there is no view the call is skipped.
        binding?.matchMarketList?.bindBackToTop(backToTopManager, this)
    }

    //region ## Lifecycle ##
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMatchBinding.bind(view)
        with(requireContext()) {
            // The widget uses the fragment's context and lives only as long as this view.
            sportradarWidget = ObraRiaWidgetView(this)
        }
        binding?.run {
            matchMarketList.layoutManager = LinearLayoutManager(context)
            matchMarketList.adapter = adapter

            matchChipFilter.run {
                itemLayout = LayoutIds.matchChipFilterItem
                // The chip filter's selection relay goes to the view model, so chip taps reach it;
                // the selected ids come back through the view state.
                matchFragmentViewModel.setSelectedIdsRelay(selectedIdsRelay)
            }

            // The pull gesture only dismisses the swipe onboarding; the spinner is then driven by
            // viewState.isRefreshing.
            matchSwipeRefreshLayout.setOnRefreshListener { matchFragmentViewModel.dismissSwipeOnboarding() }

            // One controller per view; it goes on the list here and gets its data in the state
            // binding below.
            val modelController: MatchListController =
                matchFragmentViewModel.createMatchListCallbacks().let {
                    it.create()
                }
            matchMarketList.setController(modelController)

            // Match event data source
            matchEventDataSourceProvider.create(eventId).also {
                matchHeaderViewModel.setHeaderDataSource(it)
                matchFragmentViewModel.setMatchEventDataSource(it)
            }

            with(matchHeaderViewModel) {

                // The relays of the header views are handed to the header view model as inputs for
                // buttons, animated scoreboard and streaming.
                observeHeaderButtons(matchHeaderButtons.buttonsClickRelay)

                observeAnimatedScoreboard(matchHeaderAnimatedScoreboard.eventsRelay)

                observeStreamingEvents(matchHeaderStreaming.eventRelay)

                val scoreboardViewHandler =
                    ScoreboardViewHandler(matchHeaderScoreboard, requireContext())

                // Each state emission sets every header view again, so a render never depends on
                // the state before it.
                bindStateToFragment(this@MatchFragment) {
                    matchHeaderLoading.root.setVisible(it.headerSpecs)
                    matchHeaderBackground.setBackgroundColor(it.headerBackgroundColor)
                    matchHeaderBackground.setVisible(it.headerBackgroundSpecs)
                    matchHeaderScoreboardBanner.setVisible(it.extendedStatusBannerSpecs)
                    matchHeaderButtons.setVisible(it.headerButtonsSpecs)
                    matchHeaderButtons.viewState = it.headerButtonsViewState
                    matchHeaderFilter.setViewState(it.marketFilterViewState)
                    matchHeaderStreaming.setVisible(it.streamingSpecs)
                    matchHeaderAnimatedScoreboard.setVisible(it.eventInfoSpecs)
                    matchHeaderScoreboardBanner.setViewState(it.extendedStatusBanner)
                    matchHeaderScoreboardAction.setVisible(it.actionBadgeSpecs?.container.isTrue)
                    matchHeaderScoreboardAction.setViewState(it.actionBadgeSpecs?.content)
                    scoreboardViewHandler.setContainerVisible(it.isEventInfoVisible)
                    scoreboardViewHandler.bind(it.actionBadgeSpecs)
                    // A visible stream starts playback and turns on the orientation sensor; a
                    // hidden one stops it, turns the sensor off and leaves full screen, so
                    // rotation cannot go full screen without a stream.
                    if (it.isStreamingVisible) {
                        matchHeaderStreaming.startWatching()
                        orientationViewModel.enableSensor()
                    } else {
                        matchHeaderStreaming.stopWatching()
                        orientationViewModel.disableSensor()
                        orientationViewModel.setFullscreen(false)
                    }
                }

                // Mirrors the full-screen flag into orientationRelay for anyone outside the
                // fragment.
                orientationViewModel.bindStateToFragment(this@MatchFragment) {
                    orientationRelay.accept(it.isFullscreen)
                }

                // Effects are one-off actions, unlike the state above, which describes what is
                // shown.
                bindEffectsToFragment(this@MatchFragment) {
                    when (it) {
                        is MatchHeaderEffect.LoadAnimated -> {
                            matchHeaderAnimatedScoreboard.updateEvent(it.betRadarId, it.eventType)
                        }
                        is MatchHeaderEffect.LoadBottomSheetConfig -> {
                            sportradarWidget?.setConfiguration(it.configuration)
                        }
                        MatchHeaderEffect.DisplayBottomSheet -> {
                            PreLoadedBottomSheetDialogFragment.newInstance()
                                .showFromFragment(this@MatchFragment, "PreLoadedBottomSheetDialogFragment")
                        }
                        is MatchHeaderEffect.LoadStreaming -> matchHeaderStreaming.applyIfTagChanged(
                            ViewIds.streamingData,
                            it.eventId
                        ) {
                            matchHeaderStreaming.setup(it.eventId)
                        }
                        MatchHeaderEffect.GoToLogin -> {
                            matchNavigator.openSignIn(requireContext())
                        }
                        MatchHeaderEffect.ExitFullScreen -> {
                            orientationViewModel.setFullscreen(false)
                        }
                        is MatchHeaderEffect.LoadFullScreenBehaviour -> {
                            orientationViewModel.setFullscreen(true)
                            root.loadLayoutDescription(it.behaviourRes)
                        }
                        is MatchHeaderEffect.LoadPortraitBehaviour -> {
                            // Going back to portrait first resets playback, then clears full
                            // screen and loads the portrait description.
                            matchHeaderStreaming.resetPlayback()
                            orientationViewModel.setFullscreen(false)
                            root.loadLayoutDescription(it.behaviourRes)
                        }
                        is MatchHeaderEffect.StartPictureInPicture -> {
                            startActivity(
                                PictureInPictureStreamingActivity.createIntent(
                                    requireActivity(),
                                    it.eventId
                                )
                            )
                        }
                        // setProgress(0f) jumps to the start at once, while transitionToStart in
                        // the next case animates there.
                        MatchHeaderEffect.ResetMotionLayoutProgress ->
                            root.setProgress(0f)
                        MatchHeaderEffect.TransitionMotionLayoutToStart -> {
                            root.transitionToStart()
                        }
                        // Nothing sends these to the match page.
                        MatchHeaderEffect.HideBehaviour, MatchHeaderEffect.StopStreaming,
                        MatchHeaderEffect.ExitPictureInPicture, MatchHeaderEffect.StopPictureInPicture -> Unit
                    }.exhaustive
                }
            }

            matchFragmentViewModel.bindEventRelay(matchEmptyViewLayout.emptyMatchPageClickRelay)

            // Each state sets the refresh spinner, shows either the list or the empty page, passes
            // the market groups and selection to the controller, and updates the chip filter.
            matchFragmentViewModel.bindStateToFragment(this@MatchFragment) { viewState ->

                matchSwipeRefreshLayout.setRefreshing(viewState.isRefreshing)

                matchMarketList.setVisible(viewState.isContentVisible)

                matchEmptyViewLayout.setVisible(viewState.isNoDataVisible)

                modelController.setData(
                    viewState.marketGroupsList,
                    viewState.isSelectionAlwaysSelected,
                    viewState.selectedIdsList
                )

                matchChipFilterLayout.setVisible(viewState.isFilterVisible)
                matchChipFilter.setViewState(viewState.filtersViewState)
                matchChipFilter.setSelectedIds(viewState.patternDtoList)
            }

            matchFragmentViewModel.bindEffectsToFragment(this@MatchFragment) {
                when (it) {
                    is MatchFragmentEffect.DisplayError ->
                        Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    // Both effects leave the page by going back through the activity.
                    MatchFragmentEffect.DisplayDismiss, MatchFragmentEffect.GoToPopular ->
                        requireActivity().onBackPressed()
                    // Unlike UpdateFilter, which only jumps the list to position 0, this posts the
                    // scroll and also asks the back-to-top manager.
                    MatchFragmentEffect.DisplayScrollTop ->
                        scrollToTop()
                    MatchFragmentEffect.UpdateFilter ->
                        matchMarketList.scrollToPosition(0)
                    is MatchFragmentEffect.DisplayMarketDescriptionTooltip -> {
                        // The activity starts the dialog for a result; the transition options are
                        // built from the start view, which is passed as null when it is missing.
                        requireActivity().startActivityForResult(
                            TransientWebviewDialogActivity.createIntent(
                                requireActivity(),
                                it.transientAppMessage.data
                            ), 18, BaseAnimatedDialogActivity.makeTransitionOptions(requireActivity(), it.transientAppMessage.startTransitionView?.get())
                        )
                    }
                    is MatchFragmentEffect.DisplayCashoutTooltip ->
                        matchNavigator.showBonusTooltip(requireActivity(), it.view)
                    is MatchFragmentEffect.DisplayMultiplusTooltip ->
                        matchNavigator.hideBonusTooltip(requireActivity(), it.view)
                    is MatchFragmentEffect.DisplayBoostTooltip ->
                        matchNavigator.animateBonusView(requireActivity(), it.view)
                    MatchFragmentEffect.DisplayHidden ->
                        matchNavigator.setPromoVisible(requireActivity(), false)
                    MatchFragmentEffect.DisplaySwipeOnboarding ->
                        MatchSwipeOnboardingPopup.newInstance()
                            .showFromFragment(this@MatchFragment, "MatchSwipeOnboardingPopup")
                    // The view state carries the refresh indicator and the empty page.
                    MatchFragmentEffect.DisplayRefresh, MatchFragmentEffect.DisplayEmpty -> Unit
                }.exhaustive
            }
        }
    }
    //endregion

    private fun <VM : ViewModel> provideViewModel(type: Class<VM>, hasView: Boolean): Lazy<VM> {
        val viewModelLazy = lazy {
            // An ActivityBaseViewModel is scoped to the activity, using it as store and
            // saved-state owner and reading the activity intent extras; any other type is scoped
            // to this fragment and reads its arguments.
            val isActivityViewModel = ActivityBaseViewModel::class.java.isAssignableFrom(type)
            val hostActivity = if (isActivityViewModel) requireActivity() else null
            val registryOwner: SavedStateRegistryOwner = hostActivity ?: this
            val storeOwner: ViewModelStoreOwner = hostActivity ?: this
            val bundle = if (isActivityViewModel) {
                requireActivity().intent.extras
            } else {
                arguments
            }
            // The factory comes from the application, so the application must implement
            // ViewModelFactoryComponent or this cast throws.
            val factory = (requireActivity().application as ViewModelFactoryComponent)
                .viewModelFactory
                .create(registryOwner, bundle)
            val viewModel: VM = ViewModelProvider(storeOwner, factory).get(type)
                ?: throw IllegalStateException("The ViewModel cannot be provided: $type")
            // Themed view models get the activity theme before first use.
            if (viewModel is ThemedViewModel) {
                viewModel.setTheme(requireActivity().theme)
            }
            // Activity-scoped observers follow the activity lifecycle; with hasView the view model
            // is added to each view lifecycle as views are recreated; otherwise it follows the
            // fragment lifecycle.
            if (viewModel is LifecycleObserver) {
                if (isActivityViewModel) {
                    registryOwner.lifecycle.addObserver(viewModel)
                } else if (hasView) {
                    viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
                        owner.lifecycle.addObserver(viewModel)
                    })
                } else {
                    lifecycle.addObserver(viewModel)
                }
            }
            viewModel
        }
        // Creates the view model once both the fragment and its host activity are created
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    val hostActivity = requireActivity()
                    hostActivity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                hostActivity.lifecycle.removeObserver(this)
                                viewModelLazy.value
                            }
                        }
                    })
                }
            }
        })
        return viewModelLazy
    }

    /**
     * Posting defers the scroll until the list has handled its pending updates, so it applies to
     * the current content.
     */
    private fun scrollToTop() {
        binding?.matchMarketList?.apply {
            post {
                scrollToPositionSafely(0)
                backToTopManager.requestBackToTop()
            }
        }
    }

    /**
     * A view can have only one parent, so the widget is detached from any earlier sheet before it
     * becomes the new sheet's content.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is PreLoadedBottomSheetDialogFragment) {
            sportradarWidget?.detachFromParent()
            childFragment.contentView = sportradarWidget
        }
    }

    /**
     * Implemented by the host; besides the clicked odd it gets the mission id, the source and
     * whether the header was streaming.
     */
    interface OddClickCallback {
        fun onOddClick(
            view: OddView,
            event: UiSportEvent?,
            market: MarketDto?,
            marketSelection: MarketSelectionDto?,
            missionId: String?,
            source: String?,
            isWatchingStreaming: Boolean
        )
    }
}
