/*
 * Waits for the user to log in or register. On entry it subscribes to login outcomes and register
 * events. A logged-in login becomes the next state chosen by its validation status, and a
 * registered user becomes RegisterSubmit. It also clears the user site, language and country
 * codes. On exit it clears the regulation token manager.
 */
package app.login.state

import auth.LoginOutcome
import auth.ValidationStatus
import auth.LoggedInLogin
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.login.LoginManager
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.SportState
import app.model.offer.ConsentEvent
import app.model.offer.LoggedInRegisteredUser
import regulation.RegulationTokenManager

class LoginRequestState(
    private val loginManager: LoginManager,
    private val registerManager: RegisterUseCase,
    private val regulationTokenManager: RegulationTokenManager,
    private val siteCodeManager: SiteCodeHolder,
    private val languageCodeManager: LanguageCodeHolder,
    private val countryCodeManager: CountryCodeHolder
) : DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // Only LoggedInLogin outcomes pass the filter, which keeps the cast in the subscriber
        // valid. A null result from onLoginEvent emits nothing.
        loginManager
            .loginObservable
            .filter(::isLoggedInLogin)
            .subscribe { onLoginEvent(it as LoggedInLogin)?.let { event -> eventEmitter.handleEvent(event) } }
            .track(this)

        registerManager.getRegisterObservable()
            .filter(::isRegisteredUser)
            .subscribe { eventEmitter.handleEvent(LoginEvent.RegisterSubmit) }
            .track(this)

        // The user codes are cleared after both subscriptions are set up; LoggedInState fills them
        // again from the account.
        siteCodeManager.clearUserSiteCode()
        languageCodeManager.clearUserLanguageCode()
        countryCodeManager.clearUserCountryCode()
    }

    override fun onExit() {
        super.onExit()

        // Runs on every exit, whichever event caused it.
        regulationTokenManager.clear()
    }

    private fun isLoggedInLogin(event: LoginOutcome) = event is LoggedInLogin

    /**
     * Maps the validation status to a state. FAILED gives null, so the machine stays here; digests
     * to validate give Empty; a regulation token gives Navigating; any other status gives Idle.
     */
    private fun onLoginEvent(login: LoggedInLogin) =
        when (login.status) {
            ValidationStatus.FAILED -> null
            ValidationStatus.DIGESTS_TO_VALIDATE -> SportState.Empty
            ValidationStatus.REGULATION_TOKEN_TO_VALIDATE -> SportState.Navigating
            else -> SportState.Idle
        }

    private fun isRegisteredUser(event: ConsentEvent): Boolean {
        return event is LoggedInRegisteredUser
    }
}
