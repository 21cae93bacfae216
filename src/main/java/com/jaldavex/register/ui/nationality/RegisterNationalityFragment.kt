/*
 * Runs the nationality step of registration: it inflates the country layout, connects its injected
 * view model to the shared registration flow, and turns view states and effects into UI changes.
 * onCreate injects the view model, gives it to the base class and links it to the shared
 * registerViewModel. It then navigates at once if resolveNavigation returns an event.
 * onViewCreated passes the country field's own view model to the step view model. updateView and
 * onViewEffectReceived render what that view model emits.
 */
package com.jaldavex.register.ui.nationality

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
import com.jaldavex.architecture.extensions.exhaustive
import app.register.binding.RegisterCountryBinding
import app.register2.fragmentInjector
import javax.inject.Inject

class RegisterNationalityFragment : BaseRegisterStepFragment<RegisterNationalityViewState, RegisterNationalityViewEffect, Any>() {
  private var _binding: RegisterCountryBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, so every override that touches
   * views assumes the view exists.
   */
  private val binding get() = _binding!!
  @Inject
  lateinit var viewModel: RegisterNationalityViewModel
  override val nextButtons: List<RegisterNextButton>
    get() = listOf(binding.nextButton)
  override val contentContainer: View
    get() = binding.container
  override val animators: List<Animator>
    get() = listOf(binding.countryField.underlineAnimator)

  override fun updateView(state: RegisterNationalityViewState) {
    // The next button stays disabled until the country field reports a valid value, and it shows
    // loading while nationalities are fetched.
    binding.nextButton.isEnabled = state.isValid

    binding.nextButton.loading = state.isLoading
  }

  override fun onViewEffectReceived(effect: RegisterNationalityViewEffect) {
    when (effect) {
      is RegisterNationalityViewEffect.Navigation -> handleNavigationEffect(effect.event)
      is RegisterNationalityViewEffect.DisplayPopup -> showPopup(effect.popup)
    }.exhaustive
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    fragmentInjector().injectNationalityFragment(this)

    // Must run after injection, because viewModel is lateinit until injectNationalityFragment
    // fills it.
    registerFragmentViewModel = viewModel
    viewModel.registerViewModel = registerViewModel

    // A non-null event means the flow expects a different step, so the fragment navigates during
    // creation.
    viewModel.resolveNavigation()?.let { handleNavigationEffect(it) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = RegisterCountryBinding.inflate(inflater, container, false).also { _binding = it }.root

  override fun onDestroyView() {
    // Dropping the binding keeps no views after they are destroyed, and any later binding read
    // throws.
    _binding = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    binding.countryField.editText.requestFocusAndShowKeyboard()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The view model's lateinit field is read by its resume and restore hooks, so those throw if
    // they run before this assignment.
    viewModel.registerCountryFieldViewModel = binding.countryField.viewModel

    binding.labelText.text = getString(R.string.register_new_pt_nationality).processEmojis()
  }
}
