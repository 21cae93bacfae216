/*
 * Runs a competition screen with a header (title, sport icon, logo, stats button), a two-page
 * pager switched from a display header, a row of market filter tabs and a ranking bottom sheet
 * that hosts a widget. The view model is built lazily through an assisted factory that receives a
 * SavedStateHandle, and it is forced once both the fragment and its host activity reach ON_CREATE.
 * Its state is drawn by updateView and its one-shot effects are handled by applyViewEffect. Input
 * goes back to it from the tab listener, stats icon clicks, header selections and child fragment
 * streams wired in onAttachFragment. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.jaldavex.offer.ui.competition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.architecture.diff.applyIfTagChanged
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.ui.banners.MissionBannerFilter
import com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragment
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragment
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionAction as CompetitionViewEffect
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewState
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.getChildViews
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jaldavex.sport.obraria.configuration.RankingConfiguration
import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView
import com.jaldavex.sport.ui.bottomsheet.BottomSheetEvent
import com.jaldavex.sport.ui.competition.DisplayHeaderView
import com.bumptech.glide.Glide
import androidx.core.view.children
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jaldavex.match.ui.SwipeRefreshMotionLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.trello.rxlifecycle3.android.FragmentEvent
import app.binding.CompetitionBinding
import app.offer.di.getOfferInjectorFromFragment
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import app.lifecycle2.detachFromParent
import com.jaldavex.architecture.extensions.exhaustive
import app.meldalio.FeatureFlipRegistry
import image.ImageLoadingOptions
import javax.inject.Inject
import app.missions.containsConditionIdInList
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetDialogFragment as RankingBottomSheetFragment
import res.R
import app.ids.ThemeAwareViewModel as StatefulViewModel

class CompetitionFragment : TransactionAwareActivity() {
    @Inject
    lateinit var analytics: FeatureFlipRegistry

    @Inject
    lateinit var viewModelFactory: CompetitionViewModel.CompetitionViewModelFactory
    private var _binding: CompetitionBinding? = null
    private var sportradarWidget: ObraRiaWidgetView? = null
    /**
     * Sends the tag of a newly selected tab to the view model; updateView sets that tag to the
     * filter id. Unselect and reselect do nothing, and the cast throws if a tag is not a String.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewModel.selectMarketFilter(tab.tag as String)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
    /**
     * Every read goes through viewModelLazy, so the first read, wherever it happens, builds the
     * view model.
     */
    private val viewModel: CompetitionViewModel
        get() = viewModelLazy.value

    // Builds the view model through the assisted factory; activity view models are scoped to the host activity.
    private val viewModelLazy: Lazy<CompetitionViewModel> = lazy {
        // True only when CompetitionViewModel extends ActivityBaseViewModel; then the store owner,
        // lifecycle owner and default arguments come from the activity and its intent extras
        // instead of this fragment.
        val isActivityViewModel = ActivityBaseViewModel::class.java.isAssignableFrom(CompetitionViewModel::class.java)
        var viewModelStoreOwner: ViewModelStoreOwner = this
        var lifecycleOwner: LifecycleOwner = this
        if (isActivityViewModel) {
            val activity = requireActivity()
            viewModelStoreOwner = activity
            lifecycleOwner = activity
        }
        val bundle = if (isActivityViewModel) requireActivity().intent.extras else arguments
        // The bundle seeds the SavedStateHandle as default values; key and modelClass are ignored,
        // so every request yields viewModelFactory.create(handle).
        val factory = object : AbstractSavedStateViewModelFactory(this@CompetitionFragment, bundle) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(handle) as T
            }
        }
        // ViewModelProvider keeps the instance in the owner's store, so the factory runs only the
        // first time for that owner and later calls, such as after a configuration change, get the
        // same model.
        val viewModel: ViewModel? = ViewModelProvider(viewModelStoreOwner, factory).get(CompetitionViewModel::class.java)
        val hasView = true
        if (viewModel == null) {
            throw IllegalStateException("The ViewModel cannot be provided: ${CompetitionViewModel::class.java}")
        }
        if (viewModel is StatefulViewModel) {
            viewModel.setTheme(requireActivity().theme)
        }
        // For a fragment-scoped model hasView is true, so it attaches to each view lifecycle and
        // returns early; the fragment lifecycle branch below is only reached for activity-scoped
        // models.
        if (viewModel is LifecycleObserver) {
            val observedLifecycle = if (isActivityViewModel) {
                lifecycleOwner.lifecycle
            } else {
                if (hasView) {
                    // Each new view lifecycle, including one created after onDestroyView, gets the
                    // view model added as an observer, so it follows the view rather than the
                    // fragment.
                    viewLifecycleOwnerLiveData.observe(this, Observer { owner ->
                        owner.lifecycle.addObserver(viewModel)
                    })
                    return@lazy viewModel as CompetitionViewModel
                }
                lifecycle
            }
            observedLifecycle.addObserver(viewModel)
        }
        viewModel as CompetitionViewModel
    }

    private val binding: CompetitionBinding
        get() = _binding!!

    // Creates the view model once the host activity has been created.
    init {
        this.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    this@CompetitionFragment.lifecycle.removeObserver(this)
                    val activity = this@CompetitionFragment.requireActivity()
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                activity.lifecycle.removeObserver(this)
                                viewModelLazy.value
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Used for the Dismiss effect; a duration of 1 is Toast.LENGTH_LONG.
     */
    private fun showToastAndGoBack() {
        Toast.makeText(context, R.string.errorMessage, 1).show()
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because restoring child fragments there calls
        // onAttachFragment, which reads viewModel and so needs viewModelFactory.
        getOfferInjectorFromFragment().injectCompetition(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = CompetitionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The widget and binding belong to the view, so both are dropped here and created again in
        // onCreateView and onViewCreated.
        this.sportradarWidget = null
        this._binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Paired with the add in onResume, so the listener is registered only while resumed and is
        // never added twice.
        binding.competitionFilterTabLayout.removeOnTabSelectedListener(this.tabSelectedListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The banner shows only missions whose condition ids include this competition id; its
        // visibility stream gives true on RESUME and false on PAUSE.
        binding.missionBanner
                .bind(object : MissionBannerFilter {
                    override fun shouldShow(mission: Mission): Boolean {
                        return mission.containsConditionIdInList(viewModel.competitionId.toLong())
                    }
                }, viewModel.missionIdValue, lifecycle()
                        .filter { it == FragmentEvent.RESUME || it == FragmentEvent.PAUSE }
                        .map { it == FragmentEvent.RESUME })
        // Clicks are mapped to Unit for the view model; bindToLifecycle ends this subscription at
        // PAUSE, so subscribing again on every resume does not stack subscriptions.
        binding.competitionStatsIcon.clicks()
                .compose(bindToLifecycle())
                .map { }
                .subscribe(this.viewModel.eventsTabClickConsumer).discardDisposable()
        binding.competitionFilterTabLayout.addOnTabSelectedListener(this.tabSelectedListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = binding.viewPager
        // Page 0 and FIRST_ITEM are set together so pager and header start in step;
        // selectHeaderItem keeps that mapping, FIRST_ITEM to page 0 and SECOND_ITEM to page 1.
        viewPager.setAdapter(CompetitionPagerAdapter(childFragmentManager, viewModel.competitionId,
                -1, viewModel.missionIdValue, viewModel.source))
        viewPager.setCurrentItem(0)
        binding.competitionDisplayHeader.setItemSelected(DisplayHeaderView.DisplayHeaderViewItem.FIRST_ITEM)
        viewModel.bindSelectedItems(binding.competitionDisplayHeader.selectedItemRelay)
        // A widget is made for each view and, when the header info already has a season id,
        // configured with it; the LoadStatsBottomSheet effect can configure it again later.
        this.sportradarWidget = ObraRiaWidgetView(requireContext())
        viewModel.headerInfo?.seasonId?.let { seasonId ->
            sportradarWidget!!.setConfiguration(RankingConfiguration(seasonId.toInt()))
        }
        bindStateToSupportFragment(viewModel, this, ::updateView)
        bindEffectsToSupportFragment(viewModel, this, ::applyViewEffect)
    }

    /**
     * Connects each known child type to the view model as it attaches. For the ranking sheet,
     * Dismiss sends Unit to outrightsTabClickConsumer, and the widget is detached from any earlier
     * parent before it becomes the sheet's content, because a view can have only one parent.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        when (childFragment) {
            is CompetitionOutrightFragment -> viewModel.bindOutrights(childFragment.headerObservable, childFragment.errorObservable)
            is CompetitionEventsFilterFragment -> {
                viewModel.bindEvents(childFragment.headerObservable, childFragment.errorObservable)
                childFragment.bindMarketFilterSelected(viewModel.marketFilterSelected)
                viewModel.bindSwipeEvents(childFragment.swipeEvents)
            }
            is RankingBottomSheetFragment -> {
                childFragment.events.subscribe { event ->
                    when (event) {
                        BottomSheetEvent.Dismiss -> viewModel.outrightsTabClickConsumer.accept(Unit)
                    }.exhaustive
                }
                this.sportradarWidget?.detachFromParent()
                childFragment.contentView = this.sportradarWidget
            }
            else -> return
        }.exhaustive
    }

    /**
     * Back opens the ranking bottom sheet under a fixed tag, Refresh ends the pull-to-refresh
     * indicator, and TransitionMotionLayoutToStart resets the motion layout.
     */
    private fun applyViewEffect(e: CompetitionViewEffect) {
        when (e) {
            is CompetitionViewEffect.Dismiss -> showToastAndGoBack()
            is CompetitionViewEffect.OnItemSelectedChange -> selectHeaderItem(e.displayHeaderViewItem)
            is CompetitionViewEffect.Back -> RankingBottomSheetFragment.newInstance().showFromFragment(
                    this, "CompetitionRankingBottomSheetDialogFragment")
            is CompetitionViewEffect.LoadStatsBottomSheet -> this.sportradarWidget?.setConfiguration(RankingConfiguration(e.seasonId))
            is CompetitionViewEffect.Refresh -> binding.refreshLayout.stopRefreshing()
            is CompetitionViewEffect.TransitionMotionLayoutToStart -> binding.refreshLayout.transitionToStart()
            is CompetitionViewEffect.SelectTab -> {
                val tabs = binding.competitionFilterTabLayout
                for (i in 0 until tabs.tabCount) {
                    val tab = tabs.getTabAt(i)
                    // Matches on the tag set from filter.id in updateView; when no tab matches,
                    // the selection stays as it is. If the listener is attached, selecting a new
                    // tab also reports it through selectMarketFilter.
                    if (tab != null && tab.tag == e.filter.id) tab.select()
                }
            }
        }.exhaustive
    }

    private fun selectHeaderItem(item: DisplayHeaderView.DisplayHeaderViewItem) {
        binding.competitionDisplayHeader.setItemSelected(item)
        when (item) {
            // Changes page without a scroll animation, since the header already shows the choice.
            DisplayHeaderView.DisplayHeaderViewItem.FIRST_ITEM -> binding.viewPager.setCurrentItem(0, false)
            DisplayHeaderView.DisplayHeaderViewItem.SECOND_ITEM -> binding.viewPager.setCurrentItem(1, false)
        }.exhaustive
    }

    /**
     * Only acts when the layout params support margins; top and bottom margins are set to 0.
     */
    private fun View.setHorizontalMargins(start: Int, end: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(start, 0, end, 0)
    }

    // The first and last tabs get a doubled outer margin.
    private fun TabLayout.applyTabMarginsTo(margin: Int) {
        (getChildAt(0) as? ViewGroup)?.getChildViews()?.forEachIndexed { index, view ->
            view.setHorizontalMargins(
                    if (index == 0) margin * 2 else margin,
                    if (index == tabCount - 1) margin * 2 else margin
            )
            // With margin 8 and three tabs the start/end margins become 16/8, 8/8 and 8/16, and a
            // single tab gets 16/16. The params are changed in place, so requestLayout is needed
            // for them to take effect.
            view.requestLayout()
        }
    }

    /**
     * Redraws the header from the whole state on each emission, and the logo load runs again each
     * time. The filter section, tab row and separator always share one visibility.
     */
    private fun updateView(viewState: CompetitionViewState) {
        binding.apply {
            titleText.setText(viewState.title)
            competitionStatsIcon.setVisible(viewState.statsButtonVisibility)
            competitionStatsIcon.isEnabled = viewState.statsButtonIsEnable
            competitionSportIcon.setImageResource(viewState.sportIconRes)
            competitionSportIcon.setVisible(viewState.sportIconVisible)
            competitionIcon.setVisible(viewState.logoVisible)

            Glide.with(this@CompetitionFragment)
                    .load(viewState.logoUrl)
                    .apply(ImageLoadingOptions.defaultOptions())
                    .into(competitionIcon)

            competitionFilter.setVisible(viewState.marketsFilterVisible)
            competitionFilterTabLayout.setVisible(viewState.marketsFilterVisible)
            competitionFilterSeparator.setVisible(viewState.marketsFilterVisible)

            // When the block runs, it loads the motion description named by layoutBehaviorRes into
            // the refresh layout.
            competitionDisplayHeader.applyIfTagChanged(R.id.displayHeaderTag, viewState.layoutBehaviorRes) {
                refreshLayout.loadLayoutDescription(viewState.layoutBehaviorRes)
            }
            competitionFilterTabLayout.applyIfTagChanged(R.id.filterTabsTag, viewState.marketsFilter) {

                // Old tabs are cleared first, so rebuilding from marketsFilter never duplicates
                // tabs; an empty list leaves no tabs.
                competitionFilterTabLayout.removeAllTabs()
                viewState.marketsFilter.forEach { filter ->
                    val t = competitionFilterTabLayout.newTab().setText(filter.name)
                            .setTag(filter.id)
                    competitionFilterTabLayout.addTab(t)
                }

                // New tab views come with default params, so margins are applied again after every
                // rebuild.
                competitionFilterTabLayout.applyTabMarginsTo(resources.getDimensionPixelSize(R.dimen.iconId))
            }
        }
    }

    companion object {
        /**
         * buildParams turns the arguments into a bundle; for a fragment-scoped model the lazy
         * passes it as the SavedStateHandle defaults.
         */
        fun newInstance(competitionId: Int, missionId: String?, source: String?): CompetitionFragment {
            val fragment = CompetitionFragment()
            fragment.arguments = CompetitionViewModel.buildParams(competitionId, missionId, source).toBundle()
            return fragment
        }
    }
}

/**
 * These private aliases give the binding's view names the names used in the fragment; they are
 * only used in this file.
 */
private val CompetitionBinding.competitionFilterTabLayout get() = tabLayout
private val CompetitionBinding.competitionDisplayHeader get() = headerView
private val CompetitionBinding.competitionFilter get() = sectionView
private val CompetitionBinding.competitionFilterSeparator get() = dividerView
private val CompetitionBinding.competitionIcon get() = logoImage
private val CompetitionBinding.competitionSportIcon get() = iconImage
private val CompetitionBinding.competitionStatsIcon get() = closeImage

/** Ends the pull-to-refresh indicator of the refresh layouts this layout holds. */
private fun SwipeRefreshMotionLayout.stopRefreshing() =
    children.filterIsInstance<SwipeRefreshLayout>().forEach { it.isRefreshing = false }
