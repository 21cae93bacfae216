/*
 * Presents the email step of registration. When view state is restored, it puts the saved email
 * back into the field. When continue is clicked, it stores the field's text and emits navigation
 * to the phone number step. View state comes from registerEmailFieldViewModel, which must be
 * assigned before the view state or the restore hook is used.
 */
package app.register3

import app.presentation.effects.NavigationEvent
import app.textfield.TextFieldViewModel
import com.jaldavex.register.RegisterField
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.sdk.widget.FieldState
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RegisterEmailFragment2 : RegisterStepPresenter<FieldState, NavigationEvent, Any>() {
    private val layoutId =
        RegisterField.EMAIL
    /**
     * Created once per instance, so every continue click emits the same NavigateTo object.
     */
    private val action =
        NavigationEvent.NavigateTo(RegisterEmailFragmentDirections.actionRegisterEmailFragmentToRegisterPhoneNumberFragment())

    private val continueListener = Consumer<Any> {
        onContinueClicked(it)
    }

    lateinit var registerEmailFieldViewModel: TextFieldViewModel

    override val registerViewStateRelay: Observable<FieldState> get() {
        return registerEmailFieldViewModel.textFieldStateRelay
    }

    override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/Email")
    }

    override fun onViewStateRestoredHook() {
        registerViewModel.getEmail()?.let {
            registerEmailFieldViewModel.onTextChanged(it)
        }
    }

    override fun getExpectedStep(): Int {
        return layoutId
    }

    override fun createNextAction(): NavigationEvent {
        return action
    }

    override fun getEventConsumer(): Consumer<Any> = continueListener

    private fun onContinueClicked(value: Any) {
        // A null current text is saved as an empty string, and the clicked value is ignored.
        registerViewModel.setEmail2(registerEmailFieldViewModel.currentText.orEmpty())
        viewEffectRelay.accept(createNextAction())
    }
}
