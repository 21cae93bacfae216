/*
 * Runs the final opt-in step of registration: terms, a newsletter switch, and two optional opt-in
 * icon rows, where the first carries a referral value and the second a promo code. Unlike the
 * nationality step, it gives the base class no next buttons and no animators. Its action button
 * sends an OptinData snapshot of the widgets to the presenter's eventConsumer. Clicks on the promo
 * title and on both icon rows go to presenter relays on the computation scheduler, tied to the
 * lifecycle. updateView renders each row's visibility, selection and value, and the action
 * button's enabled and loading state.
 */
package com.jaldavex.register.ui.optin

import android.animation.Animator
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldavex.register.R
import com.jaldavex.register.ui.BaseRegisterStepFragment
import com.jaldavex.register.widget.RegisterNextButton
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.hideKeyboard
import com.jaldavex.sdk.extension.processEmojis
import com.jaldavex.sdk.extension.setVisible
import com.jakewharton.rxbinding3.view.clicks
import com.jaldavex.architecture.extensions.exhaustive
import app.register.binding.RegisterOptinBinding
import app.register2.fragmentInjector
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.model.offer.OptinData
import app.register.navigation2.RegisterOptinPresenter
import app.register.navigation2.RegisterOptinViewEffect
import app.register.navigation2.RegisterOptinViewState

class RegisterOptinFragment : BaseRegisterStepFragment<RegisterOptinViewState, RegisterOptinViewEffect, Any>() {
  private var _binding: RegisterOptinBinding? = null
  /**
   * Throws outside the onCreateView–onDestroyView window.
   */
  private val binding get() = _binding!!
  @Inject
  lateinit var viewModel: RegisterOptinPresenter
  /**
   * This list is empty because the step advances through actionButton, which updateView enables
   * and loads itself.
   */
  override val nextButtons: List<RegisterNextButton> = emptyList()

  override val contentContainer: View
    get() = binding.container

  override val animators: List<Animator> = emptyList()

  override fun updateView(state: RegisterOptinViewState) {
    // The first icon row holds the godfather/referral opt-in and the second holds the promo
    // opt-in, each fully driven by state on every render.
    binding.optinIconsFirst.setVisible(state.displayGodfatherOptin)
    binding.optinIconsFirst.setOptinSelected(state.isGodfatherOptinSelected)
    binding.optinIconsFirst.optinValue = state.godfatherOptinValue
    binding.optinIconsSecond.setVisible(state.displayPromoOptin)
    binding.optinIconsSecond.setOptinSelected(state.isPromoOptinSelected)
    binding.optinIconsSecond.optinValue = state.promoOptinValue

    binding.actionButton.isEnabled = state.isButtonEnabled

    // Loading is switched through start and stop calls on every render rather than through a
    // property.
    if (state.isButtonLoading) binding.actionButton.startLoading() else binding.actionButton.stopLoading()
  }

  override fun onViewEffectReceived(effect: RegisterOptinViewEffect) {
    when (effect) {
      is RegisterOptinViewEffect.Navigation -> handleNavigationEffect(effect.event)
      is RegisterOptinViewEffect.DisplayPopup -> showPopup(effect.popup)
    }.exhaustive
  }

  /**
   * Reads the widgets at click time, and the referral and promoCode values are the ones updateView
   * last wrote into the icon rows.
   */
  private fun buildOptinData(ignore: Unit) = OptinData(
      conditions = binding.termsView.isOptinChecked(),
      newsletter = binding.optinSwitch.isChecked,
      referral = binding.optinIconsFirst.optinValue,
      promoCode = binding.optinIconsSecond.optinValue
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    fragmentInjector().injectOptinFragment(this)

    // Runs after injection, so viewModel is set before the base class receives it.
    registerFragmentViewModel = viewModel
    viewModel.registerViewModel = registerViewModel

    // A non-null event sends the user to the step the flow expects before any view is made.
    viewModel.resolveNavigation()?.let { handleNavigationEffect(it) }
  }


  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = RegisterOptinBinding.inflate(inflater, container, false).also { _binding = it }.root

  override fun onDestroyView() {
    _binding = null
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Hides any open keyboard on each resume.
    binding.container.hideKeyboard()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Hands the terms widget's view model to the presenter.
    viewModel.tncViewModel = binding.termsView.viewModel

    binding.textFirst.text = getString(R.string.newregister_laststep_title).processEmojis()
    // The underline spans the whole string, from 0 to length, with no span flags.
    binding.textSecond.text = SpannableString(getString(R.string.register_optin_referral_promo_title)).apply { setSpan(UnderlineSpan(), 0, length, 0) }
    // Each stream is composed with bindToLifecycle, and its returned disposable is discarded.
    binding.textSecond.clicks().compose(bindToLifecycle()).observeOn(Schedulers.computation())
        .subscribe(viewModel.promoOptinToggles::accept)
        .discardDisposable()
    binding.optinIconsFirst.clicks().compose(bindToLifecycle()).observeOn(Schedulers.computation())
        .subscribe(viewModel.godfatherClicks::accept)
        .discardDisposable()
    binding.optinIconsSecond.clicks().compose(bindToLifecycle()).observeOn(Schedulers.computation())
        .subscribe(viewModel.promoClicks::accept)
        .discardDisposable()
    // map runs before observeOn, so buildOptinData reads the views on the thread RxBinding emits
    // clicks on, the main thread. Only the presenter call moves to computation.
    binding.actionButton.clicks()
        .map { buildOptinData(it) }
        .compose(bindToLifecycle())
        .observeOn(Schedulers.computation())
        .subscribe(viewModel.eventConsumer::accept)
        .discardDisposable()

  }
}
