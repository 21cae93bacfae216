/*
 * Registration step for a Portuguese civil ID, backed by a dedicated civil ID field view model,
 * which must be assigned before its state, restore or submit paths run. It reads the stored ID
 * into the field on restore and writes the field text back on each event before navigating on.
 */
package app.register.civilid

import app.presentation.effects.NavigationEvent
import com.jaldavex.register.RegisterField
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.identity.civilidfield.CivilIdFieldViewModel
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RegisterPortugueseCivilIdFragment2 : RegisterStepPresenter<FieldState, NavigationEvent, Any?>() {
    lateinit var civilIdFieldViewModel: CivilIdFieldViewModel
    override val registerViewStateRelay: Observable<FieldState>
        get() = civilIdFieldViewModel.fieldState
    override fun getExpectedStep(): Int = RegisterField.PORTUGUESE_CIVIL_ID

    /**
     * Built once at construction and returned by createNextAction, so every submit emits the same
     * event instance.
     */
    private val nextAction: NavigationEvent = NavigationEvent.NavigateTo(
        PortugueseCivilIdNavigation.navigationAction()
    )

    override fun onResumeHook() {
        registerViewModel.trackPageView("Registration/IdentityCivilId")
    }

    /**
     * Pushes a stored ID into the field through emitText; a null result leaves the field
     * unchanged.
     */
    override fun onViewStateRestoredHook() {
        registerViewModel.getPortugueseCivilId()?.let { civilId ->
            civilIdFieldViewModel.emitText(civilId)
        }
    }

    override fun createNextAction() = nextAction

    override fun getEventConsumer() = Consumer<Any?> {
        registerViewModel.setPortugueseCivilId(civilIdFieldViewModel.fieldText)
        viewEffectRelay.accept(createNextAction())
    }
}
