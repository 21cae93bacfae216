/*
 * Runs the IBAN entry screen. An injected factory builds the view model, whose one-off effects
 * navigate onward, open the camera, refocus the field, fill in an IBAN or show an error dialog.
 * Its field state drives the submit button, the error label and the loading spinner, and each
 * button click routes back into the view model. When the OCR feature flag is on, an OCR button
 * with a tooltip is shown. Text returned by the camera is fed back as the IBAN.
 */
package com.jaldavex.documents.ui.flow.steps.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnPreDraw
import androidx.navigation.fragment.findNavController
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.camera.CameraActivity
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.android.tooltip.FixedTooltipAnchor
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.animation.TooltipFadeAnimator
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.getColor as color
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.extension.tintCompoundDrawables
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import databinding.IbanBinding
import documents.R
import documents2.getDocumentsInjector
import app.meldalio.FeatureFlipRegistry
import javax.inject.Inject
import message.TransientAppMessage
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive

class IbanFragment : TransactionAwareActivity(R.layout.iban) {

    @Inject
    lateinit var viewModelFactory: IbanFragmentViewModel.Factory

    @Inject
    lateinit var featureFlipManager: FeatureFlipRegistry

    /**
     * Built lazily through the injected factory on first access, so it must not be read before
     * onCreate has run the injection.
     */
    private val viewModel: IbanFragmentViewModel by assistedViewModel(hasView = true) { viewModelFactory.provide() }

    // Cleared when the OCR tooltip is dismissed.
    private var ocrTooltip: Tooltip.TooltipView? = null

    private var _binding: IbanBinding? = null
    /**
     * Throws when read outside the span from onViewCreated to onDestroyView, because _binding is
     * null there.
     */
    private val binding: IbanBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated, so viewModelFactory and featureFlipManager
        // are set by the time the view model and views are set up.
        getDocumentsInjector()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = IbanBinding.bind(view)

        // Hands the field's own view model over before setUpViews and the effect and state
        // bindings below run.
        viewModel.ibanFieldViewModel = binding.ibanField.viewModel
        setUpViews()

        bindEffectsToSupportFragment(viewModel, this) {
            // The when is an expression closed by exhaustive, so each RibState case needs a branch
            // here.
            when (it) {
                is RibState.IdleState -> {
                    findNavController().navigate(R.id.titling)
                }

                is RibState.DismissedState -> openCamera()
                is RibState.FillFakeBankAccount -> viewModel.updateIban(it.iban)

                is RibState.CompletedState -> {
                    // A completed state moves focus back to the IBAN input and opens the keyboard.
                    binding.ibanField.editText.requestFocusAndShowKeyboard()
                }

                is RibState.DisplayErrorPopup -> {
                    // Goes through showMessage, which shows nothing if a dialog with the same tag
                    // is already present.
                    showMessage(
                        TransientAppMessage.build(
                            title = it.title,
                            message = it.message,
                            btnLeftText = it.buttonLabel,
                        ),
                    )
                }
            }.exhaustive
        }

        bindStateToSupportFragment(viewModel, this) { fieldState ->
            binding.submitButton.isEnabled = fieldState.isValid
            binding.ibanError.setVisible(fieldState.displayError)
            // A null message leaves the earlier text in place, since only displayError controls
            // whether the label is visible.
            fieldState.errorMessage?.let {
                binding.ibanError.text = it.processEmojis()
            }

            // The button spins while the state says it is loading and stops on any later state
            // that is not loading.
            if (fieldState.isLoading) {
                binding.submitButton.startLoading()
            } else {
                binding.submitButton.stopLoading()
            }
        }

        binding.ibanEasyPeasy.setOnClickListener { viewModel.openRegulatedLink() }
        // This click does not open the camera directly; the camera opens only when a
        // DismissedState effect arrives.
        binding.ibanFieldOcrButton.setOnClickListener { viewModel.onContinue() }
        binding.submitButton.setOnClickListener { viewModel.submitAccount() }
    }

    override fun onDestroyView() {
        _binding = null

        super.onDestroyView()
    }

    private fun setUpViews() {
        binding.title.apply {
            text = getString(R.string.documents_rib_ibanentry_title).processEmojis()
        }

        binding.submitButton.apply {
            setText(R.string.submit_button)
        }

        binding.ibanFieldOcrButton.apply {
            // The same flag is read twice, once for visibility and once for the tooltip and tint,
            // so both follow it together.
            setVisible(featureFlipManager.firebaseOcrFrontFeatureEnabledFeature.isEnabled())

            if (featureFlipManager.firebaseOcrFrontFeatureEnabledFeature.isEnabled()) {
                // Waits until the button has been laid out, so that Tooltip.rectOf measures its
                // real on-screen bounds.
                doOnPreDraw {
                    showOcrTooltip(binding.ibanFieldOcrButton)
                }

                DrawableCompat.setTint(drawable, requireContext().color(R.color.ocr_accent))
            }
        }

        binding.ibanEasyPeasy.apply {
            setVisible(viewModel.notProduction)
        }

        binding.ibanField.setUnderlinePercent(1f)
    }

    private fun openCamera() {
        // The result comes back through onActivityResult, matched by REQUEST_CAMERA.
        startActivityForResult(
            CameraActivity.createIntent(requireContext(), ibanOcrEnabled = true),
            REQUEST_CAMERA,
        )
    }

    private fun showOcrTooltip(view: ImageView) {
        val tooltipText = resources.getString(R.string.iban_page_ocr_tooltip)
        val padding = resources.getDimensionPixelSize(R.dimen.large_margin)

        val contentView: TextView = AppCompatTextView(requireContext()).apply {
            text = SpannableString.valueOf(tooltipText).applyDefaultColorStyles(context)
            setTextColor(context.color(R.color.ocr_accent))
            setPadding(padding, padding, padding, padding)
            tintCompoundDrawables(context.color(R.color.ocr_accent))
            width = resources.getDimensionPixelSize(R.dimen.tooltip_default_width)
        }

        // The anchor is a rectangle captured at this moment, so the tooltip does not follow the
        // button if it moves afterwards.
        Tooltip.on(this, FixedTooltipAnchor(Tooltip.rectOf(view)))
            .clickToHide(true)
            .position(Tooltip.Position.BOTTOM)
            .animation(TooltipFadeAnimator())
            .clickToHide(true)
            .color(ContextCompat.getColor(requireContext(), R.color.tooltip_background))
            .customView(contentView)
            .onHide(
                object : Tooltip.HideListener {
                    override fun onHide(view: View) {
                        ocrTooltip = null
                    }
                },
            )
            .show()
    }

    private fun showMessage(message: TransientAppMessage) {
        val simpleTransientTag = "SimpleTransientDialogFragment"

        // A dialog is created only when none with this tag exists in the activity's fragment
        // manager, so repeated error effects do not stack dialogs.
        if (requireActivity().supportFragmentManager.findFragmentByTag(simpleTransientTag) == null) {
            AppMessageDialog.newInstance(message)
                .showFragment(activity, simpleTransientTag)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results, other request codes and a missing text extra are all ignored, and the
        // IBAN is left unchanged.
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra(Intent.EXTRA_TEXT)?.let { viewModel.updateIban(it) }
        }
    }

    private companion object {
        /**
         * Request code used to start the camera activity and checked again when its result
         * arrives.
         */
        private const val REQUEST_CAMERA = 66
    }
}
