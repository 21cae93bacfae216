/*
 * Drives account registration and exposes its outcome as a replayed stream of ConsentEvent values.
 * register() sends the steps through RegisterApiClient. On a successful response it rejects non-OK
 * register codes, publishes a LoggedInRegisteredUser, saves the credentials, tracks analytics and
 * clears the stored steps. It then completes only once the session manager reports a logged-in
 * user. The state is reset to EmptyOffer whenever the session reports logged out and whenever it
 * is cleared. partnerData and urlReferrer must be set before register() is called if they are to
 * be included in the request.
 */
package com.jaldavex.register

import account.ErrorCode
import account.message
import account.toUserSummary
import analytics2.RegistrationAnalytics
import analytics.di.IbanRepository
import com.jaldavex.register.domain.PartnerData
import com.jaldavex.register.domain.RegisterResponse
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserCredentialsStorage
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import config.AppBuildConstants
import app.address.DataFetcher
import app.address.FirebaseTokenRegistrar
import app.iban.IbanCountry
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import app.logging2.Logger
import app.model.offer.ConsentEvent
import app.model.offer.Outcome
import app.model.offer.LoggedInRegisteredUser
import app.model.offer.EmptyOffer
import app.model.offer.RegistrationException

class RegisterUseCase(
    private val registerApiClient: RegisterApiClient,
    ibanManager: IbanRepository,
    private val userManager: UserSessionManager,
    private val appBuildConstants: AppBuildConstants,
    private val registerRepository: RegisterStepsStorage,
    private val userRepository: UserCredentialsStorage,
    private val exceptionLogger: Logger,
    private val registerAnalyticsManager: RegistrationAnalytics,
    private val firebasePushHelper: FirebaseTokenRegistrar
) {

    /**
     * The IBAN country fetcher is built on first use, so getBankAccounts() is not called until
     * observeNationalities() runs.
     */
    private val ibanNationalitiesLazy = lazy {
        DataFetcher(
            otherDataObservable = ibanManager.getBankAccounts()
        ) { it }
    }

    /**
     * Replays only one value, so late subscribers and value readers get just the latest state.
     */
    private val registerObservable = ReplaySubject.createWithSize<ConsentEvent?>(1)

    var partnerData: PartnerData? = null
    var urlReferrer: String? = null

    private var registrationCompleted = false

    init {
        // Any logged-out emission resets the state, so a stale registered user is not replayed
        // after logout.
        userManager.observeLoggedIn()
            .filter { it.not() }
            .subscribe { registerObservable.onNext(EmptyOffer) }
            .discardDisposable()
    }

    fun registerPushUser(userId: String) {
        firebasePushHelper.registerToken(userId, appBuildConstants.packageName)
    }

    fun getUsernameSuggestions(username: String): Single<List<String>> {
        return registerApiClient.validateUsername(username)
    }

    private fun getIbanNationalities() = ibanNationalitiesLazy.value

    fun observeNationalities(): Observable<Outcome<List<IbanCountry>>> {
        // fetch() is triggered on every call before the shared data stream is returned.
        getIbanNationalities().fetch()
        return getIbanNationalities().dataObservable
    }

    fun getLoggedInRegisterResult(): LoggedInRegisteredUser? {

        // Returns null when the latest state is not a registered user, which includes EmptyOffer
        // and the case where nothing has been emitted yet.
        return registerObservable.value as? LoggedInRegisteredUser
    }

    fun hasStartedRegister() = registerRepository.hasStartedRegister()

    fun isRegistrationCompleted(): Boolean = registrationCompleted

    fun getRegisterObservable(): Observable<ConsentEvent?> {
        return registerObservable
    }


    fun getLastRegisterState(): ConsentEvent? =
        registerObservable.value

    fun clearRegisterState() {

        registerObservable.onNext(EmptyOffer)
    }

    /**
     * The regulation token of the registration is handled once: the state is cleared, as a handled login's is, so that
     * the login state machine back at its start does not take the registration for a new one (and drop the token).
     */
    fun regulationTokenHandled() {
        clearRegisterState()
    }

    /**
     * Errors from the API reach doOnError, and so does the RegistrationException thrown inside
     * onRegisterSuccess. After a success the chain waits on the login stream, and firstOrError
     * fails if that stream ends without emitting true.
     */
    fun register(registerSteps: RegisterStepsJson, iovationBlackBox: String?): Completable {
        return registerApiClient.register(registerSteps, partnerData, urlReferrer, iovationBlackBox)
            .doOnSuccess { onRegisterSuccess(registerSteps, it) }
            .doOnError { onRegisterError(it) }
            .flatMapObservable { waitForLogin(it) }
            // Only continue once the user is logged in
            .filter { it }
            .firstOrError()
            .ignoreElement()
    }

    private fun checkRegisterError(user: User) {
        if (user.registerCode != ErrorCode.OK) {
            throw RegistrationException(user.registerCode)
        }
    }

    private fun markRegistrationCompleted() {
        registrationCompleted = true
        registerRepository.clearAll()
    }

    /**
     * Returns a string resource for the user and tracks the matching analytics event in both
     * cases. Server codes map through RegisterErrorMapper, and any other error is reported as a
     * network error.
     */
    private fun handleRegisterError(e: Throwable): Int =
        if (e is RegistrationException) {
            registerAnalyticsManager.trackError(e.code.message)
            RegisterErrorMapper.getMessageResId(e.code)
        } else {
            registerAnalyticsManager.trackError("network")
            RegisterStrings.networkError
        }

    private fun onRegisterSuccess(
        registerSteps: RegisterStepsJson,
        response: RegisterResponse
    ) {
        // Throw error in case of validation codes in user status or error codes
        checkRegisterError(response.user)

        // push new object with logged in info
        registerObservable.onNext(
            LoggedInRegisteredUser(
                user = response.user,
                token = response.token,
                regulationToken = response.regulationToken,
                siteCode = response.siteCode,
                languageCode = response.languageCode,
                countryCode = response.countryCode
            )
        )

        // Credentials are stored only after the state is published, and only when both the
        // username and the password are present.
        saveCredentials(
            registerSteps.username,
            registerSteps.password.value
        )
        trackUserRegistered(response.user)
        // Runs last, so if an earlier step throws, the saved progress is kept.
        markRegistrationCompleted()
    }

    /**
     * Logs the raw error, then throws a RegisterErrorException that carries the resource id chosen
     * by handleRegisterError.
     */
    private fun onRegisterError(e: Throwable) {
        exceptionLogger.log(e)
        throw RegisterErrorException(handleRegisterError(e))
    }

    private fun trackUserRegistered(user: User) {
        registerAnalyticsManager.trackUserData(user.toUserSummary())
        registerAnalyticsManager.trackCustomerRegistered(user.userId.toString())
    }

    private fun waitForLogin(response: RegisterResponse): Observable<Boolean> {

        return userManager.observeLoggedIn()
    }

    private fun saveCredentials(username: String?, password: String?) {
        if (username != null && password != null) {
            userRepository.setLogin(username)
            userRepository.setPassword(password)
        }
    }

}
