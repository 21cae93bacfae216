/*
 * Drives the registration step that asks for a name. It wires a TextFieldViewModel into the step's
 * view state and navigation. On resume it tracks the screen and subscribes to field-state changes,
 * and each change is merged into the current view state. On restore it feeds a saved username back
 * to the text model. When the step's event fires, it stores the validated text and emits
 * navigation to the birthdate step. The textFieldViewModel property must be set before
 * onResumeHook or onViewStateRestoredHook runs.
 */
package app.register.name

import app.presentation.effects.NavigationEvent
import app.register.inject.RegisterNameViewState
import app.textfield.TextFieldViewModel
import com.jaldavex.register.IncludedLayoutBinding
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.functions.Consumer
import state.StatusFlags

class RegisterNameFragment(
    private val registerRegulationBehavior: StatusFlags
) : RegisterStepPresenter<RegisterNameViewState, NavigationEvent, Any>() {

    lateinit var textFieldViewModel: TextFieldViewModel

    override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/Name")

        // The subscription is added to disposables, so it is released together with the
        // presenter's other subscriptions.
        textFieldViewModel.textFieldStateRelay.subscribe { onTextFieldStateChanged(it) }.addTo(disposables)
    }

    override fun onViewStateRestoredHook() {
        // This only pushes the text to textRelay and does not run validate, so the field state
        // does not change here.
        registerViewModel.usernameInput?.let { textFieldViewModel.onTextChanged(it) }
    }

    override fun getExpectedStep() = IncludedLayoutBinding.registerNameStep

    override fun createNextAction(): NavigationEvent = NavigationEvent.NavigateTo(
        app.register.navigation.RegisterNavigation.toRegisterBirthdate()
    )

    override fun getEventConsumer(): Consumer<Any> = Consumer {
        // currentText is null unless the last validate call passed, so an invalid name is stored
        // as null.
        registerViewModel.setUsername(textFieldViewModel.currentText)
        viewEffectRelay.accept(createNextAction())
    }

    /**
     * When the relay has no value yet, the state starts with an invalid field and the
     * first-deposit flag from StatusFlags.
     */
    private val state: RegisterNameViewState
        get() = registerViewStateBehaviorRelay.value ?: RegisterNameViewState(
            FieldState(false),
            registerRegulationBehavior.isFirstDepositFlag
        )

    /**
     * copy keeps the other view-state fields and replaces only fieldState. Because the field relay
     * is distinctUntilChanged, repeated identical states are not pushed again.
     */
    private fun onTextFieldStateChanged(fieldState: FieldState) {
        registerViewStateBehaviorRelay.accept(
            state.copy(
                fieldState = fieldState
            )
        )
    }
}
