/*
 * Shows the user's bets list: it inflates the list layout, renders each state from the view model
 * into the Epoxy list, the empty view and the filter chips, and turns each effect into navigation,
 * scrolling, a tooltip or a dialog. Field injection runs in onAttach, before any view exists. The
 * list controller comes from the view model, while swipe refresh, empty view clicks, chip
 * selection, scroll paging and screenshot events flow back to it. An adapter observer asks the
 * view model to restore the displayed bet on insertions until an effect unregisters it.
 */
package com.jaldavex.evtavio.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bets3.BetListTab
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jaldavex.architecture.diff.setDiffText
import com.jaldavex.architecture.viewModel
import com.jaldavex.evtavio.cashout.CashoutDialogFragment
import com.jaldavex.evtavio.ui.MyBetsEffect.Close
import com.jaldavex.evtavio.ui.MyBetsEffect.Dismiss
import com.jaldavex.evtavio.ui.MyBetsEffect.DisplayCashout
import com.jaldavex.evtavio.ui.MyBetsEffect.DisplayFreebetsTooltip
import com.jaldavex.evtavio.ui.MyBetsEffect.DisplayMissionEligibilityTooltip
import com.jaldavex.evtavio.ui.MyBetsEffect.GoToMatchDetails
import com.jaldavex.evtavio.ui.MyBetsEffect.GoToPosition
import com.jaldavex.evtavio.ui.MyBetsEffect.GoToShare
import com.jaldavex.evtavio.ui.MyBetsEffect.OpenFaq
import com.jaldavex.evtavio.ui.MyBetsEffect.OpenHelp
import com.jaldavex.evtavio.ui.MyBetsEffect.OpenSupport
import com.jaldavex.evtavio.ui.MyBetsEffect.Refresh
import com.jaldavex.evtavio.ui.MyBetsEffect.Retry
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.animation.TooltipFadeAnimator
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import com.jaldavex.sdk.widget.RoundedButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.jakewharton.rxbinding3.view.clicks
import app.evtavio.inject.getFragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import betting.live.BetShareNavigator
import reg.jaldavex.sport.R.color as MyBetsColors
import reg.jaldavex.sport.R.dimen as MyBetsDimens
import reg.jaldavex.sport.R.layout as MyBetsLayouts
import betting.live.MyBetsViewIds
import betting.live.StringResources
import app.di.factories.MediaStoreObserver
import scroll.ScrollPagingListener

abstract class MyBetsFragment : TransactionAwareActivity() {

    /**
     * Set by MyBetsFragmentMembersInjector through the injection in onAttach; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var screenshotInterceptor: MediaStoreObserver

    /**
     * Injected alongside screenshotInterceptor and read only while handling effects.
     */
    lateinit var navigator: BetShareNavigator

    /**
     * open, so a subclass can override which view model the screen uses.
     */
    protected open val viewModel: MyBetsViewModel by viewModel()

    /**
     * The challenge tooltip on screen, or null; cleared by dismissTooltip and by the tooltip's own
     * hide listener.
     */
    private var tooltip: Tooltip.TooltipView? = null

    /**
     * Each insertion into the adapter calls restoreDisplayedBet; this keeps happening until a
     * Retry or GoToPosition effect unregisters the observer.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            viewModel.restoreDisplayedBet()
        }
    }

    // Views of the fragment layout
    private val swipeToRefresh: SwipeRefreshLayout
        get() = requireView().findViewById(MyBetsViewIds.evtavio_swipe_refresh)

    /**
     * Like the other view getters, this calls requireView().findViewById on every access, so it
     * may only be read while the view exists; otherwise requireView throws IllegalStateException.
     */
    private val recyclerView: EpoxyRecyclerView
        get() = requireView().findViewById(MyBetsViewIds.evtavio_recyclerView)

    private val loadingProgressBar: View
        get() = requireView().findViewById(MyBetsViewIds.myebts_loading_item_progressbar)

    private val emptyViewLayout: View
        get() = requireView().findViewById(MyBetsViewIds.evtavio_empty_view_group)

    private val filtersLayout: View
        get() = requireView().findViewById(MyBetsViewIds.evtavio_filter_layout)

    private val filtersLayoutGroup: ChipGroup
        get() = requireView().findViewById(MyBetsViewIds.evtavio_filter_chip_group)

    private val emptyViewTitleView: TextView
        get() = requireView().findViewById(MyBetsViewIds.evtavio_empty_view_title)

    private val emptyViewSubtitleView: TextView
        get() = requireView().findViewById(MyBetsViewIds.evtavio_empty_view_subtitle)

    private val emptyViewActionButton: RoundedButton
        get() = requireView().findViewById(MyBetsViewIds.evtavio_empty_view_button)

    /**
     * Injection runs right after attaching, ahead of view creation and onStart, which both use the
     * injected fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getFragmentInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is returned unattached (false), so it is not added to the container twice.
        return inflater.inflate(MyBetsLayouts.evtavio2_fragment_bets_list, container, false)
    }

    /**
     * The tooltip is dismissed before super.onPause so that it does not outlive the visible
     * screen.
     */
    override fun onPause() {
        dismissTooltip()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        // Screenshot events are switched to the main thread before reaching the view model, and
        // the subscription is tied to the lifecycle through bindToLifecycle because onStart can
        // run many times.
        screenshotInterceptor
            .interceptRelay
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { onScreenshotTriggered() }
            .discardDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One layout manager is shared by the RecyclerView, the paging scroll listener and the
        // GoToPosition branch, so all of them read the same positions.
        val layoutManager = LinearLayoutManager(context)
        // The controller is created before the state binding because the state callback feeds data
        // into it.
        val controller = viewModel.buildListController()

        // Empty view button clicks are forwarded to the view model through onEmptyViewActionClick
        // for as long as the lifecycle binding lasts.
        emptyViewActionButton.clicks()
            .compose(bindToLifecycle())
            .subscribe { onEmptyViewActionClick() }
            .discardDisposable()

        // Each state sets every view again: the progress bar is always hidden here, and the list
        // and the empty view are shown exclusively of each other through isEmptyViewVisible.
        viewModel.bindStateToSupportFragment(this) {
            swipeToRefresh.isEnabled = it.isRefreshLayoutEnabled
            controller.setData(it.itemsData, it.isLoading, it.isLoadingNext)
            recyclerView.setVisible(!it.isEmptyViewVisible)
            loadingProgressBar.setVisible(false)
            emptyViewLayout.setVisible(it.isEmptyViewVisible)
            filtersLayout.setVisible(it.isChipGroupVisible)
            emptyViewTitleView.setDiffText(it.emptyViewTitle)
            emptyViewSubtitleView.setDiffText(it.emptyViewSubtitle)
            emptyViewActionButton.setText(it.emptyViewButtonText)
        }

        // Using the when as the receiver of .exhaustive makes it an expression, so the compiler
        // requires a branch for every MyBetsEffect subclass.
        viewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                // Refresh only asks the navigator to hide its loading indicator; reloading the
                // list comes from the swipe refresh listener.
                Refresh -> navigator.setLoadingVisible(activity, false)
                OpenHelp -> navigator.setPromoVisible(activity, true)
                OpenFaq -> navigator.openSignIn(activity)
                // Retry only stops the restore-on-insert observer; it starts no reload here.
                Retry -> unregisterAdapterObserver()
                Dismiss -> recyclerView.scrollToPosition(0)
                Close -> dismissTooltip()
                OpenSupport -> { swipeToRefresh.isRefreshing = false }
                is GoToPosition -> {
                    // Puts the target row at the top edge with offset 0, then removes the restore
                    // observer so that later insertions no longer call restoreDisplayedBet.
                    layoutManager.scrollToPositionWithOffset(effect.position, 0)
                    unregisterAdapterObserver()
                }
                is DisplayMissionEligibilityTooltip -> showChallengeTooltip(effect.view)
                is DisplayFreebetsTooltip -> BetDetailDradalorDialogActivity.start(
                    requireActivity(),
                    effect.view,
                    effect.isSettled,
                    effect.odds,
                    effect.stake,
                    effect.winnings
                )
                is DisplayCashout -> {
                    // The tag lookup keeps a second cashout dialog from opening while one is
                    // already shown; the else Unit branch lets the if serve as a when branch
                    // value.
                    if (childFragmentManager.findFragmentByTag("CashoutDialogFragment") == null) {
                        val chooseCashoutFragment =
                            CashoutDialogFragment.newInstance(effect.cashoutOffer, effect.betRecapUi, effect.cashoutOfferDetails)
                        chooseCashoutFragment.showFromFragment(this, "CashoutDialogFragment")
                    } else Unit
                }
                is GoToMatchDetails -> navigator.openBetDetails(activity, effect.matchId)
                is GoToShare -> navigator.shareBets(activity, listOf(effect.bet), BetListTab.MY_BETS)
            }.exhaustive
        }

        // The controller must be set before reading recyclerView.adapter, because setController
        // installs the adapter; without it both observer registrations would find a null adapter
        // and register nothing.
        recyclerView.layoutManager = layoutManager
        recyclerView.setController(controller)
        recyclerView.adapter?.registerAdapterDataObserver(adapterDataObserver)
        // Scroll paging reads positions from the same layout manager and controller that the list
        // uses.
        recyclerView.addOnScrollListener(ScrollPagingListener(viewModel.scrollController, layoutManager, controller))

        // Registered after the adapter exists, alongside adapterDataObserver; this observer is
        // never removed.
        registerScrollToTopObserver(recyclerView)

        // Attaching the tracker lets the Epoxy models in this list receive visibility events.
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(recyclerView)

        // Chips go into the freshly inflated ChipGroup on each view creation, so they do not pile
        // up across recreations.
        addFilterChips()

        swipeToRefresh.setOnRefreshListener { onRefresh() }
    }

    // region Event callbacks

    private fun onScreenshotTriggered() {
        viewModel.onUserScreenshotTriggered()
    }

    private fun onEmptyViewActionClick() {
        viewModel.onEmptyViewActionClick()
    }

    private fun onRefresh() {
        viewModel.refresh()
    }

    // endregion

    private class ScrollToTopObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
        /**
         * Only insertions at the head of the list (positionStart 0) jump to the top; a page
         * appended at position 20 leaves the scroll position untouched.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                recyclerView.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun unregisterAdapterObserver() {
        // Removes only adapterDataObserver; ScrollToTopObserver stays registered.
        recyclerView.adapter?.unregisterAdapterDataObserver(adapterDataObserver)
    }

    private fun addFilterChips() {
        // Disabled filters get no chip; the selected one is checked before its listener is
        // attached, so that initial check does not call onSelected.
        viewModel.filterItems.forEach { filter ->
            if (filter.isEnable) {
                val chip = LayoutInflater.from(context).inflate(
                    MyBetsLayouts.evtavio2_chip_filter,
                    filtersLayoutGroup, false
                ) as Chip
                chip.text = filter.buttonText
                filtersLayoutGroup.addView(chip)
                if (filter.isSelected) {
                    filtersLayoutGroup.check(chip.id)
                }
                // A checked chip becomes unclickable, so tapping it again cannot uncheck it;
                // onSelected fires only when a chip becomes checked.
                chip.setOnCheckedChangeListener { buttonView, isChecked ->
                    buttonView.isClickable = !isChecked
                    if (isChecked) {
                        filter.onSelected()
                    }
                }
            }
        }
    }

    private fun registerScrollToTopObserver(view: RecyclerView) {
        view.adapter?.registerAdapterDataObserver(
            ScrollToTopObserver(recyclerView = view)
        )
    }

    private fun showChallengeTooltip(anchorView: View) {
        // The previous tooltip's detach listener is cleared and the tooltip dismissed first, so at
        // most one challenge tooltip is shown at a time.
        tooltip?.setListenerDetach(null)
        tooltip?.dismiss()
        val context = requireContext()
        // The tooltip hides itself after 2000 ms, and the HideListener given here resets the field
        // to null when it fires.
        tooltip = Tooltip.Builder
            .create(this, anchorView)
            .setAutoHide(true, 2000L)
            .setFocusable(true)
            .setText(getString(StringResources.evtavio_tooltip_challenge))
            .setPosition(Tooltip.Position.TOP)
            .setWidth(resources.getDimensionPixelSize(MyBetsDimens.evtavio_tooltip_width))
            .setOffset(0, resources.getDimension(MyBetsDimens.evtavio_tooltip_offset))
            .setAnimator(TooltipFadeAnimator())
            .setBackgroundColor(getColor(context, MyBetsColors.evtavio_tooltip_background))
            .setOnClickListener(object : Tooltip.HideListener {
                override fun onHide(view: View) {
                    tooltip = null
                }
            })
            .show()
    }

    /**
     * Clearing the field after dismissing keeps a later show or dismiss from acting on a tooltip
     * that is already gone.
     */
    private fun dismissTooltip() {
        tooltip?.dismiss()
        tooltip = null
    }

    /**
     * An empty companion object still lets extension functions be declared on
     * MyBetsFragment.Companion.
     */
    companion object
}
