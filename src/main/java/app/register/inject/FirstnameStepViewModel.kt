/*
 * Drives the first-name registration step. It mirrors the name field's validation state into the
 * step's view state, refills the field with a saved name, and on the next event stores the current
 * text and emits navigation. When the relay holds no value yet, the view state falls back to a
 * default built from the regulation flag. firstnameFieldViewModel must be assigned before
 * onResumeHook or onViewStateRestoredHook runs.
 */
package app.register.inject

import app.textfield.TextFieldViewModel
import app.presentation.effects.NavigationEvent
import app.ui2.ResourceProvider
import com.jaldavex.register.IncludedLayoutBinding
import com.jaldavex.register.RegisterStrings
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.functions.Consumer
import state.StatusFlags

class FirstnameStepViewModel(regulationBehavior: StatusFlags,
                             private val resourceProvider: ResourceProvider) :
    RegisterStepPresenter<RegisterNameViewState, NavigationEvent, Any>() {

  override fun getExpectedStep(): Int =
     IncludedLayoutBinding.firstnameStep

  override fun createNextAction(): NavigationEvent = nextAction

  /**
   * Built once at construction, so every next click and every createNextAction call return this
   * same event.
   */
  private val nextAction: NavigationEvent =
      NavigationEvent.NavigateTo(RegisterNavigationProvider.createNavigation())

  override fun getEventConsumer(): Consumer<Any> = Consumer { onNextClicked(it) }

  /**
   * Read once at construction, so later changes to the flags don't alter the description or
   * placeholder.
   */
  private val regulated = regulationBehavior.hasToSetLimits()

  lateinit var firstnameFieldViewModel: TextFieldViewModel

  private val state: RegisterNameViewState
    get() = registerViewStateBehaviorRelay.value ?: RegisterNameViewState(
        fieldState = FieldState(false),
        displayDescription = regulated,
        placeholderMessage = resourceProvider.getString(
            when (regulated) {
              true -> RegisterStrings.firstnamePlaceholderRegulated
              false -> RegisterStrings.firstnamePlaceholder
            }))

  private fun onFieldStateChanged(fieldState: FieldState) {
    // Copying from the current or default state keeps the description and placeholder through each
    // field update.
    registerViewStateBehaviorRelay.accept(state.copy(fieldState = fieldState))
  }

  private fun onNextClicked(any: Any) {
    registerViewModel.setFirstname(firstnameFieldViewModel.currentText)
    viewEffectRelay.accept(nextAction)
  }

  override fun onResumeHook() {
    registerViewModel.trackScreen("Registration/FirstName")
    val fieldStateDisposable = firstnameFieldViewModel.textFieldStateRelay
        .subscribe(::onFieldStateChanged)
    // Each resume adds a new subscription to disposables, which is released together with the
    // presenter's other subscriptions.
    fieldStateDisposable.addTo(disposables)
  }

  override fun onViewStateRestoredHook() {
    // Feeds the saved first name back into the field, and does nothing when no name is stored.
    registerViewModel.getFirstname()?.let { firstnameFieldViewModel.onTextChanged(it) }
  }
}
