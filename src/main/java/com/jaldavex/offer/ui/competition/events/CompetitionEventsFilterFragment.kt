/*
 * Shows a competition's events as a pull-to-refresh list driven by
 * CompetitionEventFilterViewModel. View-model state fills the list controller and the refresh
 * spinner, and effects open match details. Headers, errors and swipe events are exposed as
 * relay-backed observables for the hosting screen, and a market-filter stream can be passed to the
 * view model. Dependencies are injected in onCreate, which must happen before the view model is
 * first read, because its lazy block uses viewModelFactory. The view model is created once both
 * the fragment and its activity reach ON_CREATE.
 */
package com.jaldavex.offer.ui.competition.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import ui.animation.NoChangeItemAnimator
import app.galsavex.BettingSlipCartProvider
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel
import com.jaldavex.offer.ui.competition.CompetitionHeader
import com.jaldavex.offer.ui.competition.CompetitionMarketFilter
import com.jaldavex.offer.ui.competition.CompetitionNavigationEvent
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import app.binding.GestureRecyclerBinding
import app.offer.di.getOfferInjectorFromFragment
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.lifecycle2.setViewModelOnCreateView
import app.lifecycle2.bindRelayToSupportFragment as setupRelay
import app.format.DateFormatter
import app.gesture.SwipeEvent
import app.gesture.SwipeInterceptor
import io.reactivex.Observable
import javax.inject.Inject
import app.ids.ThemeAwareViewModel

class CompetitionEventsFilterFragment : TransactionAwareActivity() {
    @Inject
    lateinit var tracker: DateFormatter

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var backToTopManager: BackToTopManager

    @Inject
    lateinit var imageLoader: BettingSlipCartProvider

    @Inject
    lateinit var viewModelFactory: CompetitionEventFilterViewModel.Factory

    private var _binding: GestureRecyclerBinding? = null

    /**
     * Takes the view model from the activity's store when its class extends ActivityBaseViewModel,
     * otherwise from this fragment, so an activity-scoped instance is shared with the activity's
     * other fragments. The injected factory builds it from a SavedStateHandle seeded with
     * defaultArgs.
     */
    private val viewModel: CompetitionEventFilterViewModel by lazy {
        val hasView = true
        // View models deriving from ActivityBaseViewModel are scoped to the hosting activity
        val isActivityScoped = ActivityBaseViewModel::class.java.isAssignableFrom(CompetitionEventFilterViewModel::class.java)
        val storeOwner: ViewModelStoreOwner
        val lifecycleOwner: LifecycleOwner
        if (isActivityScoped) {
            val activity = requireActivity()
            storeOwner = activity
            lifecycleOwner = activity
        } else {
            storeOwner = this@CompetitionEventsFilterFragment
            lifecycleOwner = this@CompetitionEventsFilterFragment
        }
        // Activity-scoped models take their default state from the activity intent extras, and
        // fragment-scoped ones from the arguments set in newInstance.
        val defaultArgs = if (isActivityScoped) requireActivity().intent.extras else arguments
        val factory = object : AbstractSavedStateViewModelFactory(this@CompetitionEventsFilterFragment, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
                return viewModelFactory.create(handle) as VM
            }
        }
        val createdViewModel: ViewModel = ViewModelProvider(storeOwner, factory).get(CompetitionEventFilterViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + CompetitionEventFilterViewModel::class.java)
        // Theme-aware models receive the activity theme before the first caller gets them.
        if (createdViewModel is ThemeAwareViewModel) {
            createdViewModel.setTheme(requireActivity().theme)
        }
        if (createdViewModel is LifecycleObserver) {
            // When activity-scoped, the model observes the activity lifecycle. Otherwise, since
            // hasView is true, it is added to every new view lifecycle, so each recreated view
            // registers the same model again.
            when {
                isActivityScoped -> lifecycleOwner.lifecycle.addObserver(createdViewModel)
                hasView -> viewLifecycleOwnerLiveData.observe(this@CompetitionEventsFilterFragment) { owner ->
                    owner.lifecycle.addObserver(createdViewModel)
                }
                else -> lifecycle.addObserver(createdViewModel)
            }
        }
        createdViewModel as CompetitionEventFilterViewModel
    }.also { viewModelLazy ->
        // Creates the view model once both the fragment and its activity are created
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Removing the observer first makes this run only once. A fragment's ON_CREATE
                    // is dispatched after onCreate returns, so injection has already run by this
                    // point.
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                // Reading value forces the lazy block, so the view model is
                                // created here rather than at its first use.
                                viewModelLazy.value
                            }
                        }
                    })
                }
            }
        })
    }

    private val gestureDetector: SwipeInterceptor by lazy {
        SwipeInterceptor(requireContext())
    }

    /**
     * BehaviorRelay replays the latest header to a late subscriber, while the PublishRelays for
     * errors and swipes pass on only items emitted after subscribing.
     */
    val headerObservable: Observable<CompetitionHeader> = BehaviorRelay.create<CompetitionHeader>().setupRelay(this) {
        viewModel.headers
    }

    val errorObservable: Observable<Throwable> = PublishRelay.create<Throwable>().setupRelay(this) {
        viewModel.errors
    }

    val swipeEvents: Observable<SwipeEvent> = PublishRelay.create<SwipeEvent>().setupRelay(this) {
        gestureDetector.swipeEvents()
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getOfferInjectorFromFragment()
            .injectCompetitionEventsFilter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GestureRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on, for example on a back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is bound to backToTopManager again each time the
        // fragment returns to the foreground.
        binding.competitionEventsList.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh controller is made for each created view, so state items always go to the list
        // that is currently shown.
        val controller = viewModel.listCallbacks.create()
        with(binding.competitionEventsList) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = NoChangeItemAnimator()
            // The explicit receiver tells the list's gestureDetector property apart from this
            // fragment's lazy one, which swipeEvents also reads.
            this.gestureDetector = this@CompetitionEventsFilterFragment.gestureDetector
            setController(controller)
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // Each state pushes its items to the controller and mirrors isRefreshing on the spinner,
        // which clears it once a refresh finishes.
        bindStateToSupportFragment(viewModel, this) {
            controller.setData(it.items)
            binding.refreshLayout.isRefreshing = it.isRefreshing
        }

        bindEffectsToSupportFragment(viewModel, this) {
            when (it) {
                is CompetitionNavigationEvent.GoToMatchDetails -> {
                    navigator.goToMatchDetails(requireActivity(), it.eventId)
                }
            }.exhaustive
        }
    }

    fun bindMarketFilterSelected(
        marketFilterSelectedRelay: Observable<CompetitionMarketFilter>,
    ) {
        // The relay reaches the view model only inside the block given to
        // setViewModelOnCreateView, not at the time of this call.
        marketFilterSelectedRelay.setViewModelOnCreateView(this) {
            viewModel.setMarketFilter(marketFilterSelectedRelay)
        }
    }

    companion object {
        /**
         * Packs the id, filter and query into arguments through buildArguments. These arguments
         * become the SavedStateHandle defaults when the view model is scoped to the fragment.
         */
        fun newInstance(competitionId: Int, marketFilter: String? = null, searchQuery: String? = null) = CompetitionEventsFilterFragment()
            .apply { arguments = CompetitionEventFilterViewModel.buildArguments(competitionId, marketFilter, searchQuery).toBundle() }
    }
}

/**
 * Gives the binding's gestureRecyclerView the name this screen uses for it.
 */
private val GestureRecyclerBinding.competitionEventsList get() = gestureRecyclerView
