/*
 * Shows the first-name step of the registration flow. updateView maps the field state onto the
 * view: it enables the next button, shows or hides the error subtitle and the title, and sets the
 * placeholder. The lifecycle follows a fixed order: in onCreate the fragment is injected, its step
 * view model is registered with the base class and given the shared registerViewModel, and any
 * pending navigation is handled. In onViewCreated the field's own view model is linked to the step
 * view model, and every resume focuses the field and opens the keyboard.
 */
package com.jaldavex.register.ui.firstname

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import app.register.binding.RegisterFirstnameBinding
import app.register2.fragmentInjector
import app.presentation.effects.NavigationEvent
import javax.inject.Inject
import app.register.inject.FirstnameStepViewModel
import app.register.inject.RegisterNameViewState

class RegisterFirstnameFragment : BaseRegisterStepFragment<RegisterNameViewState, NavigationEvent, Any>() {

    @Inject
    lateinit var viewModel: FirstnameStepViewModel
    /**
     * Set only between onCreateView and onDestroyView. Reading bindingOrThrow, or any getter built
     * on it, outside that window throws a NullPointerException.
     */
    private var binding: RegisterFirstnameBinding? = null
    private val bindingOrThrow: RegisterFirstnameBinding
        get() = binding!!

    override val animators: List<Animator> get() = listOf(
        bindingOrThrow.firstnameField.underlineAnimator
    )

    override val contentContainer: View get() = bindingOrThrow.container

    override val nextButtons: List<RegisterNextButton> get() = listOf(bindingOrThrow.nextButton)

    override fun updateView(state: RegisterNameViewState) {
        bindingOrThrow.nextButton.isEnabled = state.fieldState.isValid
        bindingOrThrow.subtitleText.setVisible(state.fieldState.displayError)
        // When errorMessage is null, the subtitle keeps its previous text, while its visibility
        // still follows displayError on the line above.
        state.fieldState.errorMessage?.let {
            bindingOrThrow.subtitleText.text = it.processEmojis()
        }
        bindingOrThrow.titleText.setVisible(state.displayDescription)
        bindingOrThrow.firstnameField.setPlaceholder(state.placeholderMessage)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the next line, because viewModel is lateinit.
        fragmentInjector().injectFirstnameFragment(this)
        registerFragmentViewModel = viewModel

        viewModel.registerViewModel = registerViewModel

        // A non-null navigation effect is handled at once, before the view exists; null skips
        // this.
        viewModel.resolveNavigation()?.let { handleNavigationEffect(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegisterFirstnameBinding.inflate(inflater, container, false)
        return bindingOrThrow.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        bindingOrThrow.firstnameField.editText.requestFocusAndShowKeyboard()
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)

        // The field view creates its view model in its own init block, so the view model is
        // already there to link once the view has been inflated.
        viewModel.firstnameFieldViewModel = bindingOrThrow.firstnameField.viewModel
    }
}
