/*
 * Registration step for the tax ID field. The field view model supplies the view state, and a user
 * event saves the field text and emits navigation to the registration destination. Restoring view
 * state refills the field with any saved tax ID.
 */
package app.register.taxid

import app.presentation.effects.NavigationEvent
import com.jaldavex.register.IncludedLayoutBinding
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.widget.identity.taxidfield.TaxIdFieldViewModel
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RegisterTaxIdFragment : RegisterStepPresenter<FieldState, NavigationEvent,Any>() {

    /**
     * Must be assigned before the view state is read or an event or restore runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var registerTaxIdFieldViewModel: TaxIdFieldViewModel

    private val layoutId = IncludedLayoutBinding.registerTaxIdLayout

    override val registerViewStateRelay: Observable<FieldState> get() = registerTaxIdFieldViewModel.fieldState

    override fun getExpectedStep(): Int = layoutId

    override fun createNextAction(): NavigationEvent = navigationAction

    private val navigationAction: NavigationEvent =
            NavigationEvent.NavigateTo(RegisterNavigationActions.registerDestination())

    /**
     * The event value is ignored; the tax ID is saved before navigation is emitted.
     */
    override fun getEventConsumer() = Consumer<Any> {
        registerViewModel.saveTaxId(registerTaxIdFieldViewModel.fieldText)
        viewEffectRelay.accept(navigationAction)
    }

    override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/IdentityTaxId")
    }

    override fun onViewStateRestoredHook() {
        registerViewModel.getSavedTaxId()?.let {
            registerTaxIdFieldViewModel.emitText(it)
        }
    }
}
