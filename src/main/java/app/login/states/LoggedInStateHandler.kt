/*
 * A login state that copies the last register result into app-wide holders, namely the currency
 * formatter, the country, site and language codes and the user session. It then marks the login
 * store as logged in and emits SportState.Going.
 */
package app.login.states

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.format.CurrencyFormatter
import app.logging2.logThrowable
import app.model.offer.ConsentEventMapper
import app.model.offer.LoggedInRegisteredUser
import app.session.LoginStateStore
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.SportState

class LoggedInStateHandler(
    private val registerManager: RegisterUseCase,
    private val userManager: UserSessionManager,
    private val siteCodeManager: SiteCodeHolder,
    private val languageCodeManager: LanguageCodeHolder,
    private val countryCodeManager: CountryCodeHolder,
    private val registerHelper: LoginStateStore
) : DisposableState<LoginEvent>() {
    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)
        registerManager.getLastRegisterState()?.let {
            (it as LoggedInRegisteredUser)
                .let {
                    CurrencyFormatter.setCurrencyCode(it.user.currency)
                    countryCodeManager.setUserCountryCode(it.countryCode)
                    siteCodeManager.setUserSiteCode(it.siteCode)
                    languageCodeManager.setUserLanguageCode(it.languageCode)
                    userManager.setSession(ConsentEventMapper.toDomain(it))
                    // Runs only after the currency, the codes and the session have been set.
                    registerHelper.markLoggedIn()
                }
        } ?: IllegalStateException().logThrowable()

        // Going is emitted even when the register state was null and only an IllegalStateException
        // was logged.
        eventEmitter.handleEvent(SportState.Going)
    }
}
