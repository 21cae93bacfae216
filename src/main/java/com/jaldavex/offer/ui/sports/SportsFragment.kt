/*
 * Shows a searchable, pull-to-refresh sports list and drives it from SportsViewModel. The view
 * model is created lazily through a saved-state factory that hands off to the injected
 * SportsViewModel.Factory, and an observer registered in init reads it early. The injected fields
 * are filled in onCreate, and both the lazy view model and onResume need them. onViewCreated
 * connects the search bar, list controller and refresh gesture to the view model, renders each
 * emitted state and turns each emitted action into navigation. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.jaldavex.offer.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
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
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.hideKeyboard
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.binding.SearchScreenBinding
import app.offer.di.getOfferInjectorFromFragment
import app.logging2.logThrowable
import resources.R
import app.ids.ThemeAwareViewModel as ThemedViewModel
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive

class SportsFragment : TransactionAwareActivity() {

    companion object Factory {
        fun create(): SportsFragment {
            return SportsFragment()
        }
    }

    /**
     * Set, like the two fields below, by injectSports in onCreate; reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: AppNavigator

    lateinit var viewModelFactory: SportsViewModel.Factory

    lateinit var backToTopManager: BackToTopManager

    // Activity-scoped view models are stored in and observed by the host activity.
    private val viewModel: SportsViewModel by lazy {
        // True only when SportsViewModel extends ActivityBaseViewModel; this one flag picks the
        // store owner, lifecycle owner and default arguments below.
        val isActivityViewModel =
            ActivityBaseViewModel::class.java.isAssignableFrom(SportsViewModel::class.java)
        // Fixed to true, so in the when below a non-activity view model is attached to the view
        // lifecycle.
        val hasView = true

        val hostActivity = if (isActivityViewModel) requireActivity() else null
        val storeOwner: ViewModelStoreOwner = hostActivity ?: this
        val lifecycleOwner: LifecycleOwner = hostActivity ?: this

        // These extras or arguments seed the SavedStateHandle passed to the injected factory.
        val defaultArgs =
            if (isActivityViewModel) requireActivity().intent.extras else arguments

        // The unchecked cast holds because the provider only ever asks this factory for
        // SportsViewModel.
        val factory = object : AbstractSavedStateViewModelFactory(this@SportsFragment, defaultArgs) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(handle) as T
            }
        }

        // The provider returns the instance already kept by the store owner, so the factory runs
        // only on the first request per store; with activity scope, a second fragment in the same
        // activity gets the same view model.
        val createdViewModel: ViewModel? =
            ViewModelProvider(storeOwner, factory).get(SportsViewModel::class.java)
        if (createdViewModel == null) {
            throw IllegalStateException("The ViewModel cannot be provided: ${SportsViewModel::class.java}")
        }

        // Runs once per lazy initialisation, so a reused view model gets the theme again from each
        // fragment instance.
        if (createdViewModel is ThemedViewModel) {
            createdViewModel.setTheme(requireActivity().theme)
        }

        if (createdViewModel is LifecycleObserver) {
            when {
                isActivityViewModel -> lifecycleOwner.lifecycle.addObserver(createdViewModel)
                // Each new view lifecycle, such as one created when the fragment comes back from
                // the back stack, gets the observer added to it.
                hasView -> viewLifecycleOwnerLiveData.observe(this) { owner ->
                    owner.lifecycle.addObserver(createdViewModel)
                }
                else -> lifecycle.addObserver(createdViewModel)
            }
        }

        createdViewModel as SportsViewModel
    }

    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws
     * IllegalStateException outside that window.
     */
    private var binding: SearchScreenBinding? = null

    private val requireBinding: SearchScreenBinding
        get() = checkNotNull(binding)

    init {
        // Creates the view model once both the fragment and its host activity are created.
        val initViewModelObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Removed straight away so this setup runs only for the first ON_CREATE.
                    lifecycle.removeObserver(this)

                    val hostActivity = requireActivity()
                    // Adding this to an activity that is already created delivers ON_CREATE at
                    // once, so the view model is built immediately; otherwise it waits for the
                    // activity.
                    val leakObserver = object : LifecycleEventObserver {
                        override fun onStateChanged(
                            source: LifecycleOwner,
                            event: Lifecycle.Event
                        ) = if (event == Lifecycle.Event.ON_CREATE) {
                            hostActivity.lifecycle.removeObserver(this)

                            // Reading the lazy property is what runs its initializer.
                            @Suppress("UNUSED_EXPRESSION")
                            viewModel

                            // Both branches yield Unit because onStateChanged is written as an
                            // expression body.
                            Unit
                        } else {
                            Unit
                        }
                    }

                    hostActivity.lifecycle.addObserver(leakObserver)
                } else {
                    Unit
                }
        }

        lifecycle.addObserver(initViewModelObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment's ON_CREATE observers run after onCreate returns, so the injected fields
        // are set before the init observer reads viewModel.
        getOfferInjectorFromFragment().injectSports(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent is not attached here because the fragment framework adds the returned root
        // itself.
        binding = SearchScreenBinding.inflate(inflater, container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment holding the destroyed views; requireBinding
        // fails until the next onCreateView.
        binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Bound again on every resume, using the injected manager.
        val recyclerView = requireBinding.sportsRecyclerview
        recyclerView.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built per view, so each new view gets its own controller, which the state renderer below
        // feeds.
        val controller = viewModel.createSportsListHandlers().create()

        viewModel.bindSearchInput(requireBinding.searchBar.getSearchTextRelay())
        viewModel.bindSearchEvents(requireBinding.searchBar.getEventRelay())

        with(requireBinding.searchBar) {
            setHintText(getString(R.string.searchbar_textdescription))
        }

        with(requireBinding.sportsRecyclerview) {
            layoutManager = LinearLayoutManager(context)
            setController(controller)
            setOnTouchListener { touchedView, event -> handleTouch(touchedView, event) }
        }

        with(requireBinding.swipeRefresh) {
            setOnRefreshListener { handleRefresh() }
        }

        // Each action maps to one navigator call, except GoToAllOffer, which logs
        // SportsCancelledException without navigating, and NoOpAction, which hides the keyboard.
        viewModel.bindEffectsToSupportFragment(this@SportsFragment) {
            when (it) {
                is SportsListAction.GoToCompetition -> navigator.goToCompetition(
                    activity,
                    it.competitionId
                )
                is SportsListAction.GoToPinnedCompetition -> navigator.goToPinnedCompetition(
                    activity,
                    it.pinnedCompetition
                )
                is SportsListAction.GoToSportDetails -> navigator.goToSportDetails(
                    activity,
                    it.sportId,
                    null,
                    it.pinnedCompetition
                )
                is SportsListAction.GoToMatchDetails -> navigator.goToMatchDetails(requireActivity(), it.eventId)
                is SportsListAction.GoToAllOffer -> logThrowable(SportsCancelledException.instance)
                SportsListAction.NoOpAction -> view.hideKeyboard()
            }.exhaustive
        }

        // Each state sets the refresh spinner and the search bar's visibility and loading, then
        // hands the items to the controller, which rebuilds its models.
        viewModel.bindStateToSupportFragment(this@SportsFragment) {
            with(requireBinding.swipeRefresh) {
                isRefreshing = it.loadingVisible
            }

            with(requireBinding.searchBar) {
                setVisible(it.searchIsVisible)
                setIsLoading(it.searchIsLoading)
            }

            controller.setData(it.items)
        }
    }

    /**
     * Returns false so the list still gets the touch for scrolling and clicks; each touch only
     * asks the view model to dismiss the keyboard.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        viewModel.dismissKeyboard()

        return false
    }

    private fun handleRefresh() {
        viewModel.onRefresh()
    }
}

/**
 * Gives the binding's recyclerView the name used throughout the fragment.
 */
private val SearchScreenBinding.sportsRecyclerview get() = recyclerView
