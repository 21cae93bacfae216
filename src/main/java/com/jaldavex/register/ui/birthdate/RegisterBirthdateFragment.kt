/*
 * Shows the birthdate step and connects it to its injected presenter. onCreate injects the
 * presenter, registers it with the base class, hands it registerViewModel and applies any
 * navigation effect it resolves right away. onCreateView inflates the binding. onViewCreated gives
 * the presenter the birthdate field's view model, and onResume focuses that field. updateView then
 * maps each FieldState onto the next button and the error title. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! access depends on that window.
 */
package com.jaldavex.register.ui.birthdate

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.register.navigation.RegisterBirthdateFragment2
import com.jaldavex.register.R
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.FieldState
import app.register.binding.RegisterBirthdateBinding
import app.register2.fragmentInjector
import app.presentation.effects.NavigationEvent
import javax.inject.Inject

/**
 * View part of the view - logic graph for the screen where the user enter his birthdate
 */
class RegisterBirthdateFragment : BaseRegisterStepFragment<FieldState, NavigationEvent, Any>() {

    /**
     * Null outside the view lifecycle. The animators, contentContainer and nextButtons getters use
     * binding!!, so reading them after onDestroyView throws a NullPointerException.
     */
    private var binding: RegisterBirthdateBinding? = null
    @Inject
    lateinit var viewModel: RegisterBirthdateFragment2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because viewModel is lateinit and is read on the next line.
        fragmentInjector().injectBirthdateFragment(this)
        super.registerFragmentViewModel = viewModel

        // registerViewModel is assigned before resolveNavigation is called.
        viewModel
            .registerViewModel = registerViewModel
        // If resolveNavigation returns null, nothing happens; otherwise the effect is handled
        // during onCreate, before any view exists.
        viewModel
            .resolveNavigation()
            ?.let(::handleNavigationEffect)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = RegisterBirthdateBinding
        .inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onDestroyView() {
        // The binding is cleared so the fragment does not keep a reference to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every args are not nullable because layout has already been
        // inflated in onCreateView(),
        // binding is not null.
        binding!!.birthdateField.editText.requestFocusAndShowKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Every args are not nullable because layout has already been
        // inflated in onCreateView(),
        // binding is not null.
        viewModel
            .birthdateFieldViewModel = binding!!.birthdateField.viewModel
        // The subtitle resource goes through processEmojis before it is shown.
        binding!!.subtitleText.text = getString(R.string.register_new_dob_label)
            .processEmojis()
    }

    override val animators: List<Animator>
        get() = listOf(binding!!.birthdateField.underlineAnimator)
    override val contentContainer: View
        get() = binding!!.birthdateContainer
    override val nextButtons: List<RegisterNextButton>
        get() = listOf(binding!!.nextButton)

    /**
     * Bind view state to UI components
     */
    override fun updateView(
        state: FieldState
    ) {
        // The next button is enabled only while the field state is valid.
        binding!!
            .nextButton
            .setEnabled(state.isValid)
        // The title's visibility follows displayError, so showing an error and changing its text
        // are separate steps.
        binding!!
            .titleText
            .setVisible(state.displayError)
        // When errorMessage is null, the title keeps whatever text it had before; it is not
        // cleared.
        state
            .errorMessage
            ?.let {
                binding!!
                    .titleText
                    .text = it
                    .processEmojis()
            }
    }
}
