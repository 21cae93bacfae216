/*
 * Shows the betting slip as three swipeable pages (single, multiple, systems) and keeps the pager,
 * the tab strip, the selection counter and the delete button in step with BettingSlipCoordinator.
 * onViewCreated picks one of two pager adapters from isRegulationApplied, and every later lookup
 * of the visible page repeats that check so it casts to the same adapter type. Between onResume
 * and onPause the fragment listens to the bet count, slip-empty and tab-on-removal streams and
 * keeps one page-change listener attached. Child slip pages are wired in onAttachFragment, so
 * their key presses show a tooltip here and their list scrolling closes it.
 */
package com.jaldavex.androidsportmodule.features.galsavex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.analytics.setup.BettingSlipTracker
import res.ColorIds
import app.res.DimenIds
import app.res.LayoutIds
import res.PluralsIds
import app.res.StringResourceIds
import app.res.ViewIds
import com.trello.rxlifecycle3.android.FragmentEvent
import com.jaldavex.androidsportmodule.core.ui.DialogActivity
import com.jaldavex.androidsportmodule.features.galsavex.system.BettingSlipSystemFragment
import com.jaldavex.androidusermodule.android.message.MessageDialog
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.animation.TooltipFadeAnimator
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.getColor as resolveColor
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.widget.viewpager.LockableViewPager
import com.google.android.material.tabs.TabLayout
import com.trello.rxlifecycle3.RxLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import message.TransientAppMessage
import placebet.PlaceBetRepository
import rx.lifecycle.RxFragment
import placebet.PlaceBetStatus
import sport.injection.fragmentSportInjector
/**
 * Acts as the BettingSlipKeyListener of its child slip pages, and offers handleBackPress,
 * displaySelectedTab and dismissTooltip to code outside the fragment.
 */
class BettingSlipTabsFragment : RxFragment(), BettingSlipKeyListener {

    /**
     * All four injected fields are filled by fragmentSportInjector in onCreate, so nothing may
     * read them before that call.
     */
    @Inject
    protected lateinit var viewModel: BettingSlipCoordinator

    @Inject
    protected lateinit var analyticsManager: BettingSlipTracker

    @Inject
    lateinit var placeBetManager: PlaceBetRepository

    @Inject
    protected lateinit var missionManager: MissionManager

    /**
     * The single tooltip on screen, or null. onKeyPressed replaces it, and both its hide listener
     * and dismissTooltip clear it.
     */
    private var tooltip: Tooltip.TooltipView? = null

    /**
     * Lazy because getString needs an attached fragment. The first read is in onViewCreated, where
     * the array is passed to whichever adapter is built.
     */
    private val tabTitles: Array<String> by lazy {
        arrayOf(
            getString(StringResourceIds.galsavex_single_title),
            getString(StringResourceIds.galsavex_multiple_title),
            getString(StringResourceIds.galsavex_systems_title)
        )
    }

    /**
     * Built once and reused. onPause clears all page-change listeners and onResume adds this same
     * object back, so a resume never stacks a second copy.
     */
    private val pageChangeListener: ViewPager.OnPageChangeListener by lazy {
        object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
                // Called on every scroll frame, so refreshSlip on the visible page and the tooltip
                // close run many times during one swipe. The regulation check picks the refresh
                // method whose adapter cast matches the adapter installed in onViewCreated.
                if (viewModel.isRegulationApplied()) {
                    refreshTabbedCurrentFragment()
                } else {
                    refreshSimpleCurrentFragment()
                }
                dismissTooltip()
            }

            override fun onPageSelected(position: Int) {
                // By now pager.currentItem is the new position, so selectedTab and the activity's
                // scroll view follow the selected page.
                updateRecyclerForRemoval()
                // firstElement takes only the current count, so each selection sends one screen
                // event. Binding until PAUSE drops the event if the fragment pauses before a count
                // arrives.
                viewModel.observeBetCount()
                    .observeOn(AndroidSchedulers.mainThread())
                    .firstElement()
                    .compose(RxLifecycle.bindUntilEvent<Int, FragmentEvent>(lifecycle(), FragmentEvent.PAUSE))
                    .subscribe { count ->
                        analyticsManager.trackBettingSlipScreen(position, count)
                    }.discardDisposable()

                // Keeps the TabLayout's selected tab in line with the pager when the page was
                // changed from code rather than by tapping a tab.
                val tabs = requireView().findViewById<TabLayout>(ViewIds.betting_slip_tabs)
                tabs.getTabAt(position)?.select()
            }
        }
    }

    /**
     * Only valid when no regulation applies. The hard cast expects the BettingSlipPagerAdapter
     * that onViewCreated installs in that case, and a null adapter simply skips the refresh.
     */
    private fun refreshSimpleCurrentFragment() {
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        val pagerAdapter = pager.adapter as BettingSlipPagerAdapter?
        val position = pager.currentItem
        val fragment = pagerAdapter?.getFragmentAt(position)
        // A page that is not a BaseBettingSlipFragment, or that getFragmentAt returns as null, is
        // left untouched.
        if (fragment is BaseBettingSlipFragment) {
            fragment.refreshSlip()
        }
    }

    /**
     * The regulated counterpart of refreshSimpleCurrentFragment. It casts to the
     * BettingSlipLockablePagerAdapter that is installed when regulation applies.
     */
    private fun refreshTabbedCurrentFragment() {
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        val pagerAdapter = pager.adapter as BettingSlipLockablePagerAdapter?
        val position = pager.currentItem
        val fragment = pagerAdapter?.getFragmentAt(position)
        if (fragment is BaseBettingSlipFragment) {
            fragment.refreshSlip()
        }
    }

    private fun showDialog(data: TransientAppMessage) {
        // The tag lookup stops a second tap from stacking another message dialog while one with
        // this tag is still in the activity's fragment manager.
        if (requireActivity().supportFragmentManager.findFragmentByTag("SimpleTransientDialogFragment") == null) {
            MessageDialog.newInstance(data).showFragment(activity, "SimpleTransientDialogFragment")
        }
    }
    /**
     * Confirms before clearing the slip. The dialog is built with dismissable = false, and only
     * its positive button calls resetSlipState.
     */
    private fun showRemoveDialog() {
        showDialog(TransientAppMessage(
            data = AppMessageData(
                title = getString(StringResourceIds.galsavex_delete_all),
                message = getString(StringResourceIds.galsavex_delete_all_message),
                positiveBtnText = getString(StringResourceIds.galsavex_delete_all),
                negativeBtnText = getString(StringResourceIds.cancel),
                dismissable = false
            ),
            positiveCallback = { viewModel.resetSlipState() }
        ))
    }

    /**
     * Saves the visible page index as viewModel.selectedTab. When that page is a
     * BettingSlipListView, its RecyclerView is handed to GalsaVexActivity through setScrollView.
     * The as? casts yield null on a mismatch, so a different adapter or host activity just skips
     * the hand-off.
     */
    private fun updateRecyclerForRemoval() {
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        val tab = pager.currentItem

        viewModel.selectedTab = tab
        val fragment = if (viewModel.isRegulationApplied()) {
            (pager.adapter as? BettingSlipLockablePagerAdapter)?.getFragmentAt(tab)
        } else {
            (pager.adapter as? BettingSlipPagerAdapter)?.getFragmentAt(tab)
        }

        if (fragment is BettingSlipListView) {
            val recycler = fragment.recyclerView
            (activity as? GalsaVexActivity)?.setScrollView(recycler)
        }
    }

    /**
     * Called on page scroll and on child list scroll. The field is nulled so a later onKeyPressed
     * starts from no tooltip.
     */
    fun dismissTooltip() {
        tooltip?.close()
        tooltip = null
    }

    /**
     * @return  true if the back press should be propagated to the parent.
     * Otherwise returns false
     */
    fun handleBackPress(): Boolean {
        // Finds the visible page through the same adapter type that onViewCreated chose.
        val fragment = if (viewModel.isRegulationApplied()) {
            val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
            (pager.adapter as? BettingSlipLockablePagerAdapter)?.getFragmentAt(pager.currentItem)
        } else {
            val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
            (pager.adapter as? BettingSlipPagerAdapter)?.getFragmentAt(pager.currentItem)
        }
        // when tests its branches in order, so a BettingSlipSystemFragment takes the first branch
        // even if it also matches BaseBettingSlipFragment. Example on the system page: an open
        // spinner is closed and false is returned; with the spinner closed and bet-faster on,
        // refreshSlip runs and false is returned; otherwise true lets the parent handle back.
        return when (fragment) {
            is BettingSlipSystemFragment -> {
                if (fragment.closeSystemSpinnerIfOpen()) {
                    false
                } else {
                    if (fragment.isBetFasterEnabled()) {
                        fragment.refreshSlip()
                        false
                    } else true
                }
            }
            is BaseBettingSlipFragment -> {
                // For the multiple page, isBetFasterEnabled means its keyboard is visible and its
                // refreshSlip hides the keyboard. So the first back press closes the keyboard and
                // the second reaches the parent.
                if (fragment.isBetFasterEnabled()) {
                    fragment.refreshSlip()
                    false
                } else true
            }
            else -> true
        }
    }

    /**
     * getMultipleEligibility is used directly as the page index to open, and then the same
     * bookkeeping as a page selection runs. At most one screen event is sent per call, only when
     * shouldTrackScreenOpening allows it, and it is bound until DESTROY_VIEW rather than PAUSE.
     */
    fun displaySelectedTab() {
        requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager).currentItem =
            viewModel.getMultipleEligibility()
        updateRecyclerForRemoval()
        if (viewModel.shouldTrackScreenOpening()) {
            viewModel.observeBetCount()
                .observeOn(AndroidSchedulers.mainThread())
                .firstElement()
                .compose(RxLifecycle.bindUntilEvent<Int, FragmentEvent>(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe { count ->
                    analyticsManager.trackBettingSlipScreen(viewModel.getMultipleEligibility(), count)
                }.discardDisposable()
        }
    }

    override fun onKeyPressed(content: String, view: View) {
        // Only one tooltip exists at a time. The previous one loses its detach listener and is
        // closed before the new one is built above the pressed view.
        tooltip?.setListenerDetach(null)
        tooltip?.close()

        // The new tooltip hides by itself after a 2000 delay or on a tap. Its hide listener nulls
        // the field, so a later dismissTooltip has nothing left to close.
        tooltip = Tooltip
            .on(this, view)
            .autoHide(true, 2000)
            .clickToHide(true)
            .text(content)
            .position(Tooltip.Position.TOP)
            .distanceWithView(resources.getDimensionPixelSize(DimenIds.tooltip_distance))
            .animation(TooltipFadeAnimator())
            .color(requireContext().resolveColor(ColorIds.tooltip_background))
            .onHide(object : Tooltip.HideListener {
                override fun onHide(view: View) {
                    tooltip = null
                }
            })
            .show()
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        // Only BaseBettingSlipFragment children are wired. Their key presses reach onKeyPressed,
        // and any scroll of their list closes the tooltip.
        if (childFragment is BaseBettingSlipFragment) {
            childFragment.setKeyboardListener(this)
            childFragment.setScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    dismissTooltip()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first because missionManager is read on the following lines.
        fragmentSportInjector().inject(this)
        // Dismiss slip if Tooltip has to be displayed
        missionManager.tooltipClaimableMissions
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { requireActivity().finish() }
            .discardDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_betting_slip_tabs, container, false)
    }

    override fun onDetach() {
        // Tracking runs before super.onDetach, while the fragment is still attached.
        viewModel.trackSelectionsClosed()
        super.onDetach()
    }

    override fun onPause() {
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        // Clearing every listener here pairs with the add at the end of onResume, so exactly one
        // page-change listener is attached while the fragment is resumed.
        pager.clearOnPageChangeListeners()

        super.onPause()
    }

    override fun onResume() {
        // All three subscriptions below end at PAUSE and are opened again on each resume.
        super.onResume()
        viewModel.observeBetCount()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent<Int, FragmentEvent>(lifecycle(), FragmentEvent.PAUSE))
            .subscribe { count ->
                val nbSelections = requireView().findViewById<TextView>(ViewIds.betting_slip_nb_selections)
                // count picks the plural form and also fills its placeholder. With 0, both the
                // counter and the delete button are hidden.
                nbSelections.text = resources.getQuantityString(PluralsIds.Selection, count, count)
                nbSelections.setVisible(count > 0)
                requireView().findViewById<View>(ViewIds.betting_slip_delete).setVisible(count > 0)
                // Only the regulated adapter drops pages. For example, going from 3 selections to
                // 2 removes the system page, and going to 1 also removes the multiple page and
                // hides the tab strip. Counts other than 1 or 2 remove nothing.
                if (viewModel.isRegulationApplied()) {
                    val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
                    val pagerAdapter = pager.adapter as BettingSlipLockablePagerAdapter?
                    when (count) {
                        1 -> {
                            // one selection: hide the tabs and remove the system and multiple tabs
                            requireView().findViewById<TabLayout>(ViewIds.betting_slip_tabs)
                                .makeGone()
                            pagerAdapter?.removeSystemFragments(pager)
                            pagerAdapter?.removeMultipleFragments(pager)
                        }
                        2 -> {
                            // two selections: remove the system tab
                            pagerAdapter?.removeSystemFragments(pager)
                        }
                    }
                    // The tabs are rebound after every count so the strip matches the pages that
                    // remain.
                    requireView().findViewById<TabLayout>(ViewIds.betting_slip_tabs)
                        .setupWithViewPager(pager)
                }
            }.discardDisposable()

        // Close the dialog once the betting slip is cleared
        viewModel.observeSlipEmpty()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent<Boolean, FragmentEvent>(lifecycle(), FragmentEvent.PAUSE))
            .subscribe { _ ->
                (activity as? DialogActivity)?.dismissWithAnimation()
            }.discardDisposable()

        viewModel.observeTabOnRemoval()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent<Int, FragmentEvent>(lifecycle(), FragmentEvent.PAUSE))
            .subscribe {
                // Moves the pager to the page index that the coordinator sends after a removal.
                requireView().findViewById<ViewPager>(ViewIds.betting_slip_pager).currentItem = it
            }.discardDisposable()

        // Added after the streams are set up, and removed again by onPause.
        requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
            .addOnPageChangeListener(pageChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = requireView().findViewById<LockableViewPager>(ViewIds.betting_slip_pager)
        if (viewModel.isRegulationApplied()) {
            // The adapter type set here decides which cast every page lookup in this fragment must
            // use. Each of those lookups repeats this isRegulationApplied check.
            pager.adapter = BettingSlipLockablePagerAdapter(childFragmentManager, tabTitles)
        } else {
            pager.adapter = BettingSlipPagerAdapter(childFragmentManager, tabTitles)
        }
        // With three pages, a limit of 2 keeps every page created from any position. For example,
        // from page 0, pages 1 and 2 both stay alive.
        pager.offscreenPageLimit = 2

        requireView().findViewById<TabLayout>(ViewIds.betting_slip_tabs).setupWithViewPager(pager)

        requireView().findViewById<ImageView>(ViewIds.betting_slip_delete).setOnClickListener { showRemoveDialog() }

        // The bottom padding is applied only in the regulated layout.
        if (viewModel.isRegulationApplied()) {
            requireView().findViewById<ImageView>(ViewIds.betting_slip_delete).setPadding(0, 0, 0, resources.getDimensionPixelSize(
                DimenIds.betting_slip_delete_padding_bottom))
        }

        // While a bet placement is ONGOING, the delete button ignores clicks and the activity's
        // close is locked. Any other status unlocks both.
        placeBetManager.placedBetsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<PlaceBetStatus>())
            .subscribe { placeBetStatus ->
                requireView().findViewById<ImageView>(ViewIds.betting_slip_delete).setClickable(placeBetStatus !== PlaceBetStatus.ONGOING)
                (activity as? GalsaVexActivity)?.setCloseLocked(placeBetStatus === PlaceBetStatus.ONGOING)
            }.discardDisposable()
    }

    companion object {
        /**
         * Takes no arguments, so there is no bundle to restore.
         */
        fun create(): BettingSlipTabsFragment {
            return BettingSlipTabsFragment()
        }
    }

}
