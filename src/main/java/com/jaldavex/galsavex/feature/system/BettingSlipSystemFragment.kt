/*
 * Renders the system-bet screen and relays user input to two view models.
 * BettingSlipSystemViewModel owns the stake, template and selection state.
 * BaseBettingSlipViewModel builds recap content, handles bet errors and emits the general slip
 * effects. onViewCreated creates the list controller, binds system state to the views, routes both
 * effect streams to dialogs, keyboard and navigation, and finally wires the clickable views back
 * to the view model. View access goes through a binding that exists only while the view is alive,
 * and injection happens in onCreate before any view is built.
 */
package com.jaldavex.galsavex.feature.system

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import message.MessageType
import app.betting.BetType
import com.jaldavex.architecture.viewModel
import com.jaldavex.galsavex.core.ui.ScrollableLinearLayoutManager
import com.jaldavex.galsavex.feature.BaseBettingSlipViewModel
import com.jaldavex.galsavex.feature.BettingSlipAction
import com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment
import com.jaldavex.galsavex.feature.multiple.BettingSlipMultipleListController
import com.jaldavex.galsavex.feature.multiple.MultiplusBlockViewState
import com.jaldavex.galsavex.feature.recap.BettingSlipRecapDialogFragment
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.hideFromFragment
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import galsavex.binding.BettingSlipSystemBinding
import app.galsavex.di.fromFragment
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.galtano.FreebetInfoNavigator
import message.TransientAppMessage
import refresh.Refreshable
import javax.inject.Inject

internal class BettingSlipSystemFragment : TransactionAwareActivity() {

    companion object {
        const val TAG = "GalsaVexSystemFragment"

        fun newInstance(): BettingSlipSystemFragment =
            BettingSlipSystemFragment()
    }

    /**
     * lateinit, set by BettingSlipSystemFragmentInjector.inject. Reading it before that assignment
     * throws UninitializedPropertyAccessException; the DisplayLogin branch is its reader.
     */
    @Inject
    lateinit var navigator: FreebetInfoNavigator

    /**
     * Backing field for binding. A null check on it, as in submitStake, is how code tells whether
     * the view currently exists.
     */
    private var viewBinding: BettingSlipSystemBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = viewBinding!!
    private val systemViewModel: BettingSlipSystemViewModel by viewModel()
    private val baseViewModel: BaseBettingSlipViewModel by viewModel()
    /**
     * Set when a DisplayRecap effect opens a dialog, and cleared by DismissRecap or onDestroy, so
     * a later dismissal reaches the same dialog.
     */
    private var recapDialog: BettingSlipRecapDialogFragment? = null

    /**
     * Both the explanation effect and the base error effect show their messages through this one
     * helper, under the same fixed tag.
     */
    private fun showMessage(message: TransientAppMessage) {
        AppMessageDialog.newInstance(message)
            .hideFromFragment(this, "SimpleTransientDialogFragment")
    }

    /**
     * Connects the views to the system view model. Stake field events become stake updates,
     * template picks update the selected template, and the two buttons trigger info and bet
     * placement. It reads binding throughout, so it must run while the view exists.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpViews(controller: BettingSlipMultipleListController) {
        systemViewModel.observeStakeEvents(binding.stakeField.eventsObservable)
        binding.templateField.onSystemTemplateSelected = { systemType ->
            systemViewModel.selectSystemTemplate(systemType)
        }
        binding.emptyView.run {
            setButtonClickListener(::onPlaceBetClick)
        }
        binding.layoutToolbarSystem.button.run {
            setOnClickListener(::onStakeSubmitClick)
        }
        binding.recycler.run {
            // The state renderer casts to ScrollableLinearLayoutManager to toggle scrolling. With
            // any other layout manager that safe cast yields null and isListScrollable has no
            // effect.
            layoutManager = ScrollableLinearLayoutManager(requireContext())
            setController(controller)
        }
    }

    /**
     * Sends ShowInfo (shouldRetry is false); the effect handler turns that into a refresh of the
     * host activity.
     */
    private fun onPlaceBetClick(view: View) {
        systemViewModel.sendRetryOrInfo(false)
    }

    /**
     * Only the keyboard's SelectionStake comes from here, and it reaches analytics alone. The
     * amount sent is the stake the view model already holds from stake field events.
     */
    private fun onStakeSubmitClick(view: View) {
        systemViewModel.placeBet(binding.keyboard.getStakeSelection())
    }

    fun onDismissed() {
    }

    /**
     * Sends RetryBet, which this fragment handles by closing the keyboard and clearing the stake
     * focus. Nothing is sent when the fragment is not attached.
     */
    fun refreshData() {
        if (isAdded) {
            systemViewModel.retryBet()
        }
    }

    /**
     * Guarded by isAdded and the binding because it reads the keyboard through the binding, which
     * exists only while the view is alive.
     */
    internal fun submitStake() {
        if (isAdded && viewBinding != null) {
            // Pushes the field's current stake into the stake stream, which recomputes totals just
            // as a StakeChanged event does.
            systemViewModel.setStake(binding.stakeField.stake)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any view is created, so navigator is already set when effect
        // handlers can first read it.
        fromFragment().injector4.injectSystem(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        viewBinding = BettingSlipSystemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view references so they are not retained once the view is destroyed.
        viewBinding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the dialog reference so it is not retained once the screen is destroyed.
        recapDialog = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The controller is created before the state binding because the state lambda feeds it the
        // selections on every update.
        val controller = systemViewModel.getMultipleListController().create()

        // Each state emission redraws the whole screen: toolbar totals, button state, visibility
        // of freebet, list, empty view and stake/error containers, and the selection list.
        systemViewModel.bindStateToSupportFragment(this) { viewState ->
            viewState.systemModel?.let {
                binding.templateField.setModel(it)
            }
            binding.templateField.setEnabled(viewState.isTemplateFieldEnabled)
            binding.layoutToolbarSystem.secondText.setText(viewState.totalStake)
            binding.layoutToolbarSystem.fourthText.setText(viewState.totalWinnings)
            binding.layoutToolbarSystem.button.setEnabled(viewState.isRoundedButtonEnabled)
            binding.layoutToolbarSystem.button.isLoading = viewState.isRoundedButtonLoading
            binding.dradalorView.setVisible(viewState.hasToShowFreebet)
            binding.dradalorView.updateClickable(viewState.isFreebetOptinEnabled)
            binding.recycler.setVisible(viewState.hasToShowListSelection)
            (binding.recycler.layoutManager as? ScrollableLinearLayoutManager)?.scrollingEnabled =
                viewState.isListScrollable
            binding.emptyView.setVisible(viewState.hasToShowEmptyView)
            binding.layoutBox000.setVisible(viewState.isStakeContainerVisible)
            binding.stakeField.editText.isEnabled = viewState.isStakeContainerEnabled
            binding.stakeField.setFreebetEnabled(viewState.useFreebet)
            binding.stakeField.setErrorMessage(viewState.errorStakeMessage)
            binding.layoutBox001.setVisible(viewState.isErrorContainerVisible)
            binding.label.setText(viewState.errorMessage)
            // A default MultiplusBlockViewState is passed on every render, so no multiplus values
            // from the system state reach the list.
            controller.setData(
                viewState.selections,
                MultiplusBlockViewState()
            )
        }

        // The when is used as an expression through .exhaustive. Adding a BettingSlipSystemAction
        // subtype therefore fails to compile until a branch is added here.
        systemViewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is BettingSlipSystemAction.DisplaySystemBetExplanations -> {
                    effect.run {
                        TransientAppMessage(
                            AppMessageData(
                                title = title,
                                message = message,
                                buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                                positiveBtnText = positiveButton
                            )
                        )
                    }.let(::showMessage)
                }
                is BettingSlipSystemAction.DisplayRecap -> {
                    // The base view model turns the recap into dialog content. The dialog is
                    // shown, its event stream is bound back to the base view model together with
                    // the recap, and the dialog is kept in recapDialog for later dismissal.
                    baseViewModel.run {
                        buildRecapUi(effect.bettingSlipRecap)
                    }.run {
                        BettingSlipRecapDialogFragment.newInstance(this)
                    }.also {
                        it.hideFromFragment(this, "GalsaVexRecapDialogFragment")
                        baseViewModel.bindRecapEvents(it.events, effect.bettingSlipRecap, false)
                        recapDialog = it
                    }
                }
                is BettingSlipSystemAction.SubmitBetError -> {
                    baseViewModel.handleBetError(effect.throwable, BetType.SYSTEM)
                }
                BettingSlipSystemAction.ClearSystemBet -> {
                    // A Reset event from the stake field lands here. The keyboard is rebound to
                    // the stake input under "system_bet", the same key the view model uses when it
                    // saves a suggested stake.
                    binding.keyboard.bindInput(binding.stakeField.editText, "system_bet")
                }
                BettingSlipSystemAction.RetryBet -> {
                    // placeBet sends this when its request is subscribed, and refreshData sends it
                    // too; both close the keyboard and drop the stake field's focus.
                    binding.keyboard.hideKeyboard()
                    binding.stakeField.clearFocus()
                }
                BettingSlipSystemAction.ShowInfo -> {
                    (requireActivity() as Refreshable).refresh()
                }
            }.exhaustive
        }

        // Effects from the base view model. Several are ignored on this screen but are still
        // listed, because the when must name every case to compile without an else.
        baseViewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is BettingSlipAction.DisplayErrorMessage -> {
                    effect.run {
                        TransientAppMessage(
                            AppMessageData(
                                title = title,
                                message = message,
                                buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                                positiveBtnText = buttonText
                            )
                        )
                    }.let(::showMessage)
                }
                is BettingSlipAction.SelectTab -> {
                }
                BettingSlipAction.DisplayBalanceError -> {
                    BalanceErrorDialogFragment.newInstance()
                        .hideFromFragment(this, "BalanceErrorDialogFragment")
                }
                BettingSlipAction.DisplayLogin -> {
                    navigator.openSignIn(requireContext())
                }
                // Dismisses the recap dialog opened by DisplayRecap, if one is still referenced,
                // and drops the reference.
                BettingSlipAction.DismissRecap -> {
                    recapDialog?.dismissFragment()
                    recapDialog = null
                }
                BettingSlipAction.DisplayAskDocumentNoBet -> {
                    AskDocumentNoBetFragment.newInstance(requireContext())
                        .hideFromFragment(this, "AskDocumentNoBetDialogFragment")
                }
                is BettingSlipAction.RemoveSelections -> {
                    baseViewModel.setSelections(effect.selectionsToRemove)
                }
                is BettingSlipAction.DisplayReOfferDialog -> {
                }
                is BettingSlipAction.DisplayBetFaster -> {
                }
                is BettingSlipAction.DisplayDeleteAllMessage -> {
                }
                is BettingSlipAction.ShowTooltip -> {
                }
                BettingSlipAction.CloseKeyboard, BettingSlipAction.DeleteAllSelections, BettingSlipAction.Dismiss,
                BettingSlipAction.DismissBetFaster, BettingSlipAction.DisplayBetConfirmation,
                BettingSlipAction.DisplayDeposit, BettingSlipAction.ResetStake, BettingSlipAction.ScrollToTop -> {
                }
                BettingSlipAction.CloseBettingSlip -> {
                }
            }.exhaustive
        }

        // Runs after both bindings are registered, so input wired here produces state and effects
        // that already have observers.
        setUpViews(controller)
    }
}
