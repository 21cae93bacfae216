/*
 * Shows the tax-number step of registration and keeps its screen in step with a FieldState.
 * onCreate injects the view model, attaches it and the shared registration model, and follows any
 * navigation that resolves at once. The view binding exists only between onCreateView and
 * onDestroyView, and updateView maps each state to the next button and the error label.
 * onViewCreated gives the field's own view model to the step view model and uses isTaxIdRequired
 * to set whether the field is optional and which prompt is shown.
 */
package com.jaldavex.register.ui.identity.taxid

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.register.binding.RegisterTaxIdBinding
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.FieldState
import app.presentation.effects.NavigationEvent
import app.register2.fragmentInjector
import javax.inject.Inject
import app.register.taxid.RegisterTaxIdFragment as RegisterTaxIdViewModel

class RegisterTaxIdFragment :
  BaseRegisterStepFragment<FieldState, NavigationEvent, Any>() {
  @Inject
  lateinit var viewModel: RegisterTaxIdViewModel

  private var binding: RegisterTaxIdBinding? = null
  /**
   * This throws if read outside the view's lifetime, so the overridden properties and updateView
   * are usable only while the view exists.
   */
  private val _binding: RegisterTaxIdBinding
    get() = binding!!

  override val contentContainer: View
    get() = _binding.constraintLayout
  override val animators: List<Animator>
    get() = listOf(_binding.taxIdField.underlineAnimator)
  override val nextButtons: List<RegisterNextButton>
    get() = listOf(_binding.nextButton)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentInjector().injectTaxIdFragment(this)
    // Injection has to run before viewModel is read, and registerViewModel is attached before
    // resolveNavigation so that the check runs with the shared model already in place.
    registerFragmentViewModel = viewModel
    viewModel.registerViewModel = registerViewModel
    // A non-null result is handled as a navigation effect straight from onCreate, before any view
    // is built.
    viewModel.resolveNavigation()?.let(::handleNavigationEffect)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = RegisterTaxIdBinding
    .inflate(inflater, container, false)
    .also { binding = it }.root

  override fun onDestroyView() {
    // Dropping the binding keeps the fragment from holding the old view after the view is gone,
    // while the fragment itself lives on.
    binding = null
    super.onDestroyView()
  }

  override fun updateView(state: FieldState) {
    _binding.nextButton.isEnabled = state.isValid
    _binding.nextButton.loading = state.isLoading
    _binding.label.setVisible(state.displayError)
    // A null message leaves the label with null text, so no stale error text remains.
    _binding.label.text = state.errorMessage?.processEmojis()
  }

  override fun onResume() {
    super.onResume()
    _binding.taxIdField.editText.requestFocusAndShowKeyboard()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.registerTaxIdFieldViewModel = _binding.taxIdField.viewModel
    // Optional is the inverse of required, so a required tax id makes the field mandatory.
    _binding.taxIdField.viewModel.isOptional = !registerViewModel.isTaxIdRequired()
    _binding.message.text = getString(
      if (registerViewModel.isTaxIdRequired()) {
        RegisterStrings.registerNewPtTaxnumber
      } else {
        RegisterStrings.registerNewPtTaxnumberOptional
      }
    ).processEmojis()
  }
}
