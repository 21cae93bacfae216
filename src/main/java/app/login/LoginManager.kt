/*
 * Runs login, digest validation and logout against the APIs and publishes the resulting state to
 * observers. Login state lives in a BehaviorRelay holding either Idle or the latest LoggedInLogin;
 * currentLogin reads it back, and validateDigest depends on it. Failure details and retry requests
 * go out on separate relays that keep no value. A validated login either saves or clears the
 * stored credentials, depending on the remember flag. Session logged-out and logout events reset
 * the state to Idle and clear the onboarding count and fingerprint auth.
 */
package app.login

import app.biometric.FingerprintPreferences
import app.logging2.logThrowable
import app.login2.LoginRepository
import app.ui2.SystemWrapper
import app.user.di.FingerprintManager
import account.AnonymousStatus
import auth.AccountUpdateState
import auth.Idle
import auth.LoginOutcome
import auth.ValidationStatus
import com.jaldavex.login.digest.DigestRepository
import auth.LoggedInLogin
import com.jaldavex.login.model.LoginFailedInfo
import com.jaldavex.login.model.UserCredentials
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserCredentialsStorage
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import logging.DebugLog

class LoginManager(
   private val loginApiClient: LoginRepository,
   private val digestApiClient: DigestRepository,
   private val userManager: UserSessionManager,
   private val userRepository: UserCredentialsStorage,
   private val loginRepository: LoginPreferences,
   private val systemWrapper: SystemWrapper,
   private val fingerprintManager: FingerprintManager,
   private val fingerprintPreferences: FingerprintPreferences,
) {
    /**
     * Last credentials given to login or setCredentials. Login sets this even when it fails, and
     * restoreCredentials saves it again.
     */
    private var credentials: UserCredentials? = null

    /**
     * Replays the latest outcome to new subscribers, so currentLogin can read it synchronously.
     */
    private val _loginRequestObservable: BehaviorRelay<LoginOutcome> = BehaviorRelay.create()
    val loginObservable: Observable<LoginOutcome> = _loginRequestObservable

    private val retryRelay = PublishRelay.create<Unit>()
    val retryObservable: Observable<Unit> = retryRelay

    private val _loginFailedInfoObservable = PublishSubject.create<LoginFailedInfo>()
    val loginFailedObservable: Observable<LoginFailedInfo> = _loginFailedInfoObservable

    init {
        // Any logged-out signal from the session resets the published login to Idle.
        userManager.loggedRelay
            .filter { loggedIn -> loggedIn.not() }
            .subscribe {
                _loginRequestObservable.accept(Idle)
            }
            .discardDisposable()

        // Any logout event clears the onboarding count and removes fingerprint auth.
        userRepository.logoutEvents.subscribe {
            loginRepository.clearLoginCount()
            fingerprintPreferences.removeFingerprintAuth()
        }.discardDisposable()
    }

    /**
     * Results reach callers through the observables, and the Completable only signals completion.
     * If the API call errors, nothing is published and the state stays as it was.
     */
    fun login(credentials: UserCredentials, rememberCredentials: Boolean, fingerprint: String) =
        loginApiClient.login(credentials, fingerprint)
            .doOnSuccess { loggedInLogin ->
                this.credentials = credentials
                when (loggedInLogin.status) {
                    // A FAILED status without failedInfo only logs an IllegalStateException, and
                    // no failure info is emitted.
                    ValidationStatus.FAILED -> loggedInLogin.failedInfo?.let {
                        _loginFailedInfoObservable.onNext(it)
                    } ?: IllegalStateException().logThrowable()
                    // The fingerprint flag is read at success time and decides whether the
                    // birthdate is stored.
                    ValidationStatus.VALIDATED -> onLoginSuccess(credentials, fingerprintManager.isFingerprintAuthActivated, rememberCredentials)
                    else -> Unit
                }
                // Every status, FAILED included, is published here after the failure info has been
                // emitted.
                updateLogin(loggedInLogin)
            }
            .ignoreElement()

    /**
     * Publishes the login only when no digests remain. If more are returned, the state is left
     * unchanged and only a debug line is logged.
     */
    private fun LoggedInLogin.validateLoginDigest() = when (digests.isNullOrEmpty()) {
        true -> updateLogin(this)
        false -> DebugLog.log("API return another digest to validate")
    }

    private fun onLoginSuccess(credentials: UserCredentials, fingerprintActivated: Boolean, rememberCredentials: Boolean) {
        // Declining to remember clears stored credentials, including any saved by an earlier
        // remembered login.
        when (rememberCredentials) {
            true -> saveCredentials(credentials, fingerprintActivated)
            false -> clearUserData()
        }
    }

    private fun updateLogin(login: LoggedInLogin) {
        // The token goes to the session before the login is published, and a null token leaves the
        // session token untouched.
        login.token?.let {
            userManager.onTokenChanged(it)
        }
        _loginRequestObservable.accept(login)
    }

    fun resetLogin() {
        _loginRequestObservable.accept(Idle)
    }

    fun cancelLogin() {
        _loginRequestObservable.accept(Idle)
    }

    /**
     * Passes remember as true, so a validated login saves the stored credentials again.
     */
    fun loginWithStoredCredentials(fingerprint: String) = getStoredCredentials()?.let {
        login(it, true, fingerprint)
    } ?: Completable.error(StoredCredentialsUnavailableException())

    fun restoreCredentials() {
        credentials?.let {
            saveCredentials(it, fingerprintManager.isFingerprintAuthActivated)
        }
    }


    /**
     * The birthdate is written only when it is non-null and fingerprint auth is active. Otherwise
     * any birthdate already stored is left as it is.
     */
    fun saveCredentials(userCredentials: UserCredentials,fingerprintActivated: Boolean) {
        with(userRepository) {
            setLogin(userCredentials.login)
            setPassword(userCredentials.password)
             userCredentials.birthdate?.takeIf { fingerprintActivated }?.let {
                 setBirthdate(it)
             }
        }
    }

    /**
     * Example: stored {"100","250"} keeps only "250" and then adds the current time, say "300",
     * giving {"250","300"}. The set therefore ends with one or two entries.
     */
    fun recordLoginDate(networkId: Long) {
        val loginDates: MutableSet<String> = getLoginDates(networkId)?.toHashSet() ?: mutableSetOf()
        // Keep only the most recent stored date, then append the current one
        loginDates.maxByOrNull { it.toLong() }?.let {
            loginDates.clear()
            loginDates.add(it)
        }
        loginDates.add("${systemWrapper.currentTimeMillis()}")
        loginRepository.saveLoginDates(networkId, loginDates)
        loginRepository.saveLastLoginDate(networkId, systemWrapper.currentTimeMillis())
    }

    fun setBirthdate(birthdate: String) {
        userRepository.setBirthdate(birthdate)
    }

    fun setCredentials(userCredential: UserCredentials) {
        credentials = userCredential
    }

    /**
     * Fails unless a LoggedInLogin is the current state. The login returned by the API then goes
     * through validateLoginDigest.
     */
    fun validateDigest(digestResponses: List<AccountUpdateState>) =
        currentLogin?.let {
            digestApiClient
                .validateDigest(it.id, digestResponses)
                .doOnSuccess { it.validateLoginDigest() }
        } ?: Single.error(IllegalStateException("Need valid login api call"))

    fun clearUserData() {
        userRepository.clearCredentials()
    }

    /**
     * Null while the state is Idle or before anything has been published.
     */
    val currentLogin: LoggedInLogin?
        get() = _loginRequestObservable.value as? LoggedInLogin

    fun getLoginDates(networkId: Long) = loginRepository.getLoginDates(networkId)

    /**
     * Returns the current time when no date is stored for this network.
     */
    fun getLastLoginDate(networkId: Long) = loginRepository.getLastLoginDate(networkId, systemWrapper.currentTimeMillis())

    fun getStoredCredentials(): UserCredentials? {
        val login = userRepository.getLogin()
        val password = userRepository.getPassword()
        val birthdate = userRepository.getBirthdate()

        // Both login and password must be non-empty, while the birthdate may be null.
        return if (!login.isNullOrEmpty() && !password.isNullOrEmpty()) {
            UserCredentials(login, password, birthdate)
        } else {
            null
        }
    }

    fun retryLogin() {
        retryRelay.accept(Unit)
    }

    fun logout() = createLogoutCompletable().subscribe()

    fun createLogoutCompletable(): Completable {
        // The state switches to Idle at subscription, before the API answers.
        return loginApiClient.logout().doOnSubscribe {
            userManager.onBeforeLogout()
            _loginRequestObservable.accept(Idle)
        }.doOnEvent { _ ->
            userManager.setSession(AnonymousStatus)
        }
    }

    class StoredCredentialsUnavailableException : Exception("Could not retrieve stored credentials")
}
