/*
 * Renders the multiple-bet slip screen from two lazily created view models. The multiple-bet view
 * model's state drives the layout, and its effects show messages, move keyboard focus and open the
 * recap dialog. The base slip view model's effects show tooltips and the bet-faster, re-offer,
 * login, document and error dialogs. Observers registered in init force both view models into
 * existence once the host activity reaches ON_CREATE. onCreateView inflates the binding and links
 * the base view model into the multiple one, and onViewCreated then binds state and effects and
 * wires the list, keyboard and buttons. Clicks, scrolls and the public refresh methods all report
 * back to the multiple view model.
 */
package com.jaldavex.galsavex.feature.multiple

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner
import galsavex.binding.BettingSlipFullBinding
import com.jaldavex.architecture.ActivityBaseViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import com.jaldavex.galsavex.GalsaVexActivity
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.core.ui.ScrollableLinearLayoutManager
import com.jaldavex.galsavex.feature.BaseBettingSlipViewModel
import com.jaldavex.galsavex.feature.BettingSlipAction.DismissBetFaster
import com.jaldavex.galsavex.feature.BettingSlipAction
import com.jaldavex.galsavex.feature.BettingSlipAction.DismissRecap
import com.jaldavex.galsavex.feature.BettingSlipAction.DisplayAskDocumentNoBet
import com.jaldavex.galsavex.feature.BettingSlipAction.DisplayBalanceError
import com.jaldavex.galsavex.feature.BettingSlipAction.DisplayBetFaster
import com.jaldavex.galsavex.feature.BettingSlipAction.DisplayDeleteAllMessage
import com.jaldavex.galsavex.feature.BettingSlipAction.DisplayErrorMessage
import com.jaldavex.galsavex.feature.BettingSlipAction.DisplayReOfferDialog
import com.jaldavex.galsavex.feature.BettingSlipAction.RemoveSelections
import com.jaldavex.galsavex.feature.BettingSlipAction.SelectTab
import com.jaldavex.galsavex.feature.BettingSlipAction.ShowTooltip
import com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment
import com.jaldavex.galsavex.feature.betfaster.BetFasterDialogFragment
import com.jaldavex.galsavex.feature.multiple.DisplayState.DisplayClosed
import com.jaldavex.galsavex.feature.multiple.DisplayState.DisplayDismissed
import com.jaldavex.galsavex.feature.multiple.DisplayState.DisplayLoading as DisplayFocusKeyboard
import com.jaldavex.galsavex.feature.multiple.DisplayState.DisplayInformationMessage
import com.jaldavex.galsavex.feature.multiple.DisplayState.DisplayNothing
import com.jaldavex.galsavex.feature.multiple.DisplayState.DisplayRecap
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapDialogFragment
import com.jaldavex.galsavex.feature.ixriza.ReOfferDialogFragment
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.animation.TooltipFadeAnimator
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.hideFromFragment
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromFragment
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import app.galsavex.di.fromFragment
import message.MessageType
import message.TransientAppMessage
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.galtano.FreebetInfoNavigator
import app.ids.StatefulViewModel

class BettingSlipMultipleFragment : TransactionAwareActivity() {
    /**
     * Created on first read of value, either by bound or by the activity observer chain started in
     * init. withView = true ties a lifecycle-observing, fragment-scoped view model to each view
     * lifecycle rather than to the fragment's.
     */
    private val multipleViewModel =
        lazy(
            BettingSlipMultipleViewModelProvider(
                this,
                withView = true
            )
        )

    /**
     * Same lazy scheme as multipleViewModel, for the base slip view model. Reading it before the
     * fragment is attached throws, because its provider calls requireActivity.
     */
    private val baseViewModel = lazy(
        BaseBettingSlipViewModelProvider(
            this,
            withView = true
        )
    )

    private var _binding: BettingSlipFullBinding? = null
    /**
     * The binding is valid only from onCreateView until onDestroyView clears it. Reading it outside
     * that window throws NullPointerException.
     */
    private val binding: BettingSlipFullBinding
        get() = _binding!!
    /**
     * Must be set before a DisplayLogin effect arrives. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: FreebetInfoNavigator

    /**
     * Holds the tooltip on screen. It is replaced by ShowTooltip and cleared by DisplayClosed and
     * by the tooltip's own hide listener.
     */
    private var tooltip: Tooltip.TooltipView? = null
    /**
     * Kept so that a new DisplayRecap can dismiss the previous dialog first and DismissRecap can
     * close it later.
     */
    private var recapDialog: BettingSlipRecapDialogFragment? = null
    /**
     * Kept so that a new DisplayBetFaster can dismiss the previous dialog first and
     * DismissBetFaster can close it.
     */
    private var betFasterDialog: BetFasterDialogFragment? = null

    private val viewModel: BaseBettingSlipViewModel
        get() = baseViewModel.value

    private val bound: BettingSlipMultipleViewModel
        get() = multipleViewModel.value

    /**
     * These observers run from construction, so they see the fragment's ON_CREATE and can hand off
     * to the activity lifecycle.
     */
    init {
        lifecycle.addObserver(MultipleViewModelFragmentObserver(this, multipleViewModel))
        lifecycle.addObserver(BaseViewModelFragmentObserver(this, baseViewModel))
    }

    @Suppress("ComplexCondition")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One list controller per view. The state binding below feeds it selections, and
        // setupViews attaches it to the recycler.
        val controller = bound.getListCallbacks().create()

        bound.bindStateToSupportFragment(this) { state ->
            with(binding) {
                button.isEnabled = state.isButtonBetEnabled
                button.isLoading = state.isButtonBetLoading

                // The empty view and the recycler plus details are mutually exclusive:
                // isEmptyViewDisplayed = true hides the list and details, and false hides the
                // empty view.
                emptyView.setVisible(state.isEmptyViewDisplayed)
                recycler.setVisible(!state.isEmptyViewDisplayed)
                (recycler.layoutManager as? ScrollableLinearLayoutManager)?.scrollingEnabled = state.isListScrollable
                detailsLayout.setVisible(!state.isEmptyViewDisplayed)
                dradalorView.setVisible(state.isFreebetOptinVisible)

                stakeField.editText.isEnabled = state.isStakeContainerEnabled
                stakeField.setFreebetEnabled(state.useFreebet)
                stakeField.setErrorMessage(state.errorStakeMessage)

                content.setVisible(state.isErrorContainerVisible)
                label.text = state.errorContainerMessage
                // The toolbar counter is the number of selections, so three selections show "3".
                labelFullToolbarText.text = state.selections.size.toString()
                errorText.text = state.totalWinningValue

                icon.setVisible(state.isMultiplusIconVisible)
                infoText.setVisible(state.isMultiplusIconLabelVisible)
                labelFullToolbar.setVisible(state.isMultiplusBonusTitleVisible)
                labelFullToolbar.text = state.multiplusBonusTitle
                amount.setVisible(state.isMultiplusBonusValueVisible)
                amount.text = state.multiplusBonusValue

                oddsView.updateOdds(state.totalOdds, state.totalBoostedOdds)
                dradalorView.updateClickable(state.isFreebetOptinEnabled)

                // Runs on every state emission, so the list is rebuilt from the latest selections
                // and the multiplus block together.
                controller.setData(state.selections, state.multiplusBlockViewState)
            }
        }

        // The multiple view model's one-off effects. exhaustive makes the when an expression, so
        // every DisplayState subtype must have a branch for this to compile.
        bound.bindEffectsToSupportFragment(this) { action ->
            when (action) {
                is DisplayInformationMessage -> {
                    // dismissable becomes allowBack, so a non-dismissable message cannot be closed
                    // with back.
                    val message = TransientAppMessage.build(
                        action.title, action.message, action.positiveBtnText,
                        allowBack = action.dismissable
                    )
                    showMessage(message)
                }
                is DisplayNothing -> {
                    // Hides the custom keyboard and drops stake focus together, so the stake field
                    // is not left focused with no keyboard.
                    binding.keyboard.hideKeyboard()
                    binding.stakeField.clearFocus()
                }
                DisplayClosed -> {
                    tooltip?.close()
                    tooltip = null
                }
                is DisplayFocusKeyboard -> {
                    binding.keyboard.bindInput(
                        binding.stakeField.editText,
                        "multiple_live_bet",
                    )
                }
                is DisplayRecap -> {
                    // Dismisses any previous recap first, so at most one recap dialog is tracked
                    // at a time.
                    recapDialog?.dismissFragment()

                    recapDialog = BettingSlipRecapDialogFragment.newInstance(action.recapUi)
                    recapDialog?.showFromFragment(this, "GalsaVexRecapDialogFragment")

                    // Links the new dialog's events to the multiple view model together with the
                    // recap data and re-offer flag from the same action.
                    bound.bindRecapEvents(
                        recapDialog?.events,
                        action.bettingSlipRecap,
                        action.reOfferAccepted
                    )
                }
                // This assumes the host is GalsaVexActivity. Any other host makes the cast
                // throw ClassCastException.
                DisplayDismissed -> {
                    (requireActivity() as GalsaVexActivity).refresh()
                }
            }.exhaustive
        }

        // The base view model's effects. This when must also cover every BettingSlipAction, and
        // the actions this screen does not handle fall into the empty branch at the end.
        viewModel.bindEffectsToSupportFragment(this) { action ->
            when (action) {
                is ShowTooltip -> {
                    // Closes any old tooltip before a new one is shown. When action.content is
                    // null, tooltip ends as null and nothing is shown.
                    tooltip?.setListenerDetach(null)
                    tooltip?.close()
                    tooltip = action.content?.let { createTooltip(action, it).show() }
                }
                is DisplayBetFaster -> {
                    // Same replace-then-track pattern as the recap dialog. The new dialog's events
                    // are then routed to the multiple view model.
                    betFasterDialog?.dismissFragment()

                    betFasterDialog = BetFasterDialogFragment.newInstance(
                        action.keepSelections,
                        action.selectionsToRemove,
                    )
                    betFasterDialog?.showFromFragment(this, "BetFasterDialogFragment")

                    bound.observeBetFasterEvents(betFasterDialog?.events)
                }
                // Clears the reference after dismissing, so a later dismiss is a no-op.
                DismissBetFaster -> {
                    betFasterDialog?.dismissFragment()
                    betFasterDialog = null
                }
                DismissRecap -> {
                    recapDialog?.dismissFragment()
                    recapDialog = null
                }
                is RemoveSelections -> {
                    viewModel.setSelections(action.selectionsToRemove)
                }
                // Needs navigator to be initialised. requireContext throws if the fragment is
                // detached.
                BettingSlipAction.DisplayLogin -> navigator.openSignIn(requireContext())
                DisplayAskDocumentNoBet -> {
                    // A new dialog is created on each action and no reference is kept, so this
                    // screen cannot dismiss it later.
                    val askDocumentNoBetFragment = AskDocumentNoBetFragment.newInstance(requireContext())
                    askDocumentNoBetFragment.hideFromFragment(this, "AskDocumentNoBetDialogFragment")
                }
                DisplayBalanceError -> {
                    BalanceErrorDialogFragment.newInstance().hideFromFragment(this, "BalanceErrorDialogFragment")
                }
                is DisplayReOfferDialog -> {
                    // The dialog receives the re-offer data, and its accept or refuse events go to
                    // the multiple view model.
                    val reOfferDialogFragment = ReOfferDialogFragment.newInstance(action.reOfferData)
                    reOfferDialogFragment.hideFromFragment(this, "IxriZaDialogFragment")

                    bound.observeReOfferEvents(reOfferDialogFragment.events)
                }
                is DisplayErrorMessage -> {
                    // Builds a message with only a positive button, labelled with
                    // action.buttonText.
                    val message = TransientAppMessage(
                        data = AppMessageData(
                            title = action.title,
                            message = action.message,
                            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                            positiveBtnText = action.buttonText
                        )
                    )

                    showMessage(message)
                }
                // Every other action listed below is ignored on this screen but is still named so
                // that exhaustive compiles.
                BettingSlipAction.CloseKeyboard -> bound.onCloseCustomKeyboard()
                is SelectTab, BettingSlipAction.CloseBettingSlip, BettingSlipAction.DeleteAllSelections,
                BettingSlipAction.Dismiss, BettingSlipAction.DisplayBetConfirmation, BettingSlipAction.DisplayDeposit,
                BettingSlipAction.ResetStake, BettingSlipAction.ScrollToTop,
                is DisplayDeleteAllMessage -> {
                    // Nothing to do on this screen
                }
            }.exhaustive
        }

        // Runs after both bindings are registered. This is where the scrollable layout manager and
        // the click and scroll listeners are installed.
        setupViews(controller)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs injection after super.onCreate, so injected fields such as navigator are unset
        // until then.
        fromFragment().injector4.injectMultiple(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BettingSlipFullBinding.inflate(inflater, container, false)

        // Reading both properties here forces both lazies. It links the base view model into the
        // multiple one before onViewCreated binds any effects.
        bound.baseViewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the inflated views are not kept after the view is destroyed;
        // binding throws from here on.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops the dialog references without dismissing the dialogs.
        recapDialog = null
        betFasterDialog = null
        _binding = null
        super.onDestroy()
    }

    /**
     * Anchored to action.view, the tooltip appears above the anchor at the arrow-size distance,
     * fades, hides itself after 2000 ms and also hides on click.
     */
    private fun createTooltip(action: ShowTooltip, content: String): Tooltip =
        Tooltip.on(this, action.view)
            .autoHide(true, 2_000L)
            .clickToHide(true)
            .text(content)
            .position(Tooltip.Position.TOP)
            .distanceWithView(resources.getDimensionPixelSize(R.dimen.betting_slip_tooltip_arrow_size))
            .animation(TooltipFadeAnimator())
            .color(requireContext().getColorCompat(R.color.betting_slip_tooltip_background))
            .onHide(object : Tooltip.HideListener {
                override fun onHide(view: View) {
                    // Clearing the field means later ShowTooltip or DisplayClosed effects do not
                    // close a tooltip that has already hidden itself.
                    tooltip = null
                }
            })

    private fun showMessage(message: TransientAppMessage) {
        // Each call creates a new dialog instance under the same tag.
        AppMessageDialog.newInstance(message)
            .hideFromFragment(this, "SimpleTransientDialogFragment")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews(listController: BettingSlipMultipleListController) {
        with(binding) {
            // The empty view's button goes through onPlaceBetClicked, which asks the multiple view
            // model for the info dialog.
            emptyView.setButtonClickListener(
                View.OnClickListener { onPlaceBetClicked(it) }
            )
            // The bet button sends the keyboard's current stake selection to the multiple view
            // model.
            button.setOnClickListener { v -> onStakeConfirmClicked(v) }

            bound.bindStakeEvents(stakeField.eventsObservable)


            with(recycler) {
                // The controller is set before the layout manager is replaced with
                // ScrollableLinearLayoutManager, the type the state binding casts to.
                setController(listController)
                layoutManager = ScrollableLinearLayoutManager(requireContext())
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Fires on every scroll-state change, so one fling that goes dragging,
                    // settling and then idle calls onDismissDisplay three times.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        bound.onDismissDisplay()
                    }
                })
            }
        }
    }

    private fun onPlaceBetClicked(view: View) {
        bound.onShowInfoDialog()
    }

    private fun onStakeConfirmClicked(view: View) {
        bound.onPlaceBetClicked(binding.keyboard.getStakeSelection())
    }

    /**
     * Does nothing while the fragment is not added, so these public calls are ignored before
     * attach or after removal.
     */
    fun refreshBettingSlip() {
        if (isAdded) {
            bound.onDismissDisplay()
        }
    }

    fun reloadSlip() {
        if (isAdded) {
            bound.onCloseCustomKeyboard()
        }
    }

    fun updateKeyboardVisibility() {
        if (isAdded) {
            // Reads binding, so besides isAdded this also needs the view to exist; after
            // onDestroyView binding throws even while the fragment is still added.
            bound.onShowClosedDisplay(binding.keyboard.isKeyboardVisible())
        }
    }

    companion object {
        /**
         * Used as the tag for this screen; createInstance takes no arguments, so no fragment
         * arguments are set.
         */
        const val TAG = "GalsaVexMultipleFragment"

        fun createInstance(): BettingSlipMultipleFragment =
            BettingSlipMultipleFragment()
    }

    /**
     * Two-step deferral of view model creation. requireActivity works only after attach, so this
     * observer waits for the fragment's ON_CREATE and then passes the job to an activity observer.
     */
    private class MultipleViewModelFragmentObserver(
        private val fragment: Fragment,
        private val viewModel: Lazy<BettingSlipMultipleViewModel>
    ) : LifecycleEventObserver {

        /**
         * Waits for the fragment's creation, then defers loading the view model until the activity is created.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Stop observing the fragment and wait for the activity instead
                fragment.lifecycle.removeObserver(this)

                val activity = fragment.requireActivity()
                // If the activity is already created, the lifecycle replays ON_CREATE to the new
                // observer at once, so loading then happens immediately.
                activity.lifecycle.addObserver(MultipleViewModelActivityObserver(activity, viewModel))
            }
        }
    }

    private class MultipleViewModelActivityObserver(
        private val activity: FragmentActivity,
        private val viewModel: Lazy<BettingSlipMultipleViewModel>
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Removes itself first, so the lazy is forced only by this one ON_CREATE.
                activity.lifecycle.removeObserver(this)

                // Then we can lazy load the view model
                viewModel.value
            }
        }
    }

    /**
     * The initializer behind multipleViewModel. It chooses activity or fragment scope, builds the
     * view model through the application's factory and registers it as a lifecycle observer when
     * it is one.
     */
    private class BettingSlipMultipleViewModelProvider(
        private val fragment: Fragment,
        private val withView: Boolean,
    ) : () -> BettingSlipMultipleViewModel {

        override fun invoke(): BettingSlipMultipleViewModel {
            // True only when BettingSlipMultipleViewModel extends ActivityBaseViewModel. In that
            // case the activity supplies the store, saved state and intent extras, so every
            // fragment in that activity shares one instance; otherwise the fragment and its
            // arguments are used.
            val isBaseActivityViewModel =
                ActivityBaseViewModel::class.java
                    .isAssignableFrom(BettingSlipMultipleViewModel::class.java)

            val activity = fragment.requireActivity()

            val owner: SavedStateRegistryOwner = if (isBaseActivityViewModel) activity else fragment
            val viewModelStoreOwner: ViewModelStoreOwner = if (isBaseActivityViewModel) activity else fragment
            val arguments = if (isBaseActivityViewModel) activity.intent.extras else fragment.arguments

            // The application must implement ViewModelFactoryComponent, or this cast throws
            // ClassCastException.
            val factory = (fragment.requireActivity().application as ViewModelFactoryComponent)
                .viewModelFactory
                .create(owner, arguments)

            val viewModel: BettingSlipMultipleViewModel = ViewModelProvider(viewModelStoreOwner, factory)
                .get(BettingSlipMultipleViewModel::class.java)
                ?: throw IllegalStateException(
                    "The ViewModel cannot be provided: " + BettingSlipMultipleViewModel::class.java
                )

            // Applies the activity theme to stateful view models each time this initializer runs,
            // which is once per lazy.
            if (viewModel is StatefulViewModel<*, *>) {
                val theme = fragment.requireActivity().theme
                viewModel.setTheme(theme)
            }
            // Lifecycle registration follows the chosen scope: activity lifecycle, each view
            // lifecycle when withView is true, or else the fragment lifecycle.
            if (viewModel is LifecycleObserver) {
                if (isBaseActivityViewModel) {
                    activity.lifecycle.addObserver(viewModel)
                } else {
                    if (withView)
                        // With the fragment as the LiveData owner, every new view lifecycle owner
                        // emitted after a view is recreated gets the view model added as an
                        // observer.
                        fragment.viewLifecycleOwnerLiveData.observe(
                            fragment,
                            ViewModelLifecycleObserver(viewModel)
                        )
                    else
                        fragment.lifecycle.addObserver(viewModel)
                }
            }

            return viewModel
        }

        /**
         * Registers the view model on each owner emitted by [Fragment.getViewLifecycleOwnerLiveData].
         */
        private class ViewModelLifecycleObserver(
            private val observer: LifecycleObserver
        ) : Observer<LifecycleOwner> {

            fun observeOwner(owner: LifecycleOwner) {
                owner.lifecycle.addObserver(observer)
            }

            override fun onChanged(owner: LifecycleOwner) {
                observeOwner(owner)
            }
        }
    }

    /**
     * Same two-step deferral as MultipleViewModelFragmentObserver, applied to the base slip view
     * model's lazy.
     */
    private class BaseViewModelFragmentObserver(
        private val fragment: Fragment,
        private val viewModel: Lazy<BaseBettingSlipViewModel>
    ) : LifecycleEventObserver {

        /**
         * Waits for the fragment's creation, then defers loading the view model until the activity is created.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                // Stop observing the fragment and wait for the activity instead
                fragment.lifecycle.removeObserver(this)

                val activity = fragment.requireActivity()
                activity.lifecycle.addObserver(BaseViewModelActivityObserver(activity, viewModel))
            }
        }
    }

    /**
     * Forces baseViewModel once on the activity's ON_CREATE and then removes itself.
     */
    private class BaseViewModelActivityObserver(
        private val activity: FragmentActivity,
        private val viewModel: Lazy<BaseBettingSlipViewModel>
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                activity.lifecycle.removeObserver(this)

                // Then we can lazy load the view model
                viewModel.value
            }
        }
    }

    /**
     * The initializer behind baseViewModel. It follows the same scope, factory, theme and
     * lifecycle rules as BettingSlipMultipleViewModelProvider, applied to
     * BaseBettingSlipViewModel.
     */
    private class BaseBettingSlipViewModelProvider(
        private val fragment: Fragment,
        private val withView: Boolean,
    ) : () -> BaseBettingSlipViewModel {

        override fun invoke(): BaseBettingSlipViewModel {
            // Decides scope: an ActivityBaseViewModel subclass is shared through the activity and
            // seeded from its intent extras, and any other class is scoped to the fragment and its
            // arguments.
            val isBaseActivityViewModel =
                ActivityBaseViewModel::class.java
                    .isAssignableFrom(BaseBettingSlipViewModel::class.java)

            val activity = fragment.requireActivity()

            val owner: SavedStateRegistryOwner = if (isBaseActivityViewModel) activity else fragment
            val viewModelStoreOwner: ViewModelStoreOwner = if (isBaseActivityViewModel) activity else fragment
            val arguments = if (isBaseActivityViewModel) activity.intent.extras else fragment.arguments

            val factory = (fragment.requireActivity().application as ViewModelFactoryComponent)
                .viewModelFactory
                .create(owner, arguments)

            val viewModel: BaseBettingSlipViewModel = ViewModelProvider(viewModelStoreOwner, factory)
                .get(BaseBettingSlipViewModel::class.java)
                ?: throw IllegalStateException(
                    "The ViewModel cannot be provided: " + BaseBettingSlipViewModel::class.java
                )

            if (viewModel is StatefulViewModel<*, *>) {
                val theme = fragment.requireActivity().theme
                viewModel.setTheme(theme)
            }
            if (viewModel is LifecycleObserver) {
                if (isBaseActivityViewModel) {
                    activity.lifecycle.addObserver(viewModel)
                } else {
                    if (withView)
                        // Each view lifecycle owner the fragment emits gets the base view model
                        // added, so it follows every recreated view.
                        fragment.viewLifecycleOwnerLiveData.observe(
                            fragment,
                            BaseViewModelLifecycleObserver(viewModel)
                        )
                    else
                        fragment.lifecycle.addObserver(viewModel)
                }
            }

            return viewModel
        }

        /**
         * Registers the view model on each owner emitted by [Fragment.getViewLifecycleOwnerLiveData].
         */
        private class BaseViewModelLifecycleObserver(
            private val observer: LifecycleObserver
        ) : Observer<LifecycleOwner> {

            fun observeOwner(owner: LifecycleOwner) {
                owner.lifecycle.addObserver(observer)
            }

            override fun onChanged(owner: LifecycleOwner) {
                observeOwner(owner)
            }
        }
    }
}
