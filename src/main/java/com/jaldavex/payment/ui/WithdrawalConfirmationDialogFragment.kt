/*
 * Shows a withdrawal confirmation dialog whose view model is built lazily by an injected assisted
 * factory. newInstance packs the display values into the fragment arguments. The view model's
 * state fills the bound views, and its Dismiss effect closes the dialog, while the action button
 * only notifies the view model. Each dismissal runs the optional callback and then
 * viewModel.confirm(). The binding exists only between onCreateView and onDestroyView, and the
 * loading animation is started and stopped within that window.
 */
package com.jaldavex.payment.ui

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.payment.PaymentAttributeIds
import com.jaldavex.payment.PaymentStyleIds
import com.jaldavex.sdk.extension.isAnimationsEnabled
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.toBundle
import com.jaldavex.sdk.navigation.SafeTransactionBase
import app.ui.payment.PaymentItemBinding
import app.inject.appComponent
import javax.inject.Inject
import app.lifecycle2.bindEffectsToFragment
import app.lifecycle2.bindStateToFragment
import com.jaldavex.architecture.extensions.exhaustive

class WithdrawalConfirmationDialogFragment : SafeTransactionBase() {

    /**
     * Set by appComponent.inject in onCreate; the viewModel delegate reads it, so viewModel must
     * not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: WithdrawalConfirmationViewModel.Factory

    private var binding: PaymentItemBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, when binding is null.
     */
    private val requireBinding get() = binding!!

    private val viewModel: WithdrawalConfirmationViewModel by assistedViewModel<WithdrawalConfirmationViewModel> {
        viewModelFactory.create(it)
    }

    /**
     * Not stored in the arguments, so a fragment the system recreates starts with no callback.
     */
    private var dismissCallback: (() -> Unit)? = null

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, PaymentStyleIds.styleId)
        // Injection has to happen before the first access to viewModel, which comes later in
        // onViewCreated or onDismiss.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentItemBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Runs before binding is cleared because it reaches the views through requireBinding.
        stopLoadingAnimation()
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before confirm(), and both run each time onDismiss is called, whatever
        // started the dismissal.
        dismissCallback?.invoke()
        viewModel.confirm()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bindStateToFragment(this) { state ->
            requireBinding.statusView.setText(state.amount)
            requireBinding.titleView.setText(state.amountText)
            requireBinding.subtitleView.setText(state.title)
            requireBinding.amountView.setText(state.message)
            requireBinding.amountView.setVisible(state.messageVisible)
            requireBinding.actionButton.setText(state.buttonText)
        }
        viewModel.bindEffectsToFragment(this) {
            when (it) {
                WithdrawalEvent.Dismiss -> dismiss()
            }.exhaustive
        }
        // The click does not close the dialog itself; the dialog closes through dismiss() in the
        // effect handler above.
        requireBinding.actionButton.setOnClickListener {
            viewModel.dismiss()
        }
        startLoadingAnimation()
    }

    private fun startLoadingAnimation() {
        // Skipped when animations are off; stopLoadingAnimation needs no matching check, because
        // clearing an unstarted animation or stopping an idle drawable has no effect.
        if (requireActivity().isAnimationsEnabled()) {
            val animation =
                AnimationUtils.loadAnimation(requireActivity(), PaymentAttributeIds.attributeId)
            requireBinding.container.startAnimation(animation)
            val drawable = requireBinding.iconView.drawable
            // Only an animated drawable is started; a static icon is left as it is.
            if (drawable is Animatable) {
                drawable.start()
            }
        }
    }

    private fun stopLoadingAnimation() {
        requireBinding.container.clearAnimation()
        val drawable = requireBinding.iconView.drawable
        if (drawable is Animatable) {
            drawable.stop()
        }
    }

    companion object {
        fun newInstance(
            title: String,
            amountText: String,
            amountVal: Double,
            message: String?,
            buttonText: String
        ) = WithdrawalConfirmationDialogFragment()
            .apply {
                // The values travel in the fragment arguments, so they survive fragment
                // recreation, unlike the dismiss callback.
                WithdrawalConfirmationViewModel.createArguments(
                    title,
                    amountText,
                    amountVal,
                    message,
                    buttonText
                )
                    .toBundle()
                    .let { arguments = it }
            }
    }
}
