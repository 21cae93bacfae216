package app.user.di

import app.biometric.BiometricAuthManager
import app.biometric.FingerprintPreferences
import app.login.LoginGate
import app.login.LoginPreferences
import com.jaldavex.user.UserCredentialsStorage
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Fingerprint login: offers the onboarding once after a login, enrols the device and tells
 * whether a fingerprint login can be used.
 */
class FingerprintManager(
    private val userRepository: UserCredentialsStorage,
    private val loginPreferences: LoginPreferences,
    private val loginGate: LoginGate,
    private val fingerprintPreferences: FingerprintPreferences,
    private val biometricAuthManager: BiometricAuthManager,
    private val userManager: UserSessionManager,
) {
    sealed class State {
        object OnboardingNotHandled : State()
        object OnboardingToHandle : State()
        object OnboardingHandled : State()
    }

    private val stateRelay: BehaviorRelay<State> = BehaviorRelay.createDefault(State.OnboardingNotHandled)

    val fingerprintState: Observable<State>
        get() = stateRelay

    fun fingerprintState(): Observable<State> = stateRelay

    val isFingerprintAuthActivated: Boolean
        get() = fingerprintPreferences.isFingerprintAuthActivated()

    /**
     * The onboarding is offered after a login, where the login allows it, only while it has never
     * been offered and fingerprint login is not yet activated on an able device. The login state
     * machine calls this once the login is validated and before it sets the session, so the
     * session does not read as logged in yet.
     */
    fun start() {
        val toHandle = loginGate.isAllowed() &&
            loginPreferences.getOnboardingCount() == 0L &&
            !isFingerprintAuthActivated &&
            isFingerprintAvailable()
        if (toHandle) {
            loginPreferences.incrementOnboardingCount()
            stateRelay.accept(State.OnboardingToHandle)
        } else {
            stateRelay.accept(State.OnboardingHandled)
        }
    }

    fun fingerprintIsHandled() {
        stateRelay.accept(State.OnboardingHandled)
    }

    fun isFingerprintAvailable(): Boolean = biometricAuthManager.isBiometricAvailable()

    /**
     * A fingerprint login needs the activation, an able device and stored credentials.
     */
    fun isEnabled(): Boolean = isFingerprintAuthActivated &&
        isFingerprintAvailable() &&
        userRepository.hasLogin() &&
        userRepository.hasPassword()

    fun startEnrollment() {
        biometricAuthManager.markEnrolled()
    }

    fun markEnrollmentDone() {
        fingerprintPreferences.activateFingerprintAuth()
    }
}
