/*
 * Shows the events of one sport or of one pinned competition in a paged, pull-to-refresh list,
 * with AllOfferSportViewModel holding the state. The companion factories put the arguments and the
 * view model's saved-state args into one bundle, which the lazy properties read later. onCreate
 * injects dependencies, onCreateView inflates the binding, and onViewCreated builds the list
 * controller. onViewCreated also hooks up scroll paging and turns each state into UI updates and
 * each effect into navigation. onResume binds the mission banner and back-to-top. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.jaldavex.offer.ui.alloffersport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ui.animation.NoChangeItemAnimator
import app.galsavex.BettingSlipCartProvider
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.ui.banners.MissionBannerFilter
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.trello.rxlifecycle3.android.FragmentEvent
import app.binding.MissionsBinding
import app.offer.di.getOfferInjectorFromFragment
import app.format.DateFormatter
import javax.inject.Inject
import app.missions.containsConditionIdInGroup
import scroll.ScrollPagingListener
import app.analytics.setup.BettingSlipTracker
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive

class AllOfferSportFragment : TransactionAwareActivity() {

    @Inject
    internal lateinit var analytics: DateFormatter

    @Inject
    internal lateinit var imageLoader: BettingSlipTracker

    @Inject
    internal lateinit var navigator: AppNavigator

    @Inject
    internal lateinit var backToTopManager: BackToTopManager

    @Inject
    internal lateinit var cardMapper: BettingSlipCartProvider

    @Inject
    internal lateinit var viewModelFactory: AllOfferSportViewModel.Factory

    /**
     * The lambda's argument goes straight to the injected factory, so viewModelFactory must be set
     * before viewModel is first read, which the injection in onCreate ensures.
     */
    private val viewModel by assistedViewModel<AllOfferSportViewModel> {
        viewModelFactory.create(it)
    }

    /**
     * Falls back to -1 when the key is absent, as in pinned-competition instances; the mission
     * banner then filters with -1L.
     */
    private val sportId: Int by lazy { requireArguments().getInt("sportId", -1) }

    private val missionId: String? by lazy { requireArguments().getString("missionId") }

    private var _binding: MissionsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding: MissionsBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every injected field is set before any later
        // lifecycle step reads it.
        getOfferInjectorFromFragment().injectAllOfferSport(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = MissionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The list is cleared while the binding still exists; after the next line it can no longer
        // be reached.
        binding.competitionEventsList.clear()
        // Avoid memory leaks
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Shows only missions whose condition group contains the current sportId.
            missionBanner.bind(
                selector = object : MissionBannerFilter {
                    override fun shouldShow(mission: Mission): Boolean =
                        mission.containsConditionIdInGroup(sportId.toLong())
                },
                missionId = missionId,
                // Emits true on resume and false on pause
                bannerForegroundObs = lifecycle()
                    .filter { it == FragmentEvent.RESUME || it == FragmentEvent.PAUSE }
                    .map { it == FragmentEvent.RESUME },
            )
        }
        binding.competitionEventsList.bindBackToTop(backToTopManager, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One controller per view, shared by the paging listener, the list and every state render
        // below.
        val controller = viewModel.createCompetitionListController()
            .create()
        val layoutManager = LinearLayoutManager(context)

        with(binding.competitionEventsList) {
            this.layoutManager = layoutManager
            itemAnimator = NoChangeItemAnimator()
            // Paging uses the view model's scrollController together with this layout manager and
            // controller.
            addOnScrollListener(ScrollPagingListener(viewModel.scrollController, layoutManager, controller))
            setController(controller)
        }
        // Each emitted state updates the refresh spinner, list items, title and sport icon in one
        // pass.
        viewModel.bindStateToSupportFragment(this) { state ->
            with(binding) {
                refreshLayout.isRefreshing = state.isRefreshing
                controller.setData(state.itemData)
                titleText.setText(state.title)
                competitionSportIcon.setImageResource(state.sportIconRes)
                competitionSportIcon.setVisible(state.sportIconVisible)
            }
        }

        viewModel.bindEffectsToSupportFragment(this) {
            // exhaustive makes the when an expression, so every AllOfferSportEvent subtype needs a
            // branch.
            when (it) {
                is AllOfferSportEvent.GoToMatchDetails -> navigator.goToMatchDetails(
                    requireActivity(),
                    it.eventId,
                )
            }.exhaustive
        }

        // A pull calls refresh(); the spinner then follows state.isRefreshing rather than being
        // reset here.
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    companion object {

        /**
         * Stores sportId under "sportId" and merges the view model's saved-state args built from
         * that id and no pinned competition.
         */
        fun newInstanceForSport(sportId: Int, missionId: String?, source: String?) =
            AllOfferSportFragment().apply {
                arguments = bundleOf(
                    "sportId" to sportId,
                    "missionId" to missionId,
                    "source" to source,
                ).apply {
                    putAll(AllOfferSportViewModel.buildSavedStateArgs(sportId, null).toBundle())
                }
            }

        /**
         * No "sportId" key is written, so sportId reads -1 for these instances; the saved-state
         * args are built from the competition instead.
         */
        fun newInstanceForPinnedCompetition(
            pinnedCompetition: PinnedCompetition,
            missionId: String?,
            source: String?,
        ) = AllOfferSportFragment().apply {
            arguments = bundleOf(
                "missionId" to missionId,
                "source" to source,
                "pinnedCompetition" to pinnedCompetition,
            ).apply {
                putAll(
                    AllOfferSportViewModel.buildSavedStateArgs(null, pinnedCompetition)
                        .toBundle(),
                )
            }
        }
    }
}

/**
 * Short aliases that give the binding's generic views the names this screen uses.
 */
private val MissionsBinding.competitionEventsList get() = recyclerView
private val MissionsBinding.competitionSportIcon get() = imageView
