/*
 * Screen for the single-bet slip. It draws BettingSlipSingleViewModel state into the toolbar
 * totals, the opt-in view and the selection list, and it reacts to effects from both that view
 * model and BaseBettingSlipViewModel. Those effects open the recap, balance, re-offer, document
 * and bet-faster dialogs, pass each dialog's event stream back to a view model, and drive the
 * custom keyboard and a single tooltip. References to dialogs that must be dismissed later are
 * kept in fields. The bet button hands the keyboard's stake selection to the view model, which
 * starts placement. The host calls onResumeSlip, onPauseSlip and onStakeChanged.
 */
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
import com.jaldavex.galsavex.feature.BaseBettingSlipViewModel
import com.jaldavex.galsavex.feature.BettingSlipAction
import com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment
import com.jaldavex.galsavex.feature.betfaster.BetFasterDialogFragment
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapDialogFragment
import com.jaldavex.galsavex.feature.ixriza.ReOfferDialogFragment
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.animation.TooltipFadeAnimator
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.hideFromFragment
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import galsavex.binding.BettingSlipFreebetBinding
import app.galsavex.di.fromFragment
import app.galtano.FreebetInfoNavigator
import refresh.Refreshable
import javax.inject.Inject
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import message.TransientAppMessage
import message.MessageType

class BettingSlipSingleFragment : TransactionAwareActivity() {

    private var _binding: BettingSlipFreebetBinding? = null
    /**
     * Throws if read before onCreateView sets the binding or after onDestroyView clears it, so view
     * callbacks must not run outside that window.
     */
    private val binding get() = _binding!!

    private val singleViewModel: BettingSlipSingleViewModel by viewModel()
    private val baseViewModel: BaseBettingSlipViewModel by viewModel()

    /**
     * Set by injectSingle in onCreate; in this class only the empty view's button uses it.
     */
    @Inject
    lateinit var navigator: FreebetInfoNavigator

    /**
     * At most one tooltip is referenced at a time. The field is cleared when the tooltip hides,
     * when HideKeyboard arrives, or when a ShowTooltip has no content.
     */
    private var tooltip: Tooltip.TooltipView? = null
    /**
     * Kept so that DismissRecap can close the dialog opened by the last DisplayRecap.
     */
    private var recapDialog: BettingSlipRecapDialogFragment? = null

    /**
     * Kept so that DismissBetFaster can close the last bet-faster dialog.
     */
    private var betFasterDialog: BetFasterDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view exists, so navigator is ready for the click listener set
        // in onViewCreated.
        fromFragment().injector4.injectSingle(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BettingSlipFreebetBinding.inflate(inflater, container, false)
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

        // Built once per view. Its row callbacks are the view model's own methods, so row events
        // reach the view model directly.
        val listController = singleViewModel.listener.build()

        singleViewModel.bindStateToSupportFragment(this, { viewState ->
            with(binding) {
                layoutToolbarDradalorSelection.secondText.setText(viewState.totalStakeValue)
                layoutToolbarDradalorSelection.fourthText.setText(viewState.totalWinningValue)
                layoutToolbarDradalorSelection.button.isEnabled = viewState.isButtonBetEnabled
                layoutToolbarDradalorSelection.button.isLoading = viewState.isButtonBetLoading
                dradalorView.setVisible(viewState.isFreebetOptinVisible)
                dradalorView.updateClickable(viewState.isFreebetOptinEnabled)
                emptyView.setVisible(viewState.isEmptyViewVisible)
                recyclerDradalorSelection.setVisible(viewState.isListVisible)
                (recyclerDradalorSelection.layoutManager as? ScrollableLinearLayoutManager)
                    ?.scrollingEnabled = viewState.isListScrollable
                // Hands the latest selection view states to the controller, which rebuilds the
                // rows.
                listController.setData(viewState.selections)
            }
        })

        singleViewModel.bindEffectsToSupportFragment(this, { action ->
            when (action) {
                // Dismiss only hides the custom keyboard. It arrives on scroll, resume, pause,
                // opt-in changes and when placement starts.
                BettingSlipSingleAction.Dismiss -> binding.keyboard.hideKeyboard()
                is BettingSlipSingleAction.SubmitBetError -> baseViewModel.handleBetError(
                    action.throwable,
                    BetType.SINGLE
                )
                is BettingSlipSingleAction.DisplayRecap -> {
                    // Each recap effect creates a new dialog. Its events are bound in the base
                    // view model together with the recap and whether the recap came from an
                    // accepted re-offer.
                    recapDialog = BettingSlipRecapDialogFragment.newInstance(
                        baseViewModel.buildRecapUi(action.bettingSlipRecap)
                    )
                    recapDialog?.let { fragment ->
                        fragment.hideFromFragment(this, "GalsaVexRecapDialogFragment")
                        baseViewModel.bindRecapEvents(
                            fragment.events,
                            action.bettingSlipRecap,
                            action.reOfferAccepted
                        )
                    }
                }
                // The hosting activity must implement Refreshable; otherwise the cast throws
                // ClassCastException.
                BettingSlipSingleAction.ResetSlip -> (requireActivity() as Refreshable).refresh()
                is BettingSlipSingleAction.AttachCustomKeyboard -> {
                    // This key matches SINGLE_TYPE_BET in the view model.
                    binding.keyboard.bindInput(action.view, "single_bet")
                }
                is BettingSlipSingleAction.ShowTooltip -> baseViewModel.onViewClicked(action.view)
                BettingSlipSingleAction.HideKeyboard -> {
                    // HideKeyboard closes the current tooltip, not the keyboard. The field is
                    // cleared even when no tooltip was open.
                    tooltip?.close().also {
                        tooltip = null
                    }
                }
            }.exhaustive
        })

        baseViewModel.bindEffectsToSupportFragment(this, { action ->
            when (action) {
                // The balance error dialog is created afresh each time, and no reference to it is
                // kept.
                BettingSlipAction.DisplayBalanceError -> BalanceErrorDialogFragment.newInstance()
                    .hideFromFragment(this, "BalanceErrorDialogFragment")
                is BettingSlipAction.DisplayErrorMessage -> showTransientDialog(
                    TransientAppMessage(
                        AppMessageData(
                            title = action.title,
                            message = action.message,
                            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                            positiveBtnText = action.buttonText
                        )
                    )
                )
                is BettingSlipAction.ShowTooltip -> {
                    // The previous tooltip loses its detach listener and is closed before a new
                    // one is shown. A null content leaves no tooltip at all.
                    tooltip?.setListenerDetach(null)
                    tooltip?.close()
                    action.content?.let {
                        tooltip = buildTooltip(action, it).show()
                    } ?: run {
                        tooltip = null
                    }
                }
                // Dismisses the recap opened by the last DisplayRecap and forgets it, so a second
                // DismissRecap does nothing.
                BettingSlipAction.DismissRecap -> {
                    recapDialog?.dismissFragment()
                    recapDialog = null
                }
                is BettingSlipAction.SelectTab,
                BettingSlipAction.DeleteAllSelections, BettingSlipAction.CloseBettingSlip, BettingSlipAction.Dismiss,
                BettingSlipAction.ScrollToTop, BettingSlipAction.DisplayLogin, BettingSlipAction.DisplayDeposit,
                BettingSlipAction.DisplayBetConfirmation, BettingSlipAction.CloseKeyboard, BettingSlipAction.ResetStake,
                is BettingSlipAction.DisplayDeleteAllMessage -> Unit
                BettingSlipAction.DisplayAskDocumentNoBet -> AskDocumentNoBetFragment.newInstance(requireContext())
                    .hideFromFragment(this, "AskDocumentNoBetDialogFragment")
                is BettingSlipAction.DisplayReOfferDialog -> {
                    // Re-offer dialog events go to the single view model, which places the offered
                    // bet when the offer is accepted.
                    val dialog = ReOfferDialogFragment.newInstance(action.reOfferData)
                    dialog.hideFromFragment(this, "IxriZaDialogFragment")
                    singleViewModel.observeReOfferEvents(dialog.events)
                }
                is BettingSlipAction.DisplayBetFaster -> {
                    betFasterDialog = BetFasterDialogFragment.newInstance(
                        action.keepSelections,
                        action.selectionsToRemove
                    )
                    betFasterDialog?.let { fragment ->
                        fragment.hideFromFragment(this, "BetFasterDialogFragment")
                        // Bet-faster events are bound in the base view model, the same way as the
                        // recap's.
                        baseViewModel.bindBetFasterEvents(fragment.events)
                    }
                }
                is BettingSlipAction.RemoveSelections -> baseViewModel.setSelections(action.selectionsToRemove)
                BettingSlipAction.DismissBetFaster -> {
                    betFasterDialog?.dismissFragment()
                    betFasterDialog = null
                }
            }.exhaustive
        })

        setupList(listController)

        binding.layoutToolbarDradalorSelection.button.setOnClickListener {
            // The keyboard's current stake selection starts bet placement in the view model.
            singleViewModel.setStakeSelection(binding.keyboard.getStakeSelection())
        }

        binding.emptyView.setButtonClickListener {
            // The empty view's button only turns on loading through the navigator.
            navigator.setLoadingVisible(requireActivity(), true)
        }
    }

    /**
     * The tooltip appears above the view with a fade and hides after 2000 or on click. Hiding
     * clears the tooltip field, so later effects do not close a tooltip that is already gone.
     */
    private fun buildTooltip(
        action: BettingSlipAction.ShowTooltip,
        text: String
    ): Tooltip {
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
                    tooltip = null
                }
            })
    }

    private fun showTransientDialog(message: TransientAppMessage) {
        AppMessageDialog.newInstance(message).hideFromFragment(this, "SimpleTransientDialogFragment")
    }

    /**
     * Any change of scroll state, including the start of a drag, dismisses the custom keyboard
     * through the view model.
     */
    private fun setupList(controller: BettingSlipSingleListController) {
        binding.recyclerDradalorSelection.apply {
            setController(controller)
            layoutManager = ScrollableLinearLayoutManager(requireContext())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    singleViewModel.dismissCustomKeyboard()
                }
            })
        }
    }

    /**
     * Host callbacks may arrive while the fragment is detached; the isAdded check makes them do
     * nothing then.
     */
    fun onResumeSlip() {
        if (isAdded) singleViewModel.dismissCustomKeyboard()
    }

    /**
     * hideLoading sends Dismiss, so pausing hides the keyboard.
     */
    fun onPauseSlip() {
        if (isAdded) singleViewModel.hideLoading()
    }

    fun onStakeChanged() {
        if (isAdded) {
            // The current keyboard input decides the dradalor opt-in on every stake change.
            singleViewModel.setFreebetOptin(binding.keyboard.isKeyboardVisible())
        }
    }

    companion object {
        const val TAG = "GalsaVexSingleFragment"

        fun create() = BettingSlipSingleFragment()
    }
}
