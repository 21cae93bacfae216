/*
 * Drives the nationality step by keeping a RegisterNationalityViewState in
 * registerViewStateBehaviorRelay and sending navigation or popup effects through viewEffectRelay.
 * On resume it tracks the screen and subscribes to two sources: the nationality fetch, whose
 * outcomes toggle loading and feed the country list to the field, and the country field's state,
 * whose validity sets isValid. When view state is restored, a saved nationality is reselected in
 * the field. Any event from getEventConsumer saves the selected country and navigates to the job
 * step.
 */
package com.jaldavex.register.ui.nationality

import com.jaldavex.register.R
import com.jaldavex.register.domain.CountryJson
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.countryfield.CountryFieldViewModel
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.architecture.extensions.exhaustive
import app.presentation.effects.NavigationEvent
import app.presentation.effects.PopupViewEffect
import io.reactivex.functions.Consumer
import app.model.offer.Outcome

class RegisterNationalityViewModel : RegisterStepPresenter<RegisterNationalityViewState, RegisterNationalityViewEffect, Any>() {
  /**
   * Set by the fragment in onViewCreated, and it must be set before onResumeHook or
   * onViewStateRestoredHook runs.
   */
  lateinit var registerCountryFieldViewModel: CountryFieldViewModel
  override fun getExpectedStep(): Int = R.id.registerNationalityFragment
  override fun createNextAction(): NavigationEvent = NavigationEvent.NavigateTo(RegisterNationalityDirections.actionRegisterNationalityFragmentToRegisterJobFragment())
  override fun getEventConsumer(): Consumer<Any> = Consumer {
    onNextClicked(it)
  }

  /**
   * Falls back to a default state when the relay is empty, so each copy below always has a base.
   */
  private val currentState get() = registerViewStateBehaviorRelay.value ?: RegisterNationalityViewState()

  init {
    // Seeds the relay so the first render sees isLoading and isValid both false.
    registerViewStateBehaviorRelay.accept(RegisterNationalityViewState())
  }

  override fun onResumeHook() {
    registerViewModel.trackScreen("Registration/Nationality")
    registerViewModel.getNationalities()
        .subscribe { result -> handleFetchResult(result) }
        .addTo(disposables)

    registerCountryFieldViewModel.textFieldStateRelay
        .subscribe { fieldState -> handleFieldState(fieldState) }
        .addTo(disposables)
  }

  override fun onViewStateRestoredHook() {
    registerViewModel.getSavedNationality()?.let { country ->
      registerCountryFieldViewModel.onItemSelected(country)
    }
  }

  /**
   * The event value is unused, and the fragment's enabled state on the next button is what keeps
   * invalid input from reaching here.
   */
  private fun onNextClicked(ignore: Any) {
    registerViewModel.saveNationality(registerCountryFieldViewModel.selectedCountry)
    viewEffectRelay.accept(RegisterNationalityViewEffect.Navigation(createNextAction()))
  }

  private fun handleFetchResult(fetchResult: Outcome<List<CountryJson>>) {
    // Loading turns on loading. Success turns it off and hands the countries to the field. Idle is
    // handled as a failed fetch: loading is cleared and a retry popup is shown.
    when (fetchResult) {
      Outcome.Loading -> {
        registerViewStateBehaviorRelay.accept(currentState.copy(isLoading = true))
      }
      is Outcome.Success -> {
        registerViewStateBehaviorRelay.accept(currentState.copy(isLoading = false))
        registerCountryFieldViewModel.countriesConsumer.accept(fetchResult.data)
      }
      Outcome.Idle -> {
        registerViewStateBehaviorRelay.accept(currentState.copy(isLoading = false))
        viewEffectRelay.accept(
            RegisterNationalityViewEffect.DisplayPopup(
                PopupViewEffect(
                    title = R.string.register_new_error_popup_title,
                    message = R.string.register_new_error_popup_body,
                    negativeLabel = R.string.register_new_error_popup_cancel,
                    positiveLabel = R.string.register_new_error_popup_retry,
                    positiveAction = { registerViewModel.getNationalities() }
                )
            )
        )
      }
    }.exhaustive
  }

  private fun handleFieldState(fieldState: FieldState) {
    // Only isValid changes, and isLoading keeps whatever the last fetch outcome set.
    registerViewStateBehaviorRelay.accept(currentState.copy(isValid = fieldState.isValid))
  }
}
