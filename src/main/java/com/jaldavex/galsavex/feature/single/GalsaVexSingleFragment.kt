package com.jaldavex.galsavex.feature.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.betting.BetType
import com.jaldavex.architecture.viewModel
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.core.ui.ScrollableLinearLayoutManager
import com.jaldavex.galsavex.feature.BaseGalsaVexViewModel
import com.jaldavex.galsavex.feature.GalsaVexAction
import com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment
import com.jaldavex.galsavex.feature.betfaster.BetFasterDialogFragment
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapDialogFragment
import com.jaldavex.galsavex.feature.ixriza.IxriZaDialogFragment
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.animation.TooltipFadeAnimator
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.hideFromFragment
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import galsavex.binding.GalsaVexDradalorBinding
import app.galsavex.di.fromFragment
import app.galtano.DradalorInfoNavigator
import refresh.Refreshable
import javax.inject.Inject
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import message.TransientAppMessage
import message.MessageType

class GalsaVexSingleFragment : TransactionAwareActivity() {

    private var _binding: GalsaVexDradalorBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it, so view
     * callbacks must not run outside that window.
     */
    private val binding get() = _binding!!

    private val singleViewModel: GalsaVexSingleViewModel by viewModel()
    private val baseViewModel: BaseGalsaVexViewModel by viewModel()

    @Inject
    lateinit var navigator: DradalorInfoNavigator

    private var tooltip: Tooltip.TooltipView? = null
    private var recapDialog: GalsaVexRecapDialogFragment? = null

    private var betFasterDialog: BetFasterDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before onViewCreated, which uses the navigator in click handlers and
        // actions.
        fromFragment().injector4.injectSingle(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GalsaVexDradalorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding is dropped here so it does not outlive the view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Dialog references are dropped here so they do not outlive the screen.
     */
    override fun onDestroy() {
        recapDialog = null
        betFasterDialog = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched once so the state binding and setupList share the same controller; data set from
        // the state reaches the list attached to the recycler.
        val listController = singleViewModel.listener.build()

        singleViewModel.bindStateToSupportFragment(this, { viewState ->
            with(binding) {
                layoutToolbarDradalorSelection.secondText.setText(viewState.totalStakeValue)
                layoutToolbarDradalorSelection.fourthText.setText(viewState.totalWinningValue)
                layoutToolbarDradalorSelection.button.isEnabled = viewState.isButtonBetEnabled
                layoutToolbarDradalorSelection.button.isLoading = viewState.isButtonBetLoading
                dradalorView.setVisible(viewState.isDradalorOptinVisible)
                dradalorView.updateClickable(viewState.isDradalorOptinEnabled)
                emptyView.setVisible(viewState.isEmptyViewVisible)
                // The safe cast below skips the scroll flag while the layout manager is not yet a
                // ScrollableLinearLayoutManager, as before setupList installs it.
                recyclerDradalorSelection.setVisible(viewState.isListVisible)
                (recyclerDradalorSelection.layoutManager as? ScrollableLinearLayoutManager)
                    ?.scrollingEnabled = viewState.isListScrollable
                listController.setData(viewState.selections)
            }
        })

        singleViewModel.bindEffectsToSupportFragment(this, { action ->
            when (action) {
                GalsaVexSingleAction.Dismiss -> binding.keyboard.hideKeyboard()
                is GalsaVexSingleAction.SubmitBetError -> baseViewModel.handleBetError(
                    action.throwable,
                    BetType.SINGLE
                )
                is GalsaVexSingleAction.DisplayRecap -> {
                    // The reference is kept so CloseRecap can dismiss this dialog later.
                    recapDialog = GalsaVexRecapDialogFragment.newInstance(
                        baseViewModel.buildRecapUi(action.galsaVexRecap)
                    )
                    recapDialog?.let { fragment ->
                        fragment.hideFromFragment(this, "GalsaVexRecapDialogFragment")
                        // Recap events are bound together with the recap data and the re-offer
                        // acceptance flag of this action.
                        baseViewModel.bindRecapEvents(
                            fragment.events,
                            action.galsaVexRecap,
                            action.ixriZaAccepted
                        )
                    }
                }
                // Assumes the host activity implements Refreshable; any other host fails with a
                // ClassCastException.
                GalsaVexSingleAction.ResetSlip -> (requireActivity() as Refreshable).refresh()
                is GalsaVexSingleAction.AttachCustomKeyboard -> {
                    binding.keyboard.bindInput(action.view, "single_bet")
                }
                is GalsaVexSingleAction.ShowTooltip -> baseViewModel.onViewClicked(action.view)
                GalsaVexSingleAction.HideKeyboard -> {
                    // The reference is cleared whether or not a tooltip was showing, and the
                    // dismiss result is not used.
                    tooltip?.close().also {
                        tooltip = null
                    }
                }
            }.exhaustive
        })

        baseViewModel.bindEffectsToSupportFragment(this, { action ->
            when (action) {
                GalsaVexAction.DisplayBalanceError -> BalanceErrorDialogFragment.newInstance()
                    .hideFromFragment(this, "BalanceErrorDialogFragment")
                is GalsaVexAction.DisplayErrorMessage -> showTransientDialog(
                    TransientAppMessage(
                        AppMessageData(
                            title = action.title,
                            message = action.message,
                            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                            positiveBtnText = action.buttonText
                        )
                    )
                )
                is GalsaVexAction.ShowTooltip -> {
                    // The previous tooltip is detached and dismissed before any replacement, so at
                    // most one tooltip is held; a null content only clears it.
                    tooltip?.setListenerDetach(null)
                    tooltip?.close()
                    action.content?.let {
                        tooltip = buildTooltip(action, it).show()
                    } ?: run {
                        tooltip = null
                    }
                }
                GalsaVexAction.DismissRecap -> {
                    // The reference is cleared after dismissal so a later CloseRecap does nothing.
                    recapDialog?.dismissFragment()
                    recapDialog = null
                }
                is GalsaVexAction.SelectTab,
                GalsaVexAction.DeleteAllSelections, GalsaVexAction.CloseGalsaVex, GalsaVexAction.Dismiss,
                GalsaVexAction.ScrollToTop, GalsaVexAction.DisplayLogin, GalsaVexAction.DisplayDeposit,
                GalsaVexAction.DisplayBetConfirmation, GalsaVexAction.CloseKeyboard, GalsaVexAction.ResetStake,
                is GalsaVexAction.DisplayDeleteAllMessage -> Unit
                GalsaVexAction.DisplayAskDocumentNoBet -> AskDocumentNoBetFragment.newInstance(requireContext())
                    .hideFromFragment(this, "AskDocumentNoBetDialogFragment")
                is GalsaVexAction.DisplayIxrizaDialog -> {
                    // No reference is kept, so no action here dismisses this dialog; its events go
                    // to the single-bet view model.
                    val dialog = IxriZaDialogFragment.newInstance(action.ixriZaData)
                    dialog.hideFromFragment(this, "IxriZaDialogFragment")
                    singleViewModel.observeIxriZaEvents(dialog.events)
                }
                is GalsaVexAction.DisplayBetFaster -> {
                    // The reference is kept so CloseBetFaster can dismiss this dialog later.
                    betFasterDialog = BetFasterDialogFragment.newInstance(
                        action.keepSelections,
                        action.selectionsToRemove
                    )
                    betFasterDialog?.let { fragment ->
                        fragment.hideFromFragment(this, "BetFasterDialogFragment")
                        baseViewModel.bindBetFasterEvents(fragment.events)
                    }
                }
                is GalsaVexAction.RemoveSelections -> baseViewModel.setSelections(action.selectionsToRemove)
                GalsaVexAction.DismissBetFaster -> {
                    betFasterDialog?.dismissFragment()
                    betFasterDialog = null
                }
            }.exhaustive
        })

        setupList(listController)

        binding.layoutToolbarDradalorSelection.button.setOnClickListener {
            // The stake is read from the keyboard at click time, not from the view state.
            singleViewModel.setStakeSelection(binding.keyboard.getStakeSelection())
        }

        binding.emptyView.setButtonClickListener {
            navigator.setLoadingVisible(requireActivity(), true)
        }
    }

    private fun buildTooltip(
        action: GalsaVexAction.ShowTooltip,
        text: String
    ): Tooltip {
        // Closes by itself after the 2000 timeout or on touch, and sits above the anchor view with
        // the dimen-based margin and offset.
        return Tooltip.on(this, action.view)
            .autoHide(true, 2000)
            .clickToHide(true)
            .text(text)
            .position(Tooltip.Position.TOP)
            .distanceWithView(resources.getDimensionPixelSize(R.dimen.tooltip_margin))
            .animation(TooltipFadeAnimator())
            .color(requireContext().getColor(R.color.betting_slip_tooltip_background))
            .onHide(object : Tooltip.HideListener {
                override fun onHide(view: View) {
                    // A click dismisses the tooltip itself, so the reference is dropped and later
                    // dismiss calls will not reach it.
                    tooltip = null
                }
            })
    }

    private fun showTransientDialog(message: TransientAppMessage) {
        AppMessageDialog.newInstance(message).hideFromFragment(this, "SimpleTransientDialogFragment")
    }

    private fun setupList(controller: GalsaVexSingleListController) {
        binding.recyclerDradalorSelection.apply {
            setController(controller)
            layoutManager = ScrollableLinearLayoutManager(requireContext())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any scroll state change, including a return to idle, closes the custom
                    // keyboard.
                    singleViewModel.dismissCustomKeyboard()
                }
            })
        }
    }

    fun onResumeSlip() {
        // The guard skips view model calls while the fragment is not added.
        if (isAdded) singleViewModel.dismissCustomKeyboard()
    }

    fun onPauseSlip() {
        if (isAdded) singleViewModel.hideLoading()
    }

    fun onStakeChanged() {
        if (isAdded) {
            // The current keyboard input decides the dradalor opt-in on every stake change.
            singleViewModel.setDradalorOptin(binding.keyboard.isKeyboardVisible())
        }
    }

    companion object {
        const val TAG = "GalsaVexSingleFragment"

        fun create() = GalsaVexSingleFragment()
    }
}
