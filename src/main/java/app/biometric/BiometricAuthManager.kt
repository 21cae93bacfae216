/*
 * Drives the androidx biometric prompt for an enrolling or an authenticating run and reports each
 * outcome as an AuthState on a relay. Callers attach a fragment, subscribe through observeResults,
 * then call markEnrolled or markAuthenticated, which sets currentState before showing the prompt.
 * The callback reads currentState to label successes and negative-button cancels.
 */
package app.biometric

import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import reg.jaldavex.sport.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class BiometricAuthManager(
    private val context: Context,
    private val preferences: BiometricPreferences
) {
    enum class AuthState {
        ENROLLED, AUTHENTICATED, CANCELLED_ENROLLMENT, CANCELLED_AUTHENTICATION, LOCKOUT, FAILURE
    }

    /**
     * Keeps no past values: only subscribers present when a state is emitted receive it, so
     * subscribe before showing the prompt.
     */
    private val resultRelay = PublishRelay.create<AuthState>()
    private var biometricPrompt: BiometricPrompt? = null
    /**
     * A success emits this value unchanged, so it alone decides between ENROLLED and
     * AUTHENTICATED.
     */
    private var currentState = AuthState.ENROLLED

    private val authCallback = object: BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // Example: the negative button while currentState is AUTHENTICATED gives
            // CANCELLED_AUTHENTICATION; both lockout codes give LOCKOUT; any other code gives
            // FAILURE.
            val state = when (errorCode) {
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> if (currentState == AuthState.ENROLLED) {
                    AuthState.CANCELLED_ENROLLMENT
                } else AuthState.CANCELLED_AUTHENTICATION
                BiometricPrompt.ERROR_LOCKOUT,
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> AuthState.LOCKOUT
                else -> AuthState.FAILURE
            }
            resultRelay.accept(state)
        }
        // Fires when a biometric is read but not recognised while the prompt stays open, so
        // FAILURE can repeat before a final result.
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            resultRelay.accept(AuthState.FAILURE)
        }
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            resultRelay.accept(currentState)
        }
    }

    fun attach(fragment: Fragment) {
        // Replaces any earlier prompt; callbacks run on the main thread.
        biometricPrompt = BiometricPrompt(
            fragment,
            ContextCompat.getMainExecutor(context),
            authCallback
        )
    }

    /**
     * Drops the prompt created in [attach].
     */
    fun releasePrompt() {
        biometricPrompt = null
    }

    fun observeResults(): Observable<AuthState> = resultRelay

    /**
     * False when preferences disable biometrics or when the device reports anything but
     * BIOMETRIC_SUCCESS.
     */
    fun isBiometricAvailable(): Boolean = !preferences.isBiometricManuallyDisabled()
            && BiometricManager.from(context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    fun markEnrolled() {
        currentState = AuthState.ENROLLED
        showPrompt(true)
    }

    fun markAuthenticated() {
        currentState = AuthState.AUTHENTICATED
        showPrompt(false)
    }

    /**
     * No prompt is shown before attach or after releasePrompt; device credentials are allowed only
     * when enrolling, and authenticating offers a cancel button instead.
     */
    private fun showPrompt(enrolling: Boolean) {
        biometricPrompt?.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.biometric_prompt_title))
                .setSubtitle(context.getString(if (enrolling) {
                    R.string.biometric_prompt_enrolling_description
                } else {
                    R.string.biometric_prompt_authenticating_description
                }))
                .setDeviceCredentialAllowed(enrolling)
                .apply { if (!enrolling) setNegativeButtonText(context.getString(R.string.dialog_cancel)) }
                .build()
        )
    }

}
