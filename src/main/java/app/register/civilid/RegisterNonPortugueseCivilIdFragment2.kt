/*
 * Registration step for a non-Portuguese civil ID backed by a text field view model, which must be
 * assigned before its state, restore or submit paths run. Restoring refills the field from the
 * register view model, and each event stores the current text back and emits a fixed navigation
 * event.
 */
package app.register.civilid

import app.presentation.effects.NavigationEvent
import app.textfield.TextFieldViewModel
import com.jaldavex.register.RegisterField
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RegisterNonPortugueseCivilIdFragment2 : RegisterStepPresenter<FieldState, NavigationEvent, Any?>() {
    lateinit var civilIdFieldViewModel: TextFieldViewModel
    override val registerViewStateRelay: Observable<FieldState>
        get() = civilIdFieldViewModel.textFieldStateRelay
    override fun getExpectedStep(): Int = RegisterField.NON_PORTUGUESE_CIVIL_ID

    private val nextAction: NavigationEvent = NavigationEvent.NavigateTo(
        NonPortugueseCivilIdNavigation.navigationAction()
    )

    override fun onResumeHook() {
        registerViewModel.trackPageView("Registration/IdentityCivilId")
    }

    /**
     * Only refills when a civil ID was stored; a null result leaves the field as it is.
     */
    override fun onViewStateRestoredHook() {
        registerViewModel.getNonPortugueseCivilId()?.let { civilId ->
            civilIdFieldViewModel.onTextChanged(civilId)
        }
    }

    override fun createNextAction() = nextAction

    /**
     * The event value is ignored; the ID is stored before the navigation event is emitted.
     */
    override fun getEventConsumer() = Consumer<Any?> {
        registerViewModel.setNonPortugueseCivilId(civilIdFieldViewModel.currentText)
        viewEffectRelay.accept(createNextAction())
    }
}
