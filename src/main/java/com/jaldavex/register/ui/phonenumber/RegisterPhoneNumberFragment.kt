/*
 * Shows the phone-number step. It links its field's view model to the injected step view model,
 * lets the view model redirect during onCreate, and maps each FieldState onto the next button and
 * an error label. The hint text is set once for each view from a string resource.
 */
package com.jaldavex.register.ui.phonenumber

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
import com.jaldavex.sdk.widget.FieldState
import app.register2.fragmentInjector
import javax.inject.Inject
import app.presentation.effects.NavigationEvent
import app.register.RegisterPhoneNumberStep
import app.register.binding.RegisterPhoneNumberBinding

class RegisterPhoneNumberFragment : BaseRegisterStepFragment<FieldState, NavigationEvent, Any>() {

    @Inject
    lateinit var viewModel: RegisterPhoneNumberStep

    /**
     * Live only between onCreateView and onDestroyView; the binding accessor below throws
     * otherwise.
     */
    private var _binding: RegisterPhoneNumberBinding? = null
    /**
     * These getters run on every access, so they must only be read while the view exists.
     */
    override val contentContainer: View get() = binding.container
    override val nextButtons: List<RegisterNextButton> get() = listOf(binding.nextButton)
    override val animators: List<Animator> get() = listOf(binding.phoneNumberField.underlineAnimator)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RegisterPhoneNumberBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the viewModel reads that follow.
        fragmentInjector().injectPhoneNumberFragment(this)
        registerFragmentViewModel = viewModel
        viewModel.registerViewModel = registerViewModel
        // Any navigation event the view model returns is handled before the view is created.
        viewModel.resolveNavigation()?.also(::handleNavigationEffect)
    }

    override fun updateView(state: FieldState) {
        binding.nextButton.isEnabled = state.isValid
        // The label doubles as the error display and is shown only when displayError is set.
        binding.labelText.setVisible(state.displayError)
        // A null errorMessage leaves the previous text in place. After an error, a state with
        // displayError true and no message shows the old message again.
        state.errorMessage?.also {
            binding.labelText.text = it.processEmojis()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        binding.phoneNumberField.editText.requestFocusAndShowKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Repeated for each new view, because the field view is recreated with it.
        viewModel.registerPhoneNumberFieldViewModel = binding.phoneNumberField.viewModel
        binding.hintText.text = getString(R.string.register_new_phone_label).processEmojis()
    }

    private val binding get() = _binding!!
}
