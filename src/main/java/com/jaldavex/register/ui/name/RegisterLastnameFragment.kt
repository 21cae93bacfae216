/*
 * Shows the last-name step of registration on a generic text form layout. It follows the same
 * order as the other steps: inject in onCreate, attach the view models, and follow any navigation
 * that resolves at once. The binding is held only between onCreateView and onDestroyView.
 * updateView sets the next button, the error subtitle and the description title from
 * RegisterNameViewState. onViewCreated passes the text field's view model to the step view model
 * and fills the hint from the saved first name.
 */
package com.jaldavex.register.ui.name

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.register.binding.RegisterTextFormBinding
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.firstWord
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.requestFocusAndShowKeyboard
import com.jaldavex.sdk.extension.setVisible
import app.presentation.effects.NavigationEvent
import app.register2.fragmentInjector
import javax.inject.Inject
import app.register.name.RegisterNameFragment as RegisterLastnameViewModel
import app.register.inject.RegisterNameViewState

class RegisterLastnameFragment :
  BaseRegisterStepFragment<RegisterNameViewState, NavigationEvent, Any>() {
  @Inject
  lateinit var viewModel: RegisterLastnameViewModel

  private var binding: RegisterTextFormBinding? = null
  /**
   * This throws if read outside the view's lifetime, so it must only be used while the view
   * exists.
   */
  private val _binding: RegisterTextFormBinding
    get() = binding!!

  override val contentContainer: View
    get() = _binding.container
  override val animators: List<Animator>
    get() = listOf(_binding.textField.underlineAnimator)
  override val nextButtons: List<RegisterNextButton>
    get() = listOf(_binding.nextButton)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fragmentInjector().injectLastnameFragment(this)
    registerFragmentViewModel = viewModel
    viewModel.registerViewModel = registerViewModel
    // registerViewModel is attached before resolveNavigation, so any skip decision is made with
    // the shared model in place.
    viewModel.resolveNavigation()?.let(::handleNavigationEffect)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = RegisterTextFormBinding
    .inflate(inflater, container, false)
    .also { binding = it }.root

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun updateView(state: RegisterNameViewState) {
    _binding.nextButton.isEnabled = state.fieldState.isValid
    _binding.subtitleText.setVisible(state.fieldState.displayError)
    // A null message leaves the previous subtitle text unchanged, and only its visibility follows
    // displayError.
    state.fieldState.errorMessage?.let {
      _binding.subtitleText.text = it.processEmojis()
    }
    _binding.titleText.setVisible(state.displayDescription)
  }

  override fun onResume() {
    super.onResume()
    // onResume runs each time the step returns to the foreground, so focus and the keyboard are
    // requested again every time.
    _binding.textField.editText.requestFocusAndShowKeyboard()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.textFieldViewModel = _binding.textField.viewModel
    val firstname = registerViewModel.getFirstname()
    // Only the first word of the first name fills the label's placeholder. When no first name is
    // saved, an empty string is used instead.
    _binding.hintText.text = getString(
      RegisterStrings.registerNewNameLabel,
      firstname?.firstWord() ?: ""
    ).processEmojis()
  }
}
