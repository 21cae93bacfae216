/*
 * Shows the promo-code step of registration. onCreate injects the presenter, hands it the shared
 * registration model and applies any navigation the presenter resolves before a view exists. Once
 * the view is inflated, the presenter receives the promo field's own view model. Each FieldState
 * passed to updateView then sets the next button's enabled and loading flags and shows or hides
 * the error title. The binding is only non-null between onCreateView and onDestroyView, so every
 * getter that dereferences it must run inside that window.
 */
package com.jaldavex.register.ui.promo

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
import app.register.binding.RegisterPromoBinding
import app.presentation.effects.NavigationEvent
import app.register2.fragmentInjector
import javax.inject.Inject
import app.register.promo.RegisterPromoFieldPresenter

class RegisterPromoFragment :
  BaseRegisterStepFragment<FieldState, NavigationEvent, Any>() {

  @Inject
  lateinit var viewModel: RegisterPromoFieldPresenter

  private var binding: RegisterPromoBinding? = null
  /**
   * Throws NullPointerException if called before onCreateView or after onDestroyView.
   */
  private fun getBinding() = binding!!

  override val contentContainer: View get() = binding!!.constraintLayout

  override val nextButtons: List<RegisterNextButton> get() =
    listOf(getBinding().nextButton)

  override val animators: List<Animator> get() =
    listOf(getBinding().promoField.underlineAnimator)

  override fun updateView(state: FieldState) {
    getBinding().nextButton.isEnabled = state.isValid
    getBinding().nextButton.loading = state.isLoading
    getBinding().title.setVisible(state.displayError)
    // A null errorMessage leaves the previous title text in place, because visibility is driven
    // only by displayError.
    state.errorMessage?.let {
      getBinding().title.text = it.processEmojis()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before the next lines, since reading the lateinit viewModel earlier throws
    // UninitializedPropertyAccessException.
    fragmentInjector().injectPromoFragment(this)

    registerFragmentViewModel = viewModel
    // Set before resolveNavigation is called, so that call can already see the shared model.
    viewModel.registerViewModel = registerViewModel

    // treat it as an effect
    viewModel.resolveNavigation()?.let {
      handleNavigationEffect(it)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RegisterPromoBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    // Dropping the binding keeps no views alive after destruction, and any later getter call fails
    // fast.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Done here rather than in onCreate because the field's view model is only reachable through
    // the inflated view.
    viewModel.registerPromoFieldViewModel = binding!!.promoField.viewModel

    binding!!.message.text = getString(R.string.register_new_lastpage_promo_label).processEmojis()
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume, so the keyboard reappears whenever the step returns to the foreground.
    binding!!.promoField.editText.requestFocusAndShowKeyboard()
  }
}
