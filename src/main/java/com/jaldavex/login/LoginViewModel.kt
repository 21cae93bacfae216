/*
 * Runs a login screen. It keeps the typed username, password, optional birthdate and remember-me
 * flag, turns them into button and field state, and starts credential or stored-credential logins.
 * Text-field streams update the private fields, and each update reruns updateButtonState. Login
 * outcomes do not come back through the login call itself; they arrive through the observables
 * that onResume registers as pause disposables, and those subscriptions send NavigationEvent
 * effects. Many of these paths end in close(), and mapToAppMessage turns each failure reason into
 * a dialog.
 */
package com.jaldavex.login

import android.content.Context
import account.UserLoggedIn
import app.forgotpassword.tracking.ForgotPasswordTracker
import auth.Idle
import auth.LoginFailureReason
import auth.toUserLogin
import balance2.BalanceManager
import app.biometric.BiometricAuthManager
import app.biometric.BiometricAuthManager.AuthState
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.fingerprint.onboarding.FingerprintOnboardingListener
import com.jaldavex.login.digest.DigestManager
import com.jaldavex.login.digest.DigestManager.DigestState
import auth.LoggedInLogin
import com.jaldavex.login.model.LoginFailedInfo
import com.jaldavex.login.model.UserCredentials
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.formatShortDate
import com.jaldavex.sdk.extension.isNullOrFalse
import com.jaldavex.sdk.extension.matchesPattern
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.toolbar.ToolbarClickEvent
import com.jaldavex.user.regulation.RegulationToken
import app.deeplink.DeeplinkHolder as DeeplinkHolderAlias
import app.identification.RoxIdentifierProvider
import app.meldalio.FeatureFlipRegistry as FeatureFlipManager
import app.user.di.FingerprintManager
import app.user.di.FingerprintManager.State as FingerprintManagerState
import app.injection.factory.ViewModelSupplier
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.logging2.Logger
import app.login.CompletionState
import app.login.InvalidBirthdateException
import app.login.LoginFailData
import app.login.LoginFailedInfoFactory
import app.login.LoginFailureAction
import app.login.LoginGate
import app.login.LoginManager
import login.LoginStringKey
import app.login.LoginViewState
import app.login.NavigationEvent
import message.MessageType
import regulation.RegulationTokenManager
import regulation.RegulationTokenManager.Status as RegulationTokenManagerStatus
import app.ui2.StyledTextFactory
import user.status.UserStateTracker
import user.status.UserStatusRepository
import com.jaldavex.architecture.extensions.exhaustive

/**
 * The initial isBirthdateEnabled uses the same condition as isBirthdateRequired, but it is
 * computed only once, at construction. isBirthdateRequired reads the gate and the feature flag
 * again on every call, so the two can disagree if either value changes after construction.
 */
class LoginViewModel(
    private val appContext: Context,
    private val loginManager: LoginManager,
    private val fingerprintManager: FingerprintManager,
    private val biometricManager: BiometricAuthManager,
    private val digestManager: DigestManager,
    private val regulationTokenManager: RegulationTokenManager,
    private val regulationBehavior: LoginGate,
    private val deviceIdentifier: RoxIdentifierProvider,
    private val analyticsManager: ForgotPasswordTracker,
    private val restrictedPopupManager: UserStateTracker,
    private val userStatusManager: UserStatusRepository,
    private val balanceManager: BalanceManager,
    private val deeplinkManager: DeeplinkHolderAlias,
    private val spannableStringFactory: StyledTextFactory,
    private val exceptionLogger: Logger,
    private val featureFlipManager: FeatureFlipManager
) : ActivityBaseViewModel<LoginViewState, NavigationEvent>(
    appContext,
    LoginViewState(
        isBirthdateEnabled = regulationBehavior.isAllowed() &&
                featureFlipManager.loginDateOfBirthFrontFeatureEnabledFeature.getValue()
    )
), FingerprintOnboardingListener {

    companion object {
        /**
         * String.matches needs the whole string to match. For example, "01/02/1990" passes, while
         * "1/2/1990", "01021990" and "01/02/1990 " fail.
         */
        private val DATE_PATTERN = Regex("[0-9]{2}/[0-9]{2}/[0-9]{4}")
    }

    val dateFormat = "JJMMAAAA"
    val birthdateRegex = String.format("(^\\d*%s*\\d*%s*\\d*)", "/", "/")
    /**
     * Input fields are kept as plain strings and are only written by the setters below, so that
     * every change goes through updateButtonState.
     */
    private var username = ""
    private var password = ""
    private var birthdate: String? = null
    /**
     * True only between setStateLoading and the next setStateReady or setStateDisabled. It blocks
     * repeated onLoginClicked calls and stops updateButtonState from overwriting the loading
     * state.
     */
    private var loading: Boolean = false
    /**
     * Defaults to true, so fingerprint checks and the digest navigation treat credentials as
     * remembered unless setRememberMe(false) is called.
     */
    private var rememberMe: Boolean = true

    init {
        // Registered with addDisposable rather than as a pause disposable, so a retry emission
        // closes the screen even when it arrives outside onResume.
        addDisposable(
            loginManager.retryObservable.subscribe {
                close()
            }
        )
    }

    /**
     * If a birthdate is required but is null or not a full DATE_PATTERN match, the null from the
     * safe call counts as a failure through isNullOrFalse. In that case the error is logged and a
     * generic error is shown, and no request is made.
     */
    private fun login(username: String, password: String, birthdate: String?, rememberMe: Boolean) {
        if (isBirthdateRequired() && (birthdate?.matches(DATE_PATTERN).isNullOrFalse())) {
            exceptionLogger.log(InvalidBirthdateException.INSTANCE)
            showGenericError()
        } else {
            val userLogin = UserCredentials(username, password, birthdate)
            // The success callback is empty because the result is handled by the loginObservable
            // and loginFailedObservable subscriptions set up in onResume. A stream error only
            // resets the screen through showGenericError.
            val disposable = loginManager.login(userLogin, rememberMe, deviceIdentifier.getRoxIdentifier())
                .subscribe(
                    { },
                    {
                        showGenericError()
                    }
                )
            addToPauseDisposables(disposable)
        }
    }

    private fun loginSuccess2(userLogin: UserLoggedIn) {
        // Called for each LoggedInLogin emission and records the login date against that user's
        // id.
        loginManager.recordLoginDate(userLogin.user.userId)
    }

    /**
     * Runs at the end of onResume. When rememberMe is false, isFingerprintEnabled is false
     * whatever the manager reports, so enrollment is started instead of marking biometric
     * authentication.
     */
    private fun handleFingerprintState() {
        if (isFingerprintEnabled()) {
            biometricManager.markAuthenticated()
        } else {
            requestFingerprintEnrollment()
        }
    }

    /**
     * Because this when is used as an expression, every LoginFailureReason needs its own branch.
     * Branches that leave out positiveAction or negativeAction fall back to LoginFailData's
     * default values for those arguments.
     */
    private fun mapToAppMessage(
        loginFailedInfos: LoginFailedInfo,
        spannableStringFactory: StyledTextFactory,
        context: Context
    ): LoginFailData {

        return when (loginFailedInfos.reason) {
            LoginFailureReason.FAILED -> {
                LoginFailData(
                    appMessage = AppMessageData(
                        getString(LoginStringKey.ERROR_TITLE),
                        spannableStringFactory.styled(getString(LoginStringKey.FAILED_MESSAGE)).imageFromContextDefault(
                            context
                        ),
                        buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                        positiveBtnText = getString(LoginStringKey.POSITIVE_BUTTON)
                    )
                )
            }

            // This is the only reason that offers forgot-password as the negative button. It gives
            // no buttonsWidthFormat, so that argument keeps its default.
            LoginFailureReason.WRONG_LOGIN_PASSWORD -> {
                LoginFailData(
                    appMessage = AppMessageData(
                        getString(LoginStringKey.ERROR_TITLE),
                        spannableStringFactory.styled(getString(LoginStringKey.WRONG_LOGIN_MESSAGE)).imageFromContextDefault(
                            context
                        ),
                        positiveBtnText = getString(LoginStringKey.DISMISS_BUTTON),
                        negativeBtnText = getString(LoginStringKey.FORGOT_PASSWORD_BUTTON)
                    ),
                    positiveAction = LoginFailureAction.DISMISS,
                    negativeAction = LoginFailureAction.GO_TO_FORGOT_PASSWORD
                )
            }

            // With no reactivation date, the dialog has two equal-width buttons, and the positive
            // one leads to forgot password. With a date, formatShortDate puts it into the message,
            // and only a dismiss button is shown.
            LoginFailureReason.ACCOUNT_BLOCKED -> {
                if (loginFailedInfos.reactivationDate == null) {
                    LoginFailData(
                        AppMessageData(
                            getString(LoginStringKey.ERROR_TITLE),
                            spannableStringFactory.styled(getString(LoginStringKey.BLOCKED_MESSAGE)).imageFromContextDefault(
                                context
                            ),
                            buttonsWidthFormat = MessageType.FIFTY_FIFTY,
                            positiveBtnText = getString(LoginStringKey.POSITIVE_BUTTON),
                            negativeBtnText = getString(LoginStringKey.BLOCKED_DISMISS_BUTTON)
                        ),
                        positiveAction = LoginFailureAction.GO_TO_FORGOT_PASSWORD,
                        negativeAction = LoginFailureAction.DISMISS
                    )
                } else {
                    LoginFailData(
                        AppMessageData(
                            getString(LoginStringKey.ERROR_TITLE),
                            spannableStringFactory.styled(
                                getStringFormatted(
                                    LoginStringKey.BLOCKED_WITH_DATE_MESSAGE,
                                    loginFailedInfos.reactivationDate.formatShortDate()
                                )
                            ).imageFromContextDefault(context),
                            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                            positiveBtnText = getString(LoginStringKey.POSITIVE_BUTTON)
                        ),
                        positiveAction = LoginFailureAction.DISMISS
                    )
                }
            }

            LoginFailureReason.USER_COUNTRY_DOES_NOT_ALLOW_LOGIN -> {
                LoginFailData(
                    appMessage = AppMessageData(
                        getString(LoginStringKey.ERROR_TITLE),
                        spannableStringFactory.styled(getString(LoginStringKey.COUNTRY_MESSAGE)).imageFromContextDefault(
                            context
                        ),
                        buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                        positiveBtnText = getString(LoginStringKey.POSITIVE_BUTTON)
                    )
                )
            }

            LoginFailureReason.SESSION_TIME_LIMIT_EXCEEDED -> {
                LoginFailData(
                    appMessage = AppMessageData(
                        getString(LoginStringKey.ERROR_TITLE),
                        spannableStringFactory.styled(getString(LoginStringKey.SESSION_TIME_MESSAGE)).imageFromContextDefault(
                            context
                        ),
                        buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                        positiveBtnText = getString(LoginStringKey.POSITIVE_BUTTON)
                    )
                )
            }

            LoginFailureReason.PENDING_VALIDATION -> {
                LoginFailData(
                    appMessage = AppMessageData(
                        getString(LoginStringKey.ERROR_TITLE),
                        spannableStringFactory.styled(getString(LoginStringKey.PENDING_VALIDATION_MESSAGE)).imageFromContextDefault(
                            context
                        ),
                        buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                        positiveBtnText = getString(LoginStringKey.POSITIVE_BUTTON)
                    )
                )
            }
        }
    }

    /**
     * CloseClick resets the deeplink and goes to balance through close(), while ShareClick does
     * nothing. The exhaustive call makes the when fail to compile if a new toolbar event is added
     * without a branch.
     */
    fun bindToolbar(observable: Observable<ToolbarClickEvent>) {
        addDisposable(
            observable.subscribe {
                when (it) {
                    ToolbarClickEvent.CloseClick -> close()
                    ToolbarClickEvent.ShareClick -> {}
                }.exhaustive
            }
        )
    }

    private fun showGenericError() {
        // A failure info from LoginFailedInfoFactory.create() is mapped like a server failure.
        // Then the state goes back to ready so the button works again, and GoToSettings is sent
        // after the dialog, in that order.
        sendEffect(NavigationEvent.ShowErrorMessage(mapToAppMessage(LoginFailedInfoFactory.create(), spannableStringFactory, appContext)))
        setStateReady()
        sendEffect(NavigationEvent.GoToSettings)
    }

    /**
     * close() and regulationTokenHandled run whether or not a token is present. A null token
     * therefore only closes the screen and clears the pending status.
     */
    fun handleRegulationToken() {
        val regulationToken = regulationTokenManager.regulationToken
        regulationToken?.let {
            sendEffect(NavigationEvent.GoToDocumentValidation(regulationToken.token))
        }
        close()
        regulationTokenManager.regulationTokenHandled()
    }

    private fun close() {
        // The deeplink holder is reset before navigating away, so a pending deeplink is not
        // dispatched again later.
        deeplinkManager.reset()
        sendEffect(NavigationEvent.GoToBalance)
    }

    private fun updateButtonState() {
        // Enabled requires a non-blank username and password, plus a full date match when a
        // birthdate is required. For example, username "a", password "b" and birthdate "01/02/199"
        // give disabled.
        val enabled = if (!username.isBlank() && !password.isBlank()) {
            if (isBirthdateRequired()) {
                birthdate?.matches(DATE_PATTERN) == true
            } else {
                true
            }
        } else {
            false
        }
        // While a login is in flight, typing changes no state, so the loading indicator stays
        // until a result path resets it.
        if (!loading) {
            if (enabled) {
                setStateReady()
            } else {
                setStateDisabled()
            }
        }
    }

    private fun setBirthdate(value: String?) {
        birthdate = value
        updateButtonState()
    }

    private fun setPassword(value: String) {
        password = value
        updateButtonState()
    }

    private fun setUsername(value: String) {
        username = value
        updateButtonState()
    }

    /**
     * Completion markers go back to UNSPECIFIED whenever the inputs are incomplete.
     */
    private fun setStateDisabled() {
        loading = false
        updateState {
            copy(
                isLoading = false,
                isButtonEnabled = false,
                isClickableTextEnabled = true,
                emailCompletionState = CompletionState.UNSPECIFIED,
                passwordCompletionState = CompletionState.UNSPECIFIED,
                birthdateCompletionState = CompletionState.UNSPECIFIED
            )
        }
    }

    /**
     * Also used by error paths to clear the loading flag, even when the fields would otherwise
     * count as disabled.
     */
    private fun setStateReady() {
        loading = false
        updateState {
            copy(
                isButtonEnabled = true,
                isLoading = false,
                isClickableTextEnabled = true,
                emailCompletionState = CompletionState.DONE,
                passwordCompletionState = CompletionState.DONE,
                birthdateCompletionState = CompletionState.DONE
            )
        }
    }

    /**
     * The button stays enabled while loading, but clickable texts are turned off, and the loading
     * flag is what prevents a second submission.
     */
    private fun setStateLoading() {
        loading = true
        updateState {
            copy(
                isButtonEnabled = true,
                isLoading = true,
                isClickableTextEnabled = false,
                emailCompletionState = CompletionState.UNSPECIFIED,
                passwordCompletionState = CompletionState.UNSPECIFIED,
                birthdateCompletionState = CompletionState.UNSPECIFIED
            )
        }
    }

    /**
     * A FingerprintOnboardingListener callback that always leads to registration.
     */
    override fun onContinue() {
        sendEffect(NavigationEvent.GoToRegistration)
    }

    /**
     * Skipping onboarding marks fingerprint as handled, the same as handleFingerprintOnboarding.
     */
    override fun onSkip() {
        fingerprintManager.fingerprintIsHandled()
    }

    private fun handleFingerprintOnboarding() {
        fingerprintManager.fingerprintIsHandled()
    }

    /**
     * Reached when the fingerprint state is OnboardingToHandle. If fingerprint is available it
     * sends GoToLogin; otherwise it marks onboarding as handled right away.
     */
    private fun checkFingerprint2() {
        if (fingerprintManager.isFingerprintAvailable()) {
            sendEffect(NavigationEvent.GoToLogin)
        } else {
            handleFingerprintOnboarding()
        }
    }

    fun isFingerprintEnabled(): Boolean {
        return rememberMe && fingerprintManager.isEnabled()
    }

    fun requestFingerprintEnrollment() {
        fingerprintManager.startEnrollment()
    }

    /**
     * Run on each resume, this sends navigation effects rather than changing button state. An
     * empty username gives GoToDeposit. If a birthdate is required and the password is not empty,
     * it gives GoToProfile. In any other case it does nothing.
     */
    private fun updateButtonEnabled() {
        if (username.isEmpty()) {
            sendEffect(NavigationEvent.GoToDeposit)
        } else if (isBirthdateRequired()) {
            if (password.isEmpty()) {
                return
            }
            sendEffect(NavigationEvent.GoToProfile)
        }
    }

    /**
     * Runs after an ENROLLED result. The birthdate is handed to loginManager only when it is
     * non-null, and onboarding is then marked as handled.
     */
    private fun validateFingerprintEnrollment2() {
        fingerprintManager.markEnrollmentDone()
        birthdate?.let(loginManager::setBirthdate)
        handleFingerprintOnboarding()
    }

    /**
     * Runs after an AUTHENTICATED result. It logs in with stored credentials and observes the
     * result on the main thread, because its callbacks update UI state.
     */
    private fun validateFingerprintAuthentication2() {
        setStateLoading()
        sendEffect(NavigationEvent.GoToSummary)
        val disposable = loginManager
            .loginWithStoredCredentials(deviceIdentifier.getRoxIdentifier())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleFingerprintOnboarding()
                },
                {
                    exceptionLogger.log(it)
                    setStateReady()
                    sendEffect(NavigationEvent.ShowErrorMessage(mapToAppMessage(LoginFailedInfoFactory.create(), spannableStringFactory, appContext)))
                    sendEffect(NavigationEvent.GoToSettings)
                }
            )
        // Unlike in login, this subscription is handed to discardDisposable instead of being added
        // to the pause disposables.
        disposable.discardDisposable()
    }

    fun bindBirthdateInput(textChange: Observable<CharSequence>) {
        // A blank field means no birthdate is sent.
        addDisposable(textChange.subscribe {
            // Whitespace-only input such as "  " also becomes null, which keeps the button
            // disabled whenever a birthdate is required.
            setBirthdate(if (it.toString().isNotBlank()) it.toString() else null)
        })
    }

    fun onSubmitUsername() {
        // The username is passed to forgot-password only if it passes matchesPattern; otherwise
        // null is sent.
        sendEffect(NavigationEvent.GoToForgotPassword(getValidUsername()))
    }

    fun onLoginClicked() {
        // setStateLoading runs before login, so every failure path there can return to ready
        // through showGenericError.
        if (!loading) {
            setStateLoading()
            sendEffect(NavigationEvent.GoToSummary)
            login(
                username = username,
                password = password,
                birthdate = birthdate,
                rememberMe = rememberMe
            )
        }
    }

    fun bindPasswordInput(textChange: Observable<CharSequence>) {
        addDisposable(
            textChange.subscribe()
            {
                setPassword(it.toString())
            }
        )
    }

    fun onCreateAccountClicked() {
        // "Login" is passed as the source label for the tracking call. GoToHome is sent first, and
        // close() then also sends GoToBalance.
        analyticsManager.trackRegisterCTA("Login")
        sendEffect(NavigationEvent.GoToHome)
        close()
    }

    fun onRestrictedPopupClosed() {
        restrictedPopupManager.markHandled()
    }

    fun bindUsernameInput(textChange: Observable<CharSequence>) {
        addDisposable(
            textChange.subscribe {
                setUsername(it.toString())
            }
        )
    }

    /**
     * Does not rerun updateButtonState. The value is read at submit time, by isFingerprintEnabled
     * and by the digest navigation.
     */
    fun setRememberMe(value: Boolean) {
        rememberMe = value
    }

    /**
     * Read again from loginManager on every access and never cached here.
     */
    val storedCredentials: UserCredentials?
        get() = loginManager.getStoredCredentials()

    fun getValidUsername(): String? {
        return if (username.matchesPattern().not()) null else username
    }

    /**
     * Built from the fingerprint title and message strings, and sent as the restricted-popup
     * message once the tracker reports Dismissed.
     */
    private fun buildFingerprintMessage(): AppMessageData {
        return AppMessageData(
            title = getString(LoginStringKey.FINGERPRINT_TITLE),
            message = spannableStringFactory.styled(getString(LoginStringKey.FINGERPRINT_MESSAGE)).imageFromContextDefault(
                appContext
            ),
            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
            positiveBtnText = getString(LoginStringKey.POSITIVE_BUTTON)
        )
    }

    /**
     * The message is a plain string, not styled through spannableStringFactory like the other
     * dialogs.
     */
    private fun buildDocumentUploadMessage(): AppMessageData {
        return AppMessageData(
            title = getString(LoginStringKey.DOCUMENT_UPLOAD_TITLE),
            message = getString(LoginStringKey.DOCUMENT_UPLOAD_MESSAGE),
            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
            positiveBtnText = getString(LoginStringKey.POSITIVE_BUTTON)
        )
    }

    /**
     * Evaluated again on every call, so validation follows the current gate and flag values.
     */
    fun isBirthdateRequired(): Boolean {
        return regulationBehavior.isAllowed() && featureFlipManager.loginDateOfBirthFrontFeatureEnabledFeature.getValue()
    }

    fun isRememberMe(): Boolean {
        return rememberMe
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackOpenScreen("Login")
        // Only LoggedInLogin needs handling here, where it records the login date. Idle is
        // ignored.
        addToPauseDisposables(loginManager.loginObservable.subscribe {
            when (it) {
                is LoggedInLogin -> loginSuccess2(it.toUserLogin())
                Idle -> {
                }
            }.exhaustive
        })
        // Only OnboardingToHandle triggers work; the other two states are ignored.
        addToPauseDisposables(fingerprintManager.fingerprintState().subscribe {
            when (it) {
                FingerprintManagerState.OnboardingNotHandled -> {
                }
                is FingerprintManagerState.OnboardingToHandle -> checkFingerprint2()
                FingerprintManagerState.OnboardingHandled -> {
                }
            }.exhaustive
        })
        // Cancelled authentication, failure and a null result are ignored. Cancelled enrollment
        // ends onboarding, and a successful result starts the matching validation step.
        addToPauseDisposables(biometricManager.observeResults().subscribe {
            when (it) {
                AuthState.CANCELLED_ENROLLMENT -> handleFingerprintOnboarding()
                AuthState.CANCELLED_AUTHENTICATION -> return@subscribe
                AuthState.FAILURE -> return@subscribe
                // A lockout is handled like a cancelled enrollment.
                AuthState.LOCKOUT -> handleFingerprintOnboarding()

                AuthState.AUTHENTICATED -> validateFingerprintAuthentication2()
                AuthState.ENROLLED -> validateFingerprintEnrollment2()
                null -> return@subscribe
            }.exhaustive
        })

        addToPauseDisposables(deeplinkManager.observeDeeplink().subscribe {
            // The deeplink is dispatched before close() resets the holder.
            sendEffect(NavigationEvent.DispatchDeeplink(it))
            close()
        })
        addToPauseDisposables(
            digestManager.digestStateObservable.filter {
                it is DigestState.DigestsSet
            }.subscribe {
                sendEffect(
                    NavigationEvent.GoToDigest(
                        rememberCredentials = isRememberMe()
                    )
                )
                close()
            }
        )
        addToPauseDisposables(loginManager.loginFailedObservable.subscribe {
            // Same order as showGenericError, but the dialog comes from the actual failure reason.
            sendEffect(NavigationEvent.ShowErrorMessage(mapToAppMessage(it, spannableStringFactory, appContext)))
            setStateReady()
            sendEffect(NavigationEvent.GoToSettings)
        })

        addToPauseDisposables(regulationTokenManager.statusObservable.subscribe {
            when (it) {
                is RegulationTokenManagerStatus.ToHandle -> {
                    // A regulation-page redirect navigates with the token, closes the screen and
                    // marks the token handled. A document-popup redirect only shows the upload
                    // message and leaves the token pending, so handleRegulationToken can act on it
                    // later.
                    when (it.regulationToken.status) {
                        RegulationToken.RegulationTokenStatus.REDIRECT_TO_REGULATION_PAGE -> {
                            sendEffect(
                                NavigationEvent.GoToRegulation(
                                    it.regulationToken.token
                                )
                            )
                            close()
                            regulationTokenManager.regulationTokenHandled()
                        }
                        RegulationToken.RegulationTokenStatus.REDIRECT_TO_DOCUMENT_POPUP -> {
                            sendEffect(
                                NavigationEvent.ShowDocumentUploadMessage(
                                    buildDocumentUploadMessage()
                                )
                            )
                        }
                    }.exhaustive
                }
                is RegulationTokenManagerStatus.Handled -> {
                }
            }.exhaustive
        })

        addToPauseDisposables(
            restrictedPopupManager.state.filter { it is UserStateTracker.State.Dismissed }
                .subscribe {
                    sendEffect(NavigationEvent.ShowRestrictedMessage(buildFingerprintMessage()))
                }
        )

        addToPauseDisposables(
            userStatusManager.errors().subscribe {
                showGenericError()
            }
        )

        addToPauseDisposables(
            balanceManager.errorObservable.subscribe {
                showGenericError()
            }
        )

        // These run after all subscriptions are registered, so effects they cause are not missed
        // by the streams above.
        updateButtonEnabled()
        handleFingerprintState()
    }

    /**
     * Lets the injection layer supply instances through ViewModelSupplier.
     */
    interface LoginViewModelFactory : ViewModelSupplier<LoginViewModel>
}
