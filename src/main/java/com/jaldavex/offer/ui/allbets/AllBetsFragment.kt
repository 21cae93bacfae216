/*
 * Builds the all-bets list screen: it inflates OfferListBinding, wires a view model that is
 * created lazily after injection, and renders each state it emits into the list controller, the
 * refresh spinner, the bonus banner and the filter chips. User input flows back through view-model
 * calls: pull-to-refresh, the live-filter chip, the banner click and list scrolling for paging.
 * One-shot effects either open another screen or scroll the list to the top. The saved scroll
 * progress and the chip relay live in the view model across view recreation, so they are set in
 * onViewCreated and handed back or cleared in onDestroyView.
 */
package com.jaldavex.offer.ui.allbets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.architecture.diff.applyIfTagChanged
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.ui.banners.MissionBannerFilter
import com.jaldavex.offer.R
import com.jaldavex.sdk.backtotop.BackToTopManager
import com.jaldavex.sdk.backtotop.bindBackToTop
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.google.android.material.resources.TextAppearanceConfig
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.trello.rxlifecycle3.android.FragmentEvent
import app.binding.OfferListBinding
import app.offer.di.getOfferInjectorFromFragment
import app.lifecycle2.bindEffectsToSupportFragment as bindEffectsToFragment
import app.lifecycle2.bindStateToSupportFragment as bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.missions.isWithoutConditions
import scroll.ScrollPagingListener
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AllBetsFragment : TransactionAwareActivity() {

    companion object Factory {
        /**
         * Takes no arguments, so every instance starts with the same setup and gets its
         * dependencies only through injection in onCreate.
         */
        fun create(): AllBetsFragment = AllBetsFragment()
    }

    /**
     * These lateinit fields are filled by injectAllBets in onCreate, so reading any of them
     * earlier throws.
     */
    @Inject lateinit var viewModelFactory: AllBetsViewModel.Factory
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var backToTopManager: BackToTopManager

    private var _binding: OfferListBinding? = null
    /**
     * Throws a NullPointerException outside the span from onCreateView to onDestroyView, where
     * _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Created lazily on first access, which must come after inject() in onCreate, since the
     * factory is a lateinit. It follows each view, so its onCreate reads the filter chips'
     * relay that onViewCreated sets.
     */
    private val viewModel: AllBetsViewModel by assistedViewModel(hasView = true) { viewModelFactory.provide() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything touches viewModel, because the lazy delegate calls
        // viewModelFactory.provide() on first access.
        getOfferInjectorFromFragment().injectAllBets(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fonts are loaded synchronously only while the layout is inflated
        TextAppearanceConfig.setShouldLoadFontSynchronously(true)
        _binding = OfferListBinding.inflate(inflater, container, false)
        TextAppearanceConfig.setShouldLoadFontSynchronously(false)
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.offset = binding.root.progress
        // Drops the view model's reference to this view's chip relay, so it no longer holds the
        // destroyed view.
        viewModel.selectedFiltersSource = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.allBetsList.bindBackToTop(
            backToTopManager,
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.allBetsFilter.itemLayout = R.layout.chip_layout
        // One controller per view is shared by setController, the scroll paging listener and each
        // state render.
        val controller = viewModel.createListController().build()
        viewModel.selectedFiltersSource = binding.allBetsFilter.selectedIdsRelay

        binding.missionBanner.bind(
            selector = object : MissionBannerFilter {
                // Only missions for which isWithoutConditions() is true are offered to the banner.
                override fun shouldShow(mission: Mission): Boolean = mission.isWithoutConditions()
            },
            missionId = null,
            bannerForegroundObs = lifecycle()
                .filter { it == FragmentEvent.RESUME || it == FragmentEvent.PAUSE }
                .map { it == FragmentEvent.RESUME }
        )

        bindEffectsToFragment(viewModel, this) { effect ->
            when (effect) {
                is AllBetsEffect.GoToMatchDetails -> {
                    navigator.goToMatchDetails(requireActivity(), effect.eventId)
                }
                AllBetsEffect.Opened -> {
                    navigator.goToRegistration(requireContext())
                }
                is AllBetsEffect.Refreshed -> binding.allBetsList.scrollToPosition(0)
            }.exhaustive
        }

        bindStateToFragment(viewModel, this) { state ->
            binding.refreshLayout.isRefreshing = state.refreshLoadingVisible
            controller.setData(
                state.itemData,
                state.shimmerLoadingVisible,
                state.nextPageLoading
            )
            binding.allBetsBanner.setViewState(state.bonusBannerViewState)
            binding.allBetsBanner.setVisible(state.bonusBannerVisible)
            // Selected ids and filter data use separate tag keys, so each one is checked and
            // applied on its own.
            binding.allBetsFilter.applyIfTagChanged(
                key = R.id.selectedIdsTag,
                value = state.filterSelectedIds
            ) {
                binding.allBetsFilter.setSelectedIds(state.filterSelectedIds)
            }
            binding.allBetsFilter.applyIfTagChanged(
                key = R.id.filtersDataTag,
                value = state.filtersData
            ) {
                binding.allBetsFilter.setViewState(state.filtersData)
            }
            // The live chip's check state mirrors state.liveFilterSelected on every render.
            if (state.liveFilterSelected) {
                binding.chipGroup.check(binding.allBetsLiveFilter.id)
            } else {
                binding.chipGroup.clearCheck()
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.allBetsList.apply {
            // The same manager instance goes to ScrollPagingListener together with
            // viewModel.scrollController and the controller.
            val manager = LinearLayoutManager(context)
            layoutManager = manager
            setController(controller)
            addOnScrollListener(
                ScrollPagingListener(
                    viewModel.scrollController,
                    manager,
                    controller
                )
            )
        }

        binding.allBetsBanner.setOnClickListener {
            viewModel.onScreenShown()
        }

        binding.root.progress = viewModel.offset
        // skipInitialValue drops the state emitted at subscription, so only real changes reach
        // setSelected. debounce sends just the last value of a burst: toggling on and then off
        // within 100 ms sends only false. bindToLifecycle ends the stream with the lifecycle,
        // which is why the disposable is discarded.
        binding.allBetsLiveFilter.checkedChanges()
            .skipInitialValue()
            .debounce(100, TimeUnit.MILLISECONDS)
            .compose(bindToLifecycle())
            .subscribe { isChecked -> viewModel.setSelected(isChecked) }
            .discardDisposable()
    }
}

/**
 * These private aliases give the binding's generic view names screen-specific names within this
 * file.
 */
private val OfferListBinding.allBetsList get() = recyclerView
private val OfferListBinding.allBetsFilter get() = chipsGroup
private val OfferListBinding.allBetsBanner get() = bonusBanner
private val OfferListBinding.allBetsLiveFilter get() = chip
