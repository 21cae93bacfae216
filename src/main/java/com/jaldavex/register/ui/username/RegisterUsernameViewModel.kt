/*
 * Drives the username step. On resume it combines the username field's FieldState stream with the
 * shared model's suggestion strings into RegisterUsernameViewState, pushes it to the view relay
 * and records the page view. On view state restore it refills the field from the stored security
 * answer, and it navigates to the password step if a different pending step is recorded.
 * Continuing stores the field text and picks the opt-in or password step.
 * registerUsernameFieldViewModel must be assigned, which the fragment does in onViewCreated,
 * before either hook runs.
 */
package com.jaldavex.register.ui.username

import com.jaldavex.register.RegisterFormField
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import app.presentation.effects.NavigationEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import app.model.offer.UsernameSuggestion
import ui.selection.SelectionItem

class RegisterUsernameViewModel :
  RegisterStepPresenter<RegisterUsernameViewState, NavigationEvent, Any>() {

  /**
   * Every event triggers onContinue, and the event's payload is ignored.
   */
  override fun getEventConsumer(): Consumer<Any> = Consumer {
    onContinue(it)
  }

  override fun getExpectedStep(): Int = RegisterFormField.Username
  override fun createNextAction(): NavigationEvent = nextAction
  /**
   * A single navigation to the password step, shared by createNextAction and the fallback branch
   * of onContinue.
   */
  private val nextAction: NavigationEvent =
    NavigationEvent.NavigateTo(RegisterUsernameDirections.actionRegisterUsernameFragmentToRegisterPasswordFragment())

  lateinit var registerUsernameFieldViewModel: UsernameFieldViewModel

  override fun onResumeHook() {
    // combineLatest emits nothing until both sources have emitted once, then emits again whenever
    // either changes.
    val usernameStateObs = Observable.combineLatest(
      registerUsernameFieldViewModel.fieldState,
      registerViewModel.usernameSuggestions
    ) { usernameFieldState: FieldState,
        usernameSuggestions: List<String> ->
      combineState(
        usernameFieldState, usernameSuggestions
      )
    }

    // Added to disposables so this subscription is released together with the presenter's other
    // subscriptions.
    usernameStateObs
      .subscribe { registerViewStateBehaviorRelay.accept(it) }
      .addTo(disposables)

    registerViewModel.trackPage("Registration/Pseudo")
  }

  override fun onViewStateRestoredHook() {
    registerViewModel.securityAnswer?.let {
      registerUsernameFieldViewModel.emitText(it)
    }

    registerViewModel.pendingStepIndex?.let {
      // If the pending step is Username it is cleared and no navigation happens. Any other value
      // navigates to the password step and leaves the index set.
      if (it != expectedStep) {
        viewEffectRelay.accept(NavigationEvent.NavigateTo(RegisterUsernameDirections.actionRegisterUsernameFragmentToRegisterPasswordFragment()))
      } else {
        registerViewModel.pendingStepIndex = null
      }
    }
  }

  private fun combineState(
    usernameFieldState: FieldState,
    usernameSuggestions: List<String>
  ): RegisterUsernameViewState {
    return RegisterUsernameViewState(
      fieldState = usernameFieldState,
      suggestions = usernameSuggestions.map {
        // fieldText is read at combine time, so only a suggestion exactly equal to the current
        // text is marked. With text "max42" and suggestions ["max42", "max_42"], only the first is
        // selected.
        SelectionItem(
          value = UsernameSuggestion(it),
          isSelected = (it == registerUsernameFieldViewModel.fieldText)
        )
      }
    )
  }

  private fun onContinue(any: Any) {
    registerViewModel.setSecurityAnswer(registerUsernameFieldViewModel.fieldText)

    // Opt-in is chosen only when both checks pass. usernameValidated is reset to false before
    // navigating there, and every other outcome goes to the password step.
    if (registerViewModel.isUsernameValid && registerViewModel.isUsernameAvailable()) {
      registerViewModel.usernameValidated = false

      viewEffectRelay.accept(NavigationEvent.NavigateTo(RegisterUsernameDirections.actionRegisterUsernameFragmentToRegisterOptinFragment()))
    } else {
      viewEffectRelay.accept(nextAction)
    }
  }
}
