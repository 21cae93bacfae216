/*
 * Shows the password step of registration. It links its password field's view model to the
 * injected step view model and renders button and error state. In onCreate it may redirect at once
 * when the view model resolves a navigation event. Field and button views are reached only through
 * the binding.
 */
package com.jaldavex.register.ui.password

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
import app.register2.fragmentInjector
import javax.inject.Inject
import app.presentation.effects.NavigationEvent
import app.navigation2.RegisterPasswordViewModel
import app.navigation2.RegisterPasswordViewState
import app.register.binding.RegisterPasswordBinding

class RegisterPasswordFragment : BaseRegisterStepFragment<RegisterPasswordViewState, NavigationEvent, Any>() {

    @Inject
    lateinit var viewModel: RegisterPasswordViewModel

    /**
     * These overrides are getters that run on each access, so they read the current binding and
     * throw if accessed while no view exists.
     */
    override val contentContainer: View get() = binding.container
    override val nextButtons: List<RegisterNextButton> get() = listOf(binding.nextButton)
    override val animators: List<Animator> get() = listOf(binding.passwordField.underlineAnimator)

    /**
     * Set in onCreateView and cleared in onDestroyView before super runs.
     */
    private var _binding: RegisterPasswordBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RegisterPasswordBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelText.text = getString(R.string.register_new_pwd_label).processEmojis()
        // Links the field's own view model to the step view model; this happens again for every
        // new view.
        viewModel.passwordFieldViewModel = binding.passwordField.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is read on the next lines.
        fragmentInjector().injectPasswordFragment(this)
        registerFragmentViewModel = viewModel
        viewModel.registerViewModel = registerViewModel
        // If the view model returns an event, it is handled before any view exists.
        viewModel.resolveNavigation()?.also(::handleNavigationEffect)
    }

    override fun onResume() {
        super.onResume()
        // Focus and keyboard are requested each time the screen resumes.
        binding.passwordField.editText.requestFocusAndShowKeyboard()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun updateView(state: RegisterPasswordViewState) {
        // Button enablement and the field error both come straight from the latest state.
        binding.nextButton.isEnabled = state.isButtonEnabled
        binding.passwordField.updateError(state.passwordErrorViewState)
    }

    private val binding get() = _binding!!
}
