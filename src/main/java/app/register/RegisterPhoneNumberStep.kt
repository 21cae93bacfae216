/*
 * Presenter for the phone number registration step. Its view state comes from the phone number
 * validator, and a restored number is fed back into that validator. Any event from the view stores
 * the current text in the registration view model, then emits navigation to the address step.
 */
package app.register

import app.presentation.effects.NavigationEvent
import com.jaldavex.register.R
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.register.ui.address.RegisterAddressFragmentDirections
import com.jaldavex.register.widget.phonenumber.PhoneNumberValidator
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RegisterPhoneNumberStep : RegisterStepPresenter<FieldState, NavigationEvent, Any>() {
    override fun getExpectedStep(): Int = R.id.registerPhoneNumberFragment

    /**
     * Must be assigned before the view state is read or an event arrives, because Kotlin throws on
     * access to an unset lateinit property.
     */
    lateinit var registerPhoneNumberFieldViewModel: PhoneNumberValidator

    override val registerViewStateRelay: Observable<FieldState> get() =
        registerPhoneNumberFieldViewModel.stateObservable

    override fun createNextAction(): NavigationEvent = nextAction

    private val nextAction: NavigationEvent =
        NavigationEvent.NavigateTo(
            RegisterAddressFragmentDirections.toAddress(),
        )

    override fun getEventConsumer(): Consumer<Any> = Consumer {
        onContinue()
    }

    override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/PhoneNumber")
    }

    override fun onViewStateRestoredHook() {
        registerViewModel.getRestoredPhoneNumber()?.let { restoredPhoneNumber ->
            registerPhoneNumberFieldViewModel.onTextInput(restoredPhoneNumber)
        }
    }

    /**
     * The number is saved before the navigation effect is emitted, so it is already stored when
     * the address step opens.
     */
    private fun onContinue() {
        registerViewModel.setPhoneNumber(registerPhoneNumberFieldViewModel.currentText)
        viewEffectRelay.accept(nextAction)
    }
}
