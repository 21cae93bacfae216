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
     * Throws if read before onCreateView sets the binding or after onDestroy clears it, so view
     * callbacks must not run outside that window.
     */
    private val binding get() = _binding!!

    private val singleViewModel: GalsaVexSingleViewModel by viewModel()
    private val baseViewModel: BaseGalsaVexViewModel by viewModel()

    @Inject
    lateinit var navigator: DradalorInfoNavigator

    private var tooltip: Tooltip.Instance? = null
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
     * Dialog references and the binding are dropped here so they do not outlive the screen.
     */
    override fun onDestroy() {
        recapDialog = null
        betFasterDialog = null
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fetched once so the state binding and setupList share the same controller; data set from
        // the state reaches the list attached to the recycler.
        val listController = singleViewModel.listController.get()

        singleViewModel.bindStateToSupportFragment(this, { viewState ->
            with(binding) {
                titleBinding.stakeView.setText(viewState.totalStakeValue)
                titleBinding.winningsView.setText(viewState.totalWinningValue)
                titleBinding.buttonBet.isEnabled = viewState.isButtonBetEnabled
                titleBinding.buttonBet.isLoading = viewState.isButtonBetLoading
                dradalorView.setVisible(viewState.isDradalorOptinVisible)
                dradalorView.updateClickable(viewState.isDradalorOptinEnabled)
                viewEmpty.setVisible(viewState.isEmptyViewVisible)
                // The safe cast below skips the scroll flag while the layout manager is not yet a
                // ScrollableLinearLayoutManager, as before setupList installs it.
                recycler.setVisible(viewState.isListVisible)
                (recycler.layoutManager as? ScrollableLinearLayoutManager)
                    ?.setScrollingEnabled(viewState.isListScrollable)
                listController.setData(viewState.selections)
            }
        })

        singleViewModel.bindEffectsToSupportFragment(this, { action ->
            when (action) {
                GalsaVexSingleAction.Dismiss -> binding.keyboard.hide()
                is GalsaVexSingleAction.SubmitBetError -> baseViewModel.handleBetError(
                    action.throwable,
                    BetType.SINGLE
                )
                is GalsaVexSingleAction.DisplayRecap -> {
                    // The reference is kept so CloseRecap can dismiss this dialog later.
                    recapDialog = GalsaVexRecapDialogFragment.createInstance(
                        baseViewModel.buildRecapUi(action.galsaVexRecap)
                    )
                    recapDialog?.let { fragment ->
                        hideFromFragment(fragment, this, "GalsaVexRecapDialogFragment")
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
                    binding.keyboard.attach(action.view, "single_bet")
                }
                is GalsaVexSingleAction.ShowTooltip -> baseViewModel.onViewClicked(action.view)
                GalsaVexSingleAction.HideKeyboard -> {
                    // The reference is cleared whether or not a tooltip was showing, and the
                    // dismiss result is not used.
                    tooltip?.dismiss().also {
                        tooltip = null
                    }
                }
            }.exhaustive
        })

        baseViewModel.bindEffectsToSupportFragment(this, { action ->
            when (action) {
                GalsaVexAction.DisplayBalanceError -> hideFromFragment(
                    BalanceErrorDialogFragment.newInstance(),
                    this,
                    "BalanceErrorDialogFragment"
                )
                is GalsaVexAction.DisplayErrorMessage -> showTransientDialog(
                    TransientAppMessage(
                        AppMessageData(
                            title = action.title,
                            text = action.message,
                            type = MessageType.ONLY_POSITIVE,
                            positiveText = action.buttonText
                        )
                    )
                )
                is GalsaVexAction.ShowTooltip -> {
                    // The previous tooltip is detached and dismissed before any replacement, so at
                    // most one tooltip is held; a null content only clears it.
                    tooltip?.setListenerDetach(null)
                    tooltip?.dismiss()
                    action.content?.let {
                        tooltip = buildTooltip(action, it).build()
                    } ?: run {
                        tooltip = null
                    }
                }
                GalsaVexAction.OpenDradalorInfo -> navigator.openDradalorInfo(context)
                GalsaVexAction.CloseRecap -> {
                    // The reference is cleared after dismissal so a later CloseRecap does nothing.
                    recapDialog?.dismissFragment()
                    recapDialog = null
                }
                is GalsaVexAction.SelectTab,
                GalsaVexAction.ClearSlip,
                GalsaVexAction.RefreshSlip,
                GalsaVexAction.CloseSlip,
                is GalsaVexAction.DisplayDeleteAllMessage -> Unit
                GalsaVexAction.DisplayAskDocumentNoBet -> hideFromFragment(
                    AskDocumentNoBetFragment.newInstance(requireContext()),
                    this,
                    "AskDocumentNoBetDialogFragment"
                )
                is GalsaVexAction.DisplayIxrizaDialog -> {
                    // No reference is kept, so no action here dismisses this dialog; its events go
                    // to the single-bet view model.
                    val dialog = IxriZaDialogFragment.newInstance(action.ixriZaData)
                    hideFromFragment(dialog, this, "IxriZaDialogFragment")
                    singleViewModel.observeIxriZaEvents(dialog.events)
                }
                is GalsaVexAction.DisplayBetFaster -> {
                    // The reference is kept so CloseBetFaster can dismiss this dialog later.
                    betFasterDialog = BetFasterDialogFragment.newInstance(
                        action.keepSelections,
                        action.selectionsToRemove
                    )
                    betFasterDialog?.let { fragment ->
                        hideFromFragment(fragment, this, "BetFasterDialogFragment")
                        baseViewModel.bindBetFasterEvents(fragment.events)
                    }
                }
                is GalsaVexAction.RemoveSelections -> baseViewModel.setSelections(action.selectionsToRemove)
                GalsaVexAction.CloseBetFaster -> {
                    betFasterDialog?.dismissFragment()
                    betFasterDialog = null
                }
            }.exhaustive
        })

        setupList(listController)

        binding.titleBinding.buttonBet.setOnClickListener {
            // The stake is read from the keyboard at click time, not from the view state.
            singleViewModel.setStakeSelection(binding.keyboard.getStakeSelection())
        }

        binding.viewEmpty.setButtonClickListener {
            navigator.setLoadingVisible(activity, true)
        }
    }

    private fun buildTooltip(
        action: GalsaVexAction.ShowTooltip,
        text: String
    ): Tooltip {
        // Closes by itself after the 2000 timeout or on touch, and sits above the anchor view with
        // the dimen-based margin and offset.
        return Tooltip.create(this, action.view)
            .setAutoDismiss(true, 2000)
            .setDismissOnTouch(true)
            .setText(text)
            .setPosition(Tooltip.Position.TOP)
            .setMargin(resources.getDimensionPixelSize(R.dimen.tooltip_margin))
            .setOffset(0, resources.getDimension(R.dimen.tooltip_offset))
            .setAnimator(TooltipFadeAnimator())
            .setBackgroundColor(getColor(requireContext(), R.color.tooltip_background))
            .setOnTooltipListener(object : Tooltip.OnTooltipListener {
                override fun onTooltipClick(view: View) {
                    // A click dismisses the tooltip itself, so the reference is dropped and later
                    // dismiss calls will not reach it.
                    tooltip = null
                }
            })
    }

    private fun showTransientDialog(message: TransientAppMessage) {
        hideFromFragment(
            AppMessageDialog.newInstance(message),
            this,
            "SimpleTransientDialogFragment"
        )
    }

    private fun setupList(controller: GalsaVexSingleListController) {
        binding.recycler.apply {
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

    override fun onResumeSlip() {
        // The guard skips view model calls while the fragment is not added.
        if (isAdded) singleViewModel.dismissCustomKeyboard()
    }

    override fun onPauseSlip() {
        if (isAdded) singleViewModel.hideLoading()
    }

    override fun onStakeChanged() {
        if (isAdded) {
            // The current keyboard input decides the dradalor opt-in on every stake change.
            singleViewModel.setDradalorOptin(binding.keyboard.getInput())
        }
    }

    companion object {
        fun create() = GalsaVexSingleFragment()
    }
}
