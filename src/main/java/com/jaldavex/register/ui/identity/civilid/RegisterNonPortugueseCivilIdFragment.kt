/*
 * Shows one civil-ID text field as a registration step and renders the FieldState of the injected
 * RegisterNonPortugueseCivilIdFragment2. onCreate injects that object, makes it the step's view
 * model, gives it the shared registerViewModel, and may navigate away at once. onViewCreated later
 * gives it the text field's own view model. The binding exists only between onCreateView and
 * onDestroyView, so every binding-based member is valid only in that window.
 */
package com.jaldavex.register.ui.identity.civilid

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.register.civilid.RegisterNonPortugueseCivilIdFragment2
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.FieldState
import app.register.binding.RegisterTextFieldFormBinding
import app.register2.fragmentInjector
import javax.inject.Inject
import app.presentation.effects.NavigationEvent

class RegisterNonPortugueseCivilIdFragment :
    BaseRegisterStepFragment<FieldState, NavigationEvent, Any>() {

    @Inject
    lateinit var viewModel: RegisterNonPortugueseCivilIdFragment2

    private var _binding: RegisterTextFieldFormBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override val animators: List<Animator> get() = listOf(binding.textField.underlineAnimator)

    override val contentContainer: View get() = binding.container

    override val nextButtons: List<RegisterNextButton> get() = listOf(binding.nextButton)

    /**
     * The next button is enabled only when the state is valid. The error label is shown only when
     * displayError is true, and its text is the error message after emoji processing, or null.
     */
    override fun updateView(viewState: FieldState) {
        binding.nextButton.isEnabled = viewState.isValid
        binding.nextButton.loading = viewState.isLoading

        binding.labelText.setVisible(viewState.displayError)
        binding.labelText.text = viewState.errorMessage?.processEmojis()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentInjector().injectNonPortugueseCivilIdFragment(this)
        // These assignments must come before resolveNavigation, which runs with the shared
        // registerViewModel already in place.
        registerFragmentViewModel = viewModel
        viewModel.registerViewModel = registerViewModel
        // A non-null navigation event is handled at once, before any view has been created.
        viewModel.resolveNavigation()?.let {
            handleNavigationEffect(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RegisterTextFieldFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment itself lives
        // on.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so focus and the keyboard return after the app comes back to the
        // front.
        binding.textField.editText.requestFocusAndShowKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field's view model is only available once the view is inflated, so it cannot be
        // passed in onCreate.
        viewModel.civilIdFieldViewModel = binding.textField.viewModel
        binding.helperText.text = getString(RegisterStrings.register_non_portuguese_civilid_description)
    }
}
