/*
 * Drives the new-password step of a password reset. The host must call both relay setters before
 * the first resume, because onResume combines the latest state of the two password fields into a
 * new view state and the lateinit relays would otherwise be unset. Each combined emission also
 * stores the password that may be submitted. renewPassword sends that password to the API,
 * together with the token and username read from the saved state under the keys built by
 * createArgs. handleRenewResponse then turns the result into a popup effect and navigates back
 * only after the user confirms a success.
 */
package com.jaldavex.login.forgotpassword

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldErrorViewState
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldState
import com.jaldavex.toolbar.ToolbarClickEvent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.jaldavex.architecture.extensions.exhaustive
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import message.TransientAppMessage
import login.LoginStringKey
import app.forgotpassword.tracking.ForgotPasswordTracker

class ForgotPasswordConfirmViewModel @AssistedInject constructor(
    appContext: Context,
    private val forgotPasswordApiClient: ForgotPasswordApi,
    private val analyticsManager: ForgotPasswordTracker,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ActivityBaseViewModel<ForgotPasswordConfirmViewState, ForgotPasswordConfirmEffect>(
        appContext,
        initialViewState = ForgotPasswordConfirmViewState()
    ) {

    /**
     * Both relays are read in onResume, so reaching onResume before the matching setter has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var passwordFieldStateRelay: Observable<PasswordFieldState>
    private lateinit var confirmPasswordFieldStateRelay: Observable<PasswordFieldState>

    /**
     * Written by combineFieldStates on every combined emission and read by renewPassword, so a
     * submit always uses the latest field values.
     */
    private var password: String? = null

    /**
     * The saved-state keys used here and in username must match those written by createArgs.
     */
    private val token: String
        get() = savedStateHandle.get("token") ?: ""

    val username: String
        get() = savedStateHandle.get("username") ?: ""

    fun setPasswordFieldStateRelay(relay: Observable<PasswordFieldState>) { passwordFieldStateRelay = relay }
    fun setConfirmPasswordFieldStateRelay(relay: Observable<PasswordFieldState>) { confirmPasswordFieldStateRelay = relay }

    override fun onResume() {
        analyticsManager.trackOpenScreen("ResetPassword/NewPassword")

        // combineLatest emits only once both relays have emitted at least once, and then on every
        // change to either relay. Until then the view state keeps its initial value. The
        // subscription is created again on each resume.
        Observable
            .combineLatest(
                passwordFieldStateRelay,
                confirmPasswordFieldStateRelay,
                BiFunction<PasswordFieldState, PasswordFieldState, ForgotPasswordConfirmViewState> { fv, sv ->
                    combineFieldStates(fv, sv)
                }
            )
            .subscribe { vs -> updateViewState(vs) }
            .addToPauseDisposables()
    }

    fun bindToolbarClicks(observable: Observable<ToolbarClickEvent>) {
        // This subscription goes to the general disposables rather than the pause ones, and it is
        // not renewed on resume, so it should be bound once.
        observable.subscribe { handleToolbarClick(it) }
            .addDisposable()
    }

    private fun handleToolbarClick(event: ToolbarClickEvent) = when (event) {
        ToolbarClickEvent.CloseClick -> sendEffect(ForgotPasswordConfirmEffect.Dismiss)
        // Share clicks are ignored. The exhaustive call makes the when cover every
        // ToolbarClickEvent, so a new event type must be handled here.
        ToolbarClickEvent.ShareClick -> Unit
    }.exhaustive

    private fun combineFieldStates(
        passwordFieldState: PasswordFieldState,
        confirmPasswordFieldState: PasswordFieldState
    ): ForgotPasswordConfirmViewState {
        // For example, with username "anna" and password "anna", the username error is shown and
        // submitting is blocked, even though both fields are valid and match.
        val arePasswordAndUsernameEqual = passwordFieldState.password == username
        val arePasswordsEqual = passwordFieldState.password == confirmPasswordFieldState.password

        // This holds a value only when submitting is allowed (the same condition as
        // isButtonEnabled); renewPassword does nothing while it is null.
        password =
            if (passwordFieldState.isValid && confirmPasswordFieldState.isValid && arePasswordsEqual && !arePasswordAndUsernameEqual)
                passwordFieldState.password
            else null

        // This repeats the condition used for password, so a change to one must be made to the
        // other, or the button and renewPassword will disagree.
        return ForgotPasswordConfirmViewState(
            isButtonEnabled = passwordFieldState.isValid && confirmPasswordFieldState.isValid && arePasswordsEqual && !arePasswordAndUsernameEqual,
            passwordErrorViewState = PasswordFieldErrorViewState(
                arePasswordAndUsernameEqual,
                getString(LoginStringKey.PASSWORD_IDENTICAL_TO_USERNAME)
            ),
            confirmPasswordErrorViewState = PasswordFieldErrorViewState(
                confirmPasswordFieldState.password.isNotEmpty() && !arePasswordsEqual,
                getString(LoginStringKey.PASSWORDS_DONT_MATCH)
            )
        )
    }

    /**
     * The whole state is replaced rather than copied, so fields that combineFieldStates does not
     * set, such as isButtonLoading, take the constructor default.
     */
    private fun updateViewState(forgotPasswordViewState: ForgotPasswordConfirmViewState) = updateState {
        forgotPasswordViewState
    }

    fun onGoToLoginClicked() {
        analyticsManager.trackNewPasswordBack()
        sendEffect(ForgotPasswordConfirmEffect.NavigateBack)
    }

    fun renewPassword() {
        // When no submittable password is stored, the request is skipped entirely.
        password?.let { password ->
            val passwordRenewRequestDto = PasswordRenewRequestDto(token, password, username)
            updateState {
                copy(isButtonLoading = true)
            }

            // The subscriber receives either a response or an error, and handleRenewResponse
            // clears the loading flag in both cases.
            forgotPasswordApiClient.renewPassword(passwordRenewRequestDto)
                .subscribe(this::handleRenewResponse)
                .addToPauseDisposables()
        }
    }

    private fun handleRenewResponse(dto: PasswordResponseDto?, e: Throwable?) {
        updateState {
            copy(isButtonLoading = false)
        }

        // A thrown error gives a generic message, and a response error gives the server's text.
        // For example, a response error "X" shows a popup with the error title, the message "X"
        // and an OK button. A null error shows no title, the success message and the confirmation
        // button.
        val errorMessage = if (e != null) {
            getString(LoginStringKey.PASSWORD_RENEW_ERROR)
        } else {
            dto?.error
        }

        sendEffect(
            ForgotPasswordConfirmEffect.DisplayPopup(
                message = TransientAppMessage.build(
                    title = errorMessage?.let { getString(LoginStringKey.ERROR_TITLE) },
                    message = errorMessage ?: getString(LoginStringKey.PASSWORD_RENEW_SUCCESS),
                    btnLeftText = getString(
                        if (errorMessage != null) LoginStringKey.OK
                        else LoginStringKey.CONFIRMATION_POPUP_BUTTON
                    ),
                    positiveCallback = {
                        if (errorMessage == null) {
                            // Null errorMessage refers to a successful event
                            analyticsManager.trackNewPasswordConfirm()
                            sendEffect(ForgotPasswordConfirmEffect.NavigateBack)
                        }
                    }
                )
            )
        )
    }

    companion object {
        fun createArgs(token: String, username: String): Map<String, String> = mapOf(
            "token" to token,
            "username" to username
        )
    }

    /**
     * The DI factory supplies the SavedStateHandle when the view model is created.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory : ViewModelAssistedFactory<ForgotPasswordConfirmViewModel>
}
