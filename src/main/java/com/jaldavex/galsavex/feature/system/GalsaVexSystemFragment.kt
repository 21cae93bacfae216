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
import com.jaldavex.galsavex.feature.BaseGalsaVexViewModel
import com.jaldavex.galsavex.feature.GalsaVexAction
import com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment
import com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleListController
import com.jaldavex.galsavex.feature.multiple.MultiplusBlockViewState
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapDialogFragment
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.hideFromFragment
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import galsavex.binding.GalsaVexSystemBinding
import app.galsavex.di.fromFragment
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.galtano.DradalorInfoNavigator
import message.TransientAppMessage
import refresh.Refreshable
import javax.inject.Inject

internal class GalsaVexSystemFragment : TransactionAwareActivity() {

    companion object {
        const val TAG = "GalsaVexSystemFragment"

        fun newInstance(): GalsaVexSystemFragment =
            GalsaVexSystemFragment()
    }

    @Inject
    lateinit var navigator: DradalorInfoNavigator

    private var viewBinding: GalsaVexSystemBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = viewBinding!!
    private val systemViewModel: GalsaVexSystemViewModel by viewModel()
    private val baseViewModel: BaseGalsaVexViewModel by viewModel()
    private var recapDialog: GalsaVexRecapDialogFragment? = null

    /**
     * The fixed tag identifies the dialog in the fragment manager.
     */
    private fun showMessage(message: TransientAppMessage) {
        AppMessageDialog.newInstance(message)
            .hideFromFragment(this, "SimpleTransientDialogFragment")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpViews(controller: GalsaVexMultipleListController) {
        // The stake field's event stream drives stake updates in the view model.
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
            layoutManager = ScrollableLinearLayoutManager(requireContext())
            setController(controller)
        }
    }

    private fun onPlaceBetClick(view: View) {
        systemViewModel.sendRetryOrInfo(false)
    }

    private fun onStakeSubmitClick(view: View) {
        systemViewModel.placeBet(binding.keyboard.getStakeSelection())
    }

    fun onDismissed() {
    }

    fun refreshData() {
        // Refresh may be requested while detached; the view model is only touched once attached.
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
            systemViewModel.setStake(binding.stakeField.stake)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before any effect uses navigator, such as OpenSignIn.
        fromFragment().injector4.injectSystem(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = GalsaVexSystemBinding.inflate(inflater, container, false)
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

        // One controller per view, shared by the state binding and setUpViews so both work on the
        // same list.
        val controller = systemViewModel.getMultipleListController().create()

        systemViewModel.bindStateToSupportFragment(this) { viewState ->
            viewState.systemModel?.let {
                binding.templateField.setModel(it)
            }
            binding.templateField.setEnabled(viewState.isTemplateFieldEnabled)
            binding.layoutToolbarSystem.secondText.setText(viewState.totalStake)
            binding.layoutToolbarSystem.fourthText.setText(viewState.totalWinnings)
            binding.layoutToolbarSystem.button.setEnabled(viewState.isRoundedButtonEnabled)
            binding.layoutToolbarSystem.button.isLoading = viewState.isRoundedButtonLoading
            binding.dradalorView.setVisible(viewState.hasToShowDradalor)
            binding.dradalorView.updateClickable(viewState.isDradalorOptinEnabled)
            // The scroll flag below uses a safe cast because the layout manager is only assigned
            // in setUpViews, which runs after this binding is registered; a state delivered before
            // then skips that step.
            binding.recycler.setVisible(viewState.hasToShowListSelection)
            (binding.recycler.layoutManager as? ScrollableLinearLayoutManager)?.scrollingEnabled =
                viewState.isListScrollable
            binding.emptyView.setVisible(viewState.hasToShowEmptyView)
            binding.layoutBox000.setVisible(viewState.isStakeContainerVisible)
            binding.stakeField.editText.isEnabled = viewState.isStakeContainerEnabled
            binding.stakeField.setDradalorEnabled(viewState.useDradalor)
            binding.stakeField.setErrorMessage(viewState.errorStakeMessage)
            binding.layoutBox001.setVisible(viewState.isErrorContainerVisible)
            binding.label.setText(viewState.errorMessage)
            // The multiplus block always gets a default view state on this screen; only the
            // selections come from the state.
            controller.setData(
                viewState.selections,
                MultiplusBlockViewState()
            )
        }

        systemViewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is GalsaVexSystemAction.DisplaySystemBetExplanations -> {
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
                is GalsaVexSystemAction.DisplayRecap -> {
                    baseViewModel.run {
                        buildRecapUi(effect.galsaVexRecap)
                    }.run {
                        GalsaVexRecapDialogFragment.newInstance(this)
                    }.also {
                        it.hideFromFragment(this, "GalsaVexRecapDialogFragment")
                        baseViewModel.bindRecapEvents(it.events, effect.galsaVexRecap, false)
                        // Kept so a later DismissRecap can close this exact dialog.
                        recapDialog = it
                    }
                }
                is GalsaVexSystemAction.SubmitBetError -> {
                    baseViewModel.handleBetError(effect.throwable, BetType.SYSTEM)
                }
                GalsaVexSystemAction.ClearSystemBet -> {
                    binding.keyboard.bindInput(binding.stakeField.editText, "system_bet")
                }
                GalsaVexSystemAction.RetryBet -> {
                    binding.keyboard.hideKeyboard()
                    binding.stakeField.clearFocus()
                }
                // Throws a ClassCastException if the host activity does not implement Refreshable.
                GalsaVexSystemAction.ShowInfo -> {
                    (requireActivity() as Refreshable).refresh()
                }
            }.exhaustive
        }

        // Every action is listed because the when is passed to exhaustive; the empty branches are
        // actions this screen ignores.
        baseViewModel.bindEffectsToSupportFragment(this) { effect ->
            when (effect) {
                is GalsaVexAction.DisplayErrorMessage -> {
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
                is GalsaVexAction.SelectTab -> {
                }
                GalsaVexAction.DisplayBalanceError -> {
                    BalanceErrorDialogFragment.newInstance()
                        .hideFromFragment(this, "BalanceErrorDialogFragment")
                }
                GalsaVexAction.DisplayLogin -> {
                    navigator.openSignIn(requireContext())
                }
                GalsaVexAction.DismissRecap -> {
                    // May be null if no recap was shown or it was already dismissed; resetting to
                    // null makes a repeated DismissRecap a no-op.
                    recapDialog?.dismissFragment()
                    recapDialog = null
                }
                GalsaVexAction.DisplayAskDocumentNoBet -> {
                    AskDocumentNoBetFragment.newInstance(requireContext())
                        .hideFromFragment(this, "AskDocumentNoBetDialogFragment")
                }
                is GalsaVexAction.RemoveSelections -> {
                    baseViewModel.setSelections(effect.selectionsToRemove)
                }
                is GalsaVexAction.DisplayIxrizaDialog -> {
                }
                is GalsaVexAction.DisplayBetFaster -> {
                }
                is GalsaVexAction.DisplayDeleteAllMessage -> {
                }
                is GalsaVexAction.ShowTooltip -> {
                }
                GalsaVexAction.CloseKeyboard, GalsaVexAction.DeleteAllSelections, GalsaVexAction.Dismiss,
                GalsaVexAction.DismissBetFaster, GalsaVexAction.DisplayBetConfirmation,
                GalsaVexAction.DisplayDeposit, GalsaVexAction.ResetStake, GalsaVexAction.ScrollToTop -> {
                }
                GalsaVexAction.CloseGalsaVex -> {
                }
            }.exhaustive
        }

        setUpViews(controller)
    }
}
