/*
 * Shows the email step of the registration flow: a text field, a label and a next button that is
 * enabled only while the field state is valid. In onCreate the fragment is injected, registers its
 * view model with the base class as registerFragmentViewModel, passes the shared registerViewModel
 * on, and acts at once on any navigation that resolveNavigation returns. Once the view exists, the
 * text field's own view model is handed to the step view model, and every resume puts focus back
 * in the field and opens the keyboard.
 */
package com.jaldavex.register.ui.email

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.widget.FieldState
import app.register.binding.RegisterTextFieldBinding
import app.register2.fragmentInjector
import app.presentation.effects.NavigationEvent
import app.register3.RegisterEmailFragment2 as RegisterEmailViewModel
import javax.inject.Inject

class RegisterEmailFragment : BaseRegisterStepFragment<FieldState, NavigationEvent, Any>() {

    @Inject
    lateinit var viewModel: RegisterEmailViewModel
    /**
     * Set only between onCreateView and onDestroyView. bindingOrThrow throws a
     * NullPointerException outside that window, so the animators, contentContainer and nextButtons
     * getters below must only be read while the view exists.
     */
    private var binding: RegisterTextFieldBinding? = null
    private val bindingOrThrow: RegisterTextFieldBinding
        get() = binding!!

    override val animators: List<Animator> get() = listOf(
        bindingOrThrow.textField.underlineAnimator
    )

    override val contentContainer: View get() = bindingOrThrow.container

    override val nextButtons: List<RegisterNextButton> get() = listOf(bindingOrThrow.nextButton)

    override fun updateView(state: FieldState) {
        bindingOrThrow.nextButton.isEnabled = state.isValid
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first: viewModel is lateinit, so reading it on the next line before
        // this call would throw.
        fragmentInjector().injectEmailFragment(this)
        registerFragmentViewModel = viewModel

        viewModel.registerViewModel = registerViewModel

        // If a navigation effect is returned, it is handled here, before any view is created; null
        // skips this.
        viewModel.resolveNavigation()?.let { handleNavigationEffect(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegisterTextFieldBinding.inflate(inflater, container, false)
        return bindingOrThrow.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        bindingOrThrow.textField.editText.requestFocusAndShowKeyboard()
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)

        viewModel.registerEmailFieldViewModel = bindingOrThrow.textField.viewModel

        bindingOrThrow.label.text = getString(RegisterStrings.register_new_email_label).processEmojis()
    }
}
