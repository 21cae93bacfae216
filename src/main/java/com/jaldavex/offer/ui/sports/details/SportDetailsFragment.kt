/*
 * Shows a searchable list for one sport, together with a mission banner, and turns list effects
 * into navigation. onCreate injects the dependencies that the lazily built view model needs.
 * onCreateView and onDestroyView bound the only window in which the binding may be read.
 * onViewCreated wires the search bar, the banner, swipe refresh and the recycler controller to the
 * view model, then renders each state into the widgets and controller. The screen's arguments come
 * from newInstance through SportDetailsViewModel.buildParams.
 */
package com.jaldavex.offer.ui.sports.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.binding.SearchMissionBinding
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.ui.banners.MissionBannerFilter
import com.jaldavex.offer.ui.sports.SportsListAction
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.hideKeyboard
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.offer.di.getOfferInjectorFromFragment
import com.trello.rxlifecycle3.android.FragmentEvent
import javax.inject.Inject
import app.logging2.logThrowable
import app.missions.containsConditionIdDisplay

class SportDetailsFragment : TransactionAwareActivity() {

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var backToTopManager: BackToTopManager

    @Inject
    lateinit var viewModelFactory: SportDetailsViewModel.Factory

    /**
     * Built on first access from the injected factory, so nothing may read viewModel before
     * injection in onCreate.
     */
    private val viewModel by assistedViewModel { handle -> viewModelFactory.create(handle) }

    private var _binding: SearchMissionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any use of viewModel, because the factory it relies on is only set
        // here.
        getOfferInjectorFromFragment().injectSportDetails(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SearchMissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the screen
        // object lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so back-to-top is re-attached each time the screen returns
        // to the foreground.
        binding.sportsRecyclerview.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // create controller
        val controller = viewModel.createSportsListHandlers().create()

        // bind search bar to ViewModel logic
        viewModel.bindSearchInput(binding.searchBar.getSearchTextRelay())
        viewModel.bindSearchEvents(binding.searchBar.getEventRelay())

        // bind mission banner to ViewModel logic
        val missionBannerFilter = object : MissionBannerFilter {
            override fun shouldShow(mission: Mission): Boolean {
                // The banner shows a mission only if it has a display condition for this screen's
                // sport id, widened to Long for the check.
                return mission.containsConditionIdDisplay(viewModel.sportId.toLong())
            }
        }
        // Lifecycle events other than RESUME and PAUSE are dropped, so the banner sees true on
        // resume and false on pause.
        binding.missionBanner.bind(
            selector = missionBannerFilter,
            missionId = viewModel.missionId,
            bannerForegroundObs = lifecycle()
                .filter { it == FragmentEvent.RESUME || it == FragmentEvent.PAUSE }
                .map { it == FragmentEvent.RESUME }
        )

        // bind swipe refresh to ViewModel logic
        binding.swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }

        // configure recycler view
        val recyclerView = binding.sportsRecyclerview
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setController(controller)
        recyclerView.setOnTouchListener { _, _ ->
            viewModel.dismissKeyboard()
            // Returning false leaves the touch unconsumed, so the list still scrolls after the
            // keyboard is dismissed.
            return@setOnTouchListener false
        }

        // bind screen state to controller and widgets
        viewModel.bindStateToSupportFragment(this) { state ->
            binding.swipeRefresh.isRefreshing = state.loadingVisible
            binding.searchBar.setVisible(state.searchIsVisible)
            binding.searchBar.setIsLoading(state.searchIsLoading)
            binding.searchBar.setHintText(state.searchHintText)
            // The controller gets the full item list on every state, not only when items change.
            controller.setData(state.items)
        }

        // bind screen effects (convert effects in actions to navigate to correct screen)
        viewModel.bindEffectsToSupportFragment(this) { action ->
            when (action) {
                is SportsListAction.GoToCompetition -> navigator.goToCompetition(
                    activity, action.competitionId
                )
                is SportsListAction.GoToAllOffer -> navigator.goToAllOffer(
                    activity, action.sportId
                )
                is SportsListAction.GoToSportDetails -> logThrowable(SportDetailsSignalException.INSTANCE)
                is SportsListAction.NoOpAction -> view.hideKeyboard()
                is SportsListAction.GoToMatchDetails -> navigator.goToMatchDetails(
                    requireActivity(), action.eventId
                )
                is SportsListAction.GoToPinnedCompetition -> navigator.goToPinnedCompetition(
                    activity, action.pinnedCompetition
                )
            }.exhaustive
        }
    }

    companion object {

        fun newInstance(sportId: Int, missionId: String?, pinnedCompetition: PinnedCompetition?) =
            SportDetailsFragment().apply {
                // The sport id, optional mission id and optional pinned competition go into the
                // arguments bundle that the view model is built from.
                arguments =
                    SportDetailsViewModel.buildParams(sportId, missionId, pinnedCompetition).toBundle()
            }
    }
}

/**
 * Names the generic recyclerView for this screen so call sites read as the sports list.
 */
private val SearchMissionBinding.sportsRecyclerview get() = recyclerView
