/*
 * Drives the birthdate step of registration: field state comes from the birthdate view model, a
 * restored birthdate is replayed into the field, and each continue event saves the current text
 * and then emits navigation to the username step.
 */
package app.register.navigation

import app.presentation.effects.NavigationEvent
import com.jaldavex.register.RegisterField
import com.jaldavex.register.ui.username.RegisterUsernameDirections
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.sdk.widget.birthdatefield.BirthdateViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RegisterBirthdateFragment2 : RegisterStepPresenter<FieldState, NavigationEvent, Any>() {
    
    lateinit var birthdateFieldViewModel: BirthdateViewModel

    private val layoutId = RegisterField.BIRTHDATE

    private val navigationAction: NavigationEvent = RegisterUsernameDirections.toUsername()
            .let { NavigationEvent.NavigateTo(it) }

    private val continueListener = Consumer<Any> {
        handleContinueClick(it)
    }

    override val registerViewStateRelay: Observable<FieldState> get() =
            birthdateFieldViewModel.stateObservable

    override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/BirthDate")
    }

    /**
     * Replays a saved birthdate into the field so its state reflects it after restoration; nothing
     * happens when none was saved.
     */
    override fun onViewStateRestoredHook() {
        registerViewModel.birthdate?.let {
            birthdateFieldViewModel.onTextInput(it)
        }
    }

    override fun getExpectedStep(): Int = layoutId

    override fun createNextAction(): NavigationEvent = navigationAction

    override fun getEventConsumer(): Consumer<Any> = continueListener

    private fun handleContinueClick(it: Any?) {
        // The event payload is ignored, and the birthdate is saved before the navigation effect is
        // emitted.
        registerViewModel.saveBirthdate(birthdateFieldViewModel.currentText)
        viewEffectRelay.accept(createNextAction())
    }
}
