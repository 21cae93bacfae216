/*
 * Drives the forgot-password request screen. On start it prefills the email passed in saved state,
 * and it enables the submit button from a field-validity stream. On request it sends the email to
 * the API, sets a loading flag while the call runs, then shows a popup with success or error text.
 * All subscriptions are registered through addDisposable. The toolbar close button emits Reset,
 * and so does confirming the success popup, after it records analytics.
 */
package com.jaldavex.login.forgotpassword

import app.forgotpassword.tracking.ForgotPasswordTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.toolbar.ToolbarClickEvent
import com.jaldavex.architecture.extensions.exhaustive
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.Observable
import message.TransientAppMessage
import resources.R

class ForgotPasswordRequestViewModel(
    appContext: Context,
    private val forgotPasswordApiClient: ForgotPasswordApi,
    private val analyticsManager: ForgotPasswordTracker,
    private val savedStateHandle: SavedStateHandle
) :
    ActivityBaseViewModel<ForgotPasswordRequestViewState, ForgotPasswordRequestEvent>(
        appContext, ForgotPasswordRequestViewState()
    ) {

    interface Factory : ViewModelAssistedFactory<ForgotPasswordRequestViewModel>

    override fun onResume() = analyticsManager.trackOpenScreen("ResetPassword/ForgotPassword")

    override fun onStart() {
        /**
         * Prefill only happens when a mail was supplied through createParams, since the getter
         * falls back to an empty string when the key is absent.
         */
        if (mail.isNotEmpty()) {
            sendEffect(ForgotPasswordRequestEvent.SetEmail(mail))
        }
    }

    fun observeFieldState(observable: Observable<FieldState>) {
        // The button's enabled flag follows the latest validity value from the stream; the loading
        // state is not consulted here.
        addDisposable(observable.subscribe { fieldState ->
            updateState { copy(isButtonEnabled = fieldState.isValid) }
        })
    }

    fun observeToolbarEvents(observable: Observable<ToolbarClickEvent>) {
        addDisposable(observable.subscribe {
            when (it) {
                ToolbarClickEvent.CloseClick -> sendEffect(ForgotPasswordRequestEvent.Reset)
                // Share clicks are ignored, and the exhaustive call makes the when an expression,
                // so any new event type must be handled here before this compiles.
                ToolbarClickEvent.ShareClick -> return@subscribe
            }.exhaustive
        })
    }

    fun onBackClicked() {
        analyticsManager.trackRequestPasswordBack()
    }

    fun requestPassword(email: String?) {
        // A null email does nothing at all: no loading flag is set and no request is made.
        email?.let {
            updateState { copy(isButtonLoading = true) }
            // The callback receives a result and an error, but only whether the error is set
            // matters; the response value itself is ignored.
            addDisposable(
                forgotPasswordApiClient.forgotPassword(
                    PasswordForgotRequestDto(it)
                ).subscribe { _, throwable ->
                        updateState { copy(isButtonLoading = false) }

                        // Despite its name, this holds the confirmation text on success.
                        val errorMessage =
                            if (throwable != null) {
                                getString(R.string.resetpassword_errormessage_generic)
                            } else {
                                getString(R.string.forgotpassword_confirmationpopup_text)
                            }

                        sendEffect(ForgotPasswordRequestEvent.DisplayPopup(TransientAppMessage.build(
                            title = throwable?.let { getString(R.string.error_title) } ?: getString(
                                R.string.resetpassword_confirmationpopup_title),
                            message = errorMessage,
                            btnLeftText = getString(R.string.ok),
                            positiveCallback = {
                                if (throwable == null) {
                                    analyticsManager.trackRequestPasswordConfirm()
                                    // Reset is sent only after a successful request, so confirming
                                    // the error popup just dismisses it.
                                    sendEffect(ForgotPasswordRequestEvent.Reset)
                                }
                            }
                        )))
                    }
            )
        }
    }

    /**
     * Reads the value stored under MAIL_KEY by createParams.
     */
    private val mail: String
        get() = savedStateHandle[MAIL_KEY] ?: ""

    companion object {

        /**
         * Builds the arguments map, whose key matches the one the mail getter reads.
         */
        fun createParams(mail: String) = mapOf(MAIL_KEY to mail)

        private const val MAIL_KEY = "mailKey"
    }
}
