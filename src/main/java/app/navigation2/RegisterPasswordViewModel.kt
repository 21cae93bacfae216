/*
 * Drives the registration password step. It watches the password field's state, keeps an accepted
 * password and pushes the button and error view state. When an event arrives, it stores that
 * password in the shared register view model and emits navigation to the next step.
 * passwordFieldViewModel must be assigned before the resume or restore hooks run.
 */
package app.navigation2

import com.jaldavex.register.R
import com.jaldavex.register.ui.RegisterStepPresenter
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldErrorViewState
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldViewModel
import io.reactivex.functions.Consumer
import app.presentation.effects.NavigationEvent as BaseRegisterAction
import app.ui2.ResourceProvider

class RegisterPasswordViewModel(
    private val resourceProvider: ResourceProvider,
) : RegisterStepPresenter<RegisterPasswordViewState, BaseRegisterAction, Any>() {

    /**
     * This class never creates it; reading it in either hook before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passwordFieldViewModel: PasswordFieldViewModel

    /**
     * Holds the password only while it is valid and differs from securityAnswer; otherwise it is
     * null.
     */
    var password: String? = null
        private set

    /**
     * Built once at construction, so createNextAction returns the same NavigateTo instance every
     * time.
     */
    private val nextAction: BaseRegisterAction = BaseRegisterAction.NavigateTo(
        RegisterNavigation.createRegisterAction()
    )

    /**
     * The password is stored before navigation is emitted, and a null password is passed on as it
     * is.
     */
    private val eventConsumer: Consumer<Any> = Consumer {
        registerViewModel.setProtectedConfirmation(password)
        viewEffectRelay.accept(createNextAction())
    }

    override fun getExpectedStep(): Int {
        return R.id.registerPasswordFragment
    }

    override fun onResumeHook() {
        registerViewModel.trackScreen("Registration/Password")

        val passwordObservable = passwordFieldViewModel
            .stateObservable
            .subscribe {
                // For example, with isValid true and both password and securityAnswer set to
                // "abc", password becomes null, the button is disabled and the error is shown.
                val arePasswordAndUsernameEqual = it.password == registerViewModel.securityAnswer
                password = if (it.isValid && !arePasswordAndUsernameEqual) {
                    it.password
                } else {
                    null
                }
                registerViewStateBehaviorRelay.accept(
                    RegisterPasswordViewState(
                        isButtonEnabled = it.isValid && !arePasswordAndUsernameEqual,
                        passwordErrorViewState = PasswordFieldErrorViewState(
                            displayError = arePasswordAndUsernameEqual,
                            errorMessage = resourceProvider.getString(R.string.register_password_error_sameuuser)
                        )
                    )
                )
            }
        // Added to disposables so the subscription is held with the presenter's other
        // subscriptions.
        passwordObservable.addTo(disposables)
    }

    override fun onViewStateRestoredHook() {
        // Runs only when a confirmation is already stored; otherwise the field is left untouched.
        registerViewModel.passwordConfirmation?.let {
            passwordFieldViewModel.updatePassword(it)
        }
    }

    override fun createNextAction(): BaseRegisterAction = nextAction

    override fun getEventConsumer(): Consumer<Any> = eventConsumer
}
