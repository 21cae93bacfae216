/*
 * Shows the address step, with addressField and phoneField feeding RegisterAddressFragment2.
 * onCreate injects that presenter, registers it for next-button dispatch, gives it the shared
 * registerViewModel, and may navigate straight away when resolveNavigation returns an event.
 * onViewCreated hands both field view models to the presenter, so they are in place before resume.
 * updateView shows each field's error in its own text view and enables the next button from
 * isValid.
 */
package com.jaldavex.register.ui.address

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.register.R
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import app.register.binding.RegisterAddressBinding
import app.presentation.effects.NavigationEvent
import app.register2.fragmentInjector
import javax.inject.Inject

class RegisterAddressFragment : BaseRegisterStepFragment<
        RegisterAddressViewState,
        NavigationEvent,
        Any>() {

    private var _binding: RegisterAddressBinding? = null

    private val binding get() = _binding!!

    @Inject
    lateinit var viewModel: RegisterAddressFragment2

    override val contentContainer: View
        get() = binding.addressContainer

    /**
     * Both field underlines animate together with the container fade.
     */
    override val animators: List<Animator>
        get() = listOf(
            binding.addressField.underlineAnimator,
            binding.phoneField.underlineAnimator,
        )

    override val nextButtons: List<RegisterNextButton>
        get() = listOf(binding.nextButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInjector().injectAddressFragment(this)
        registerFragmentViewModel = viewModel

        viewModel.registerViewModel = registerViewModel

        viewModel.resolveNavigation()?.let(::handleNavigationEffect)
    }

    override fun onResume() {
        super.onResume()

        binding.addressField.editText.requestFocusAndShowKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RegisterAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.addressFieldViewModel = binding.addressField.viewModel
        // The phone field's view model serves as the presenter's additional address field.
        viewModel.additionalAddressFieldViewModel = binding.phoneField.viewModel

        binding.subtitleText.text = getString(R.string.register_new_address_label2).processEmojis()
    }

    override fun updateView(state: RegisterAddressViewState) {
        // Visibility follows displayError. The text is replaced only when errorMessage is
        // non-null, so earlier text stays if the message is null.
        binding.addressLabel.setVisible(state.addressFieldState.displayError)

        state.addressFieldState.errorMessage?.let {
            binding.addressLabel.text = it.processEmojis()
        }

        // titleText serves as the error display for the additional field.
        binding.titleText.setVisible(state.additionalFieldState.displayError)

        state.additionalFieldState.errorMessage?.let {
            binding.titleText.text = it.processEmojis()
        }

        // Next stays disabled until the combined state is valid.
        binding.nextButton.isEnabled = state.isValid
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
