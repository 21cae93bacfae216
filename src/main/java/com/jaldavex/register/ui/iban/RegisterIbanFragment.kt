/*
 * Shows the IBAN entry screen: it inflates the binding, links the IBAN field's own view model to
 * the screen view model, and redraws the submit button, error text and loading state from each
 * state the view model emits. One-shot effects either navigate onward and finish the host
 * activity, open the camera for an OCR scan, or show a message dialog. The scan's result comes
 * back through onActivityResult into setIban. Injection in onCreate must come before any use of
 * the view model, and the binding is valid only between onCreateView and onDestroyView.
 */
package com.jaldavex.register.ui.iban

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.toSpannable
import androidx.core.view.doOnPreDraw
import com.jaldavex.camera.CameraActivity
import com.jaldavex.register.R
import com.jaldavex.register.ui.iban.RegisterIbanViewEffect.DisplayPopup
import com.jaldavex.register.ui.iban.RegisterIbanViewEffect.NavigateBack
import com.jaldavex.register.ui.iban.RegisterIbanViewEffect.NavigateNext
import com.jaldavex.register.ui.iban.RegisterIbanViewEffect.NavigateToThankYouRegister
import com.jaldavex.register.ui.iban.RegisterIbanViewModel.RegisterIbanViewModelFactory
import com.jaldavex.sdk.android.message.AppMessageDialog
import com.jaldavex.sdk.android.tooltip.FixedTooltipAnchor
import com.jaldavex.sdk.android.tooltip.Tooltip
import com.jaldavex.sdk.extension.applyDefaultColorStyles
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.tintCompoundDrawables
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFragment
import com.jaldavex.sdk.navigation.TransactionAwareActivity
import databinding.IbanBinding
import app.meldalio.FeatureFlipRegistry
import app.register2.fragmentInjector
import javax.inject.Inject
import app.presentation.effects.LegalNavigationContract
import com.jaldavex.architecture.assistedViewModel
import app.lifecycle2.bindEffectsToSupportFragment
import app.lifecycle2.bindStateToSupportFragment
import com.jaldavex.architecture.extensions.exhaustive

class RegisterIbanFragment : TransactionAwareActivity() {
    private var _binding: IbanBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView,
     * so view code must stay inside that window.
     */
    private val binding: IbanBinding get() = _binding!!

    @Inject
    lateinit var featureFlipManager: FeatureFlipRegistry

    @Inject
    lateinit var navigator: LegalNavigationContract

    @Inject
    lateinit var viewModelFactory: RegisterIbanViewModelFactory

    private var tooltip: Tooltip.TooltipView? = null

    /**
     * Created lazily on first access, and the factory used here is injected in onCreate, so the
     * view model must not be touched before injection.
     */
    private val viewModel by assistedViewModel(hasView = true) { viewModelFactory.create(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills featureFlipManager, navigator and viewModelFactory; any earlier access to them or
        // to viewModel would fail because they are lateinit.
        fragmentInjector().injectIbanFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = IbanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the field's view model to the screen view model so it can read the typed IBAN;
        // onDestroyView sets it back to null so the old view is not kept.
        viewModel.ibanFieldViewModel = binding.ibanField.viewModel
        binding.ibanTitle.text = getString(R.string.register_new_iban).processEmojis()
        // The underline starts fully drawn; an entering transition resets it to 0 and animates it
        // back.
        binding.ibanField.setUnderlinePercent(1f)

        // Runs on every state: a null errorMessage sets the text to null, which clears any older
        // error.
        viewModel.bindStateToSupportFragment(this) {
            binding.submitButton.isEnabled = it.isValid
            binding.ibanError.setVisible(it.displayError)
            binding.ibanError.text = it.errorMessage?.processEmojis()

            if (it.isLoading) {
                binding.submitButton.startLoading()
            } else {
                binding.submitButton.stopLoading()
            }
        }

        viewModel.bindEffectsToSupportFragment(this) {
            when (it) {
                is NavigateNext -> {
                    // The activity is finished after navigating, so going back does not return to
                    // this screen.
                    navigator.navigateNext(requireActivity())
                    requireActivity().finish()
                }
                is NavigateToThankYouRegister -> {
                    navigator.navigateToThankYouRegister(requireActivity(), it.userToken)
                    requireActivity().finish()
                }
                // Sent by the OCR button: the scan's IBAN comes back in onActivityResult.
                is NavigateBack -> startActivityForResult(CameraActivity.createIntent(requireContext(), ibanOcrEnabled = true), 66)
                is DisplayPopup ->
                    AppMessageDialog.newInstance(
                        it.message,
                    ).showFragment(
                        requireActivity(),
                        SIMPLE_DIALOG_FRAGMENT_TAG,
                    )
            }.exhaustive
        }

        // The button's visibility and the tooltip both follow the same flag, so the tooltip only
        // appears when the button is visible.
        binding.ibanFieldOcrButton.setVisible(featureFlipManager.firebaseOcrFrontFeatureEnabledFeature.isEnabled())

        if (featureFlipManager.firebaseOcrFrontFeatureEnabledFeature.isEnabled()) {
            // Waits for the first draw pass so the anchor rectangle is taken from the button's
            // laid-out position and size.
            binding.ibanFieldOcrButton.doOnPreDraw { showOcrTooltipOn(binding.ibanFieldOcrButton) }
        }
    }

    override fun onCreateAnimator(
        transit: Int,
        enter: Boolean,
        nextAnim: Int,
    ): Animator? {
        // Only entering transitions start the fade and underline set; both branches return the
        // superclass animator.
        if (enter) {
            binding.addressTextView.alpha = 0f
            binding.ibanField.setUnderlinePercent(0f)

            AnimatorSet().apply {
                playTogether(
                    listOf(
                        AnimatorInflater.loadAnimator(context, R.animator.animator_fragment_fade_in)
                            .apply { setTarget(binding.addressTextView) },
                        binding.ibanField.underlineAnimator,
                    ),
                )
                // The set is started here directly rather than returned, delayed by the integer
                // resource in milliseconds.
                startDelay = resources.getInteger(R.integer.fragment_animation_delay).toLong()
                start()
            }
        }
        return super.onCreateAnimator(transit, enter, nextAnim)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back after returning from the camera or a
        // dialog.
        binding.ibanField.editText.requestFocusAndShowKeyboard()
        DrawableCompat.setTint(
            binding.ibanFieldOcrButton.drawable,
            binding.ibanFieldOcrButton.context.getColor(R.color.WHITE),
        )
        // Listeners are attached on each resume; setOnClickListener replaces the previous one, so
        // clicks are not doubled.
        binding.submitButton.setOnClickListener { viewModel.subscribeToSyncResults() }
        // The extra button is shown only in the test environment and is never hidden again here.
        if (viewModel.isTestEnvironment) {
            binding.ibanEasyPeasy.makeVisible()
            binding.ibanEasyPeasy.setOnClickListener { viewModel.applyRegulation() }
        }
        binding.ibanFieldOcrButton.setOnClickListener { viewModel.onBackClicked() }
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so later binding reads throw instead of touching a
        // destroyed view.
        _binding = null
        viewModel.ibanFieldViewModel = null
        super.onDestroyView()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the IBAN OCR scan
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            val iban = data?.getStringExtra(Intent.EXTRA_TEXT)
            viewModel.setIban(iban)
        }
    }

    private fun showOcrTooltipOn(anchor: ImageView) {
        val tooltipText = resources.getString(R.string.iban_page_ocr_tooltip)
        val padding = resources.getDimensionPixelSize(R.dimen.tooltip_padding)
        // The tooltip content is built as its own white text view with equal padding on all sides.
        val textView: TextView =
            AppCompatTextView(requireContext()).apply {
                text = tooltipText.toSpannable().applyDefaultColorStyles(context)
                setTextColor(context.getColor(R.color.WHITE))
                setPadding(padding, padding, padding, padding)
                tintCompoundDrawables(context.getColor(R.color.WHITE))
            }
        // The anchor is a fixed rectangle taken from the button's position at this moment, with
        // the tooltip placed below it.
        Tooltip
            .on(this, FixedTooltipAnchor(Tooltip.rectOf(anchor)))
            .corner(resources.getDimensionPixelSize(R.dimen.tooltip_corner_radius))
            .clickToHide(true)
            .position(Tooltip.Position.BOTTOM)
            .autoHide(true)
            .clickToHide(true)
            .color(ContextCompat.getColor(requireContext(), R.color.tooltip_background))
            .customView(textView)
            .onHide(
                object : Tooltip.HideListener {
                    override fun onHide(view: View) {
                        // Clears the stored tooltip reference once it is hidden, whether by a
                        // click or automatically.
                        tooltip = null
                    }
                },
            ).show()
    }

    companion object {
        /**
         * The tag passed to showFragment when the message dialog is shown.
         */
        private const val SIMPLE_DIALOG_FRAGMENT_TAG = "SimpleTransientDialogFragment"
    }
}
