/*
 * Shows the civil-ID field from RegisterCivilIdBinding as a registration step and renders the
 * FieldState of the injected RegisterPortugueseCivilIdFragment2. The lifecycle order is fixed:
 * onCreate injects, registers the step view model, links the shared registerViewModel and handles
 * any immediate navigation. Then onCreateView inflates the binding, and onViewCreated connects the
 * field's view model and sets the hint text. The binding is cleared in onDestroyView, so
 * binding-backed properties may only be used while the view exists.
 */
package com.jaldavex.register.ui.identity.civilid

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.register.civilid.RegisterPortugueseCivilIdFragment2
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.FieldState
import app.register.binding.RegisterCivilIdBinding
import app.register2.fragmentInjector
import javax.inject.Inject
import app.presentation.effects.NavigationEvent

class RegisterPortugueseCivilIdFragment :
    BaseRegisterStepFragment<FieldState, NavigationEvent, Any>() {

    @Inject
    lateinit var viewModel: RegisterPortugueseCivilIdFragment2

    private var _binding: RegisterCivilIdBinding? = null
    /**
     * Non-null access to the binding; reading it outside the view's lifetime throws.
     */
    private val binding get() = _binding!!

    /**
     * Only the civil-ID field's underline animator is handed to the base step.
     */
    override val animators: List<Animator> get() = listOf(binding.civilIdField.underlineAnimator)

    override val contentContainer: View get() = binding.container

    override val nextButtons: List<RegisterNextButton> get() = listOf(binding.nextButton)

    /**
     * Validity controls the next button and loading controls its spinner. The error label is
     * visible only while displayError is set, and a null errorMessage leaves it blank.
     */
    override fun updateView(viewState: FieldState) {
        binding.nextButton.isEnabled = viewState.isValid
        binding.nextButton.loading = viewState.isLoading

        binding.labelText.setVisible(viewState.displayError)
        binding.labelText.text = viewState.errorMessage?.processEmojis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInjector().injectPortugueseCivilIdFragment(this)
        // The step view model is registered and linked before resolveNavigation so that it can
        // consult the shared registration state.
        registerFragmentViewModel = viewModel
        viewModel.registerViewModel = registerViewModel
        // When a navigation event comes back, the base fragment acts on it during onCreate, before
        // the view exists.
        viewModel.resolveNavigation()?.let {
            handleNavigationEffect(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegisterCivilIdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so that no later callback reaches a destroyed view through binding.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Repeated on each resume, so the keyboard reopens on the civil-ID field whenever the step
        // returns to the front.
        binding.civilIdField.editText.requestFocusAndShowKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field view model is passed only after inflation, because it comes from the inflated
        // civilIdField.
        viewModel.civilIdFieldViewModel = binding.civilIdField.viewModel
        binding.hintText.text = getString(RegisterStrings.register_portuguese_civilid_description)
    }
}
