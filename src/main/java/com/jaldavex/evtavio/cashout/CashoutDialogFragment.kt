/*
 * Shows the cashout flow as a dialog. It has confirmation, loading, error and re-offer panels, and
 * a single state from CashoutViewModel turns each one on or off. One-shot effects either close the
 * dialog or replace it with the success dialog. A lazy delegate builds the view model in activity
 * or fragment scope, and the init block forces that delegate once the fragment and then its
 * activity reach ON_CREATE. Buttons only forward clicks to the view model, and newInstance packs
 * the offer, recap and details into the arguments that the factory later reads.
 */
package com.jaldavex.evtavio.cashout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import app.ids.StatefulViewModel
import app.injection.factory.ViewModelFactoryOwner as ViewModelFactoryComponent
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive
import app.ui.binding4.ActionLayoutBinding
import app.ui.binding4.EvtavioCardBinding
import res.DocumentsState
import betting.live.StringResources
import betting.live.StyleIds
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.galsavex.feature.recap.BetRecapUi
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.match.domain.cashout.CashoutOfferDetails
import com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogFragment
import com.jaldavex.sdk.extension.dismissFragment
import com.jaldavex.sdk.extension.makeInvisibleIfLegacy
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.navigation.SafeTransactionBase
import message.MessageType

class CashoutDialogFragment : SafeTransactionBase() {

    /**
     * Built at most once, on first access. Every choice below depends on whether CashoutViewModel
     * extends ActivityBaseViewModel, which is checked at runtime.
     */
    private val viewModelDelegate = lazy {
        // Activity-scoped view models are owned by the hosting activity
        val isActivityViewModel = ActivityBaseViewModel::class.java.isAssignableFrom(CashoutViewModel::class.java)
        val owner: ViewModelStoreOwner = if (isActivityViewModel) requireActivity() else this
        val source: SavedStateRegistryOwner = if (isActivityViewModel) requireActivity() else this
        // For an activity-scoped model, the defaults come from the activity intent extras.
        // Otherwise they come from the fragment arguments that newInstance filled in.
        val defaultArguments = if (isActivityViewModel) requireActivity().intent.extras else arguments
        val application = requireActivity().application
        // The application must implement ViewModelFactoryComponent, or this cast throws
        // ClassCastException.
        val factory = (application as ViewModelFactoryComponent).viewModelFactory.create(source, defaultArguments)
        val viewModel = ViewModelProvider(owner, factory).get(CashoutViewModel::class.java)
            ?: throw IllegalStateException("The ViewModel cannot be provided: " + CashoutViewModel::class.java)
        (viewModel as? StatefulViewModel<*, *>)?.setTheme(requireActivity().theme)
        // A model that observes lifecycles is attached either to the activity lifecycle or to each
        // view lifecycle of this fragment, matching its scope.
        if (viewModel is LifecycleObserver) {
            if (isActivityViewModel) {
                source.lifecycle.addObserver(viewModel)
            } else {
                // The view lifecycle owner changes every time the view is recreated, so observing
                // the LiveData re-attaches the model to each new view lifecycle.
                viewLifecycleOwnerLiveData.observe(this, ViewLifecycleObserver(viewModel))
            }
        }
        viewModel
    }

    private val viewModel by viewModelDelegate

    /**
     * Creates the view model early instead of waiting for the first use in onViewCreated.
     * requireActivity is only called after the fragment's own ON_CREATE, when an activity is
     * surely attached.
     */
    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    lifecycle.removeObserver(this)
                    val activity = requireActivity()
                    // A newly added lifecycle observer is replayed the events up to the current
                    // state. If the activity is already created, ON_CREATE therefore arrives right
                    // away.
                    activity.lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_CREATE) {
                                // Each observer removes itself on its first ON_CREATE, so the
                                // delegate is forced only once per fragment instance.
                                activity.lifecycle.removeObserver(this)
                                viewModelDelegate.value
                            }
                        }
                    })
                }
            }
        })
    }

    /**
     * Adds the wrapped observer to every LifecycleOwner that the observed LiveData emits.
     */
    private class ViewLifecycleObserver(
        private val observer: LifecycleObserver
    ) : Observer<LifecycleOwner> {
        override fun onChanged(lifecycleOwner: LifecycleOwner) {
            lifecycleOwner.lifecycle.addObserver(observer)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is set in onCreate, before the dialog is built. Style 0 is used
        // together with the theme StyleIds.styleId.
        setStyle(0, StyleIds.styleId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view itself. The
        // container only supplies layout params.
        return inflater.inflate(
            DocumentsState.layout,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single card binding holds all four panels, and the sub-bindings below are taken from
        // it.
        val binding = EvtavioCardBinding.bind(view)
        val confirmationBinding = binding.viewCashoutConfirmation
        val loadingBinding = binding.viewCashoutLoading
        val errorBinding = binding.viewCashoutError
        val reOfferBinding = binding.viewCashoutReOffer

        // Setup confirmation layout
        confirmationBinding.actionLayout.apply {
            positiveTextStr = getString(StringResources.positive)
            negativeTextStr = getString(StringResources.negative)
            onPositiveClickListener = View.OnClickListener { onConfirmClick(confirmationBinding, it) }
            onNegativeClickListener = View.OnClickListener { onCancelClick(it) }
        }

        // Setup error layout
        errorBinding.actionLayout.apply {
            // The error panel offers only a negative button.
            applyWidthFormat(MessageType.ONLY_NEGATIVE)
            negativeTextStr = getString(StringResources.dismiss)
            // The error panel's only button calls onRetryClicked on the view model.
            onNegativeClickListener = View.OnClickListener { onErrorDismissClick(it) }
        }

        // Setup ixriza layout
        reOfferBinding.actionLayout.apply {
            positiveTextStr = getString(StringResources.positive)
            negativeTextStr = getString(StringResources.negative)
            onPositiveClickListener = View.OnClickListener { onReOfferConfirmClick(it) }
            onNegativeClickListener = View.OnClickListener { onBackClick(it) }
        }

        // Bind viewModel
        viewModel.bindStateToFragment(this) { state ->
            isCancelable = state.isDialogCancelable

            // Every render sets the visibility of each panel from its own flag, so the state alone
            // decides which panels are shown. Cancelability is also reapplied on each render.
            confirmationBinding.cashoutConfirmationContainer.setVisible(state.isConfirmationVisible)
            confirmationBinding.titleText.text = state.confirmationText
            confirmationBinding.cashoutConfirmationFirstTimeText.setVisible(state.isConfirmationFirstTimeWarningVisible)
            confirmationBinding.cashoutConfirmationSafeBetText.setVisible(state.isConfirmationSafeBetWarningVisible)
            confirmationBinding.cashoutConfirmationShowConfirmationGroup.setVisible(state.isConfirmationShowAgainGroupVisible)

            loadingBinding.cashoutLoadingContainer.setVisible(state.isLoadingVisible)
            loadingBinding.loadingText.text = state.loadingText

            errorBinding.cashoutErrorContainer.setVisible(state.isErrorVisible)
            errorBinding.titleText.text = state.errorTitle
            errorBinding.messageText.text = state.errorMessage

            reOfferBinding.cashoutReOfferContainer.setVisible(state.isReOfferVisible)
            reOfferBinding.oldAmountText.text = state.reOfferOldAmount
            reOfferBinding.newAmountText.text = state.reOfferNewAmount
        }

        // Effects are one-shot events, unlike the state above. Calling exhaustive turns the when
        // into an expression, so every CashoutDisplayState case must be handled for it to compile.
        viewModel.bindEffectsToFragment(this) { displayState ->
            when (displayState) {
                CashoutDisplayState.Idle -> dismissFragment()
                is CashoutDisplayState.DisplaySuccess -> {
                    // This dialog is dismissed first, then the success dialog is shown through the
                    // activity with the same bet recap, under the given tag.
                    dismissFragment()
                    showFragment(
                        CashoutSuccessDialogFragment.newInstance(displayState.betRecapUi),
                        requireActivity(),
                        "CashoutSuccessDialogFragment"
                    )

                }
            }.exhaustive
        }
        loadingBinding.cashoutLoadingProgress.makeInvisibleIfLegacy()
    }

    private fun onConfirmClick(confirmationBinding: ActionLayoutBinding, view: View) {
        // Passes the checked state of the confirmation switch along with the cashout request.
        viewModel.placeCashoutDirectly(confirmationBinding.switchControl.isChecked)
    }

    private fun onCancelClick(view: View) {
        viewModel.onDismissClicked()
    }

    private fun onErrorDismissClick(view: View) {
        // Dismissing the error asks the view model to retry.
        viewModel.onRetryClicked()
    }

    private fun onReOfferConfirmClick(view: View) {
        // Accepting the re-offer confirms placement at the new amount shown in the re-offer panel.
        viewModel.confirmCashoutPlacement()
    }

    private fun onBackClick(view: View) {
        viewModel.onBackClicked()
    }

    companion object {
        fun newInstance(
            cashoutOffer: CashoutOffer.Valid,
            betRecapUi: BetRecapUi,
            cashoutOfferDetails: CashoutOfferDetails
        ) = CashoutDialogFragment().apply {
            // These arguments become the fragment arguments. For a fragment-scoped model, the view
            // model factory receives them as its default arguments.
            arguments = CashoutViewModel.createArguments(
                cashoutOffer = cashoutOffer,
                betRecapUi = betRecapUi,
                cashoutOfferDetails = cashoutOfferDetails
            )
        }
    }


}

/** Shows [fragment] from [activity] under [tag], the form this dialog calls it in. */
private fun showFragment(fragment: DialogFragment, activity: FragmentActivity, tag: String) =
    fragment.showFragment(activity, tag)
