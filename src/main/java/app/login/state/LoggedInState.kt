/*
 * Applies a completed login to the rest of the app and then picks the next state. On entry it
 * copies the current login's account country, culture and language into the code holders. It
 * stores a session built from the login, updates the automatic-withdrawal display from the last
 * logon date, and runs applyLoggedInUser for crash reporting, analytics, feature flags,
 * registration and the login date. It then emits Blocked when a deeplink is held, or otherwise
 * retries the login and emits Going.
 */
package app.login.state

import account.toUserSummary
import app.analytics4.AnalyticsData
import app.analytics4.AnalyticsTracker
import auth.toUserLogin
import jalvedor.LegacyBettingSlipManager as BettingSlipManager
import com.jaldavex.payment.AutomaticWithdrawalManager
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.sdk.statemachine.DisposableState
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.deeplink.DeeplinkHolder
import app.meldalio.FeatureFlipRegistry
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.logThrowable
import app.login.LoginManager
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.SportState
import app.session.LoginStateStore

class LoggedInState(
    private val loginManager: LoginManager,
    private val userManager: UserSessionManager,
    private val deeplinkManager: DeeplinkHolder,
    private val analyticsManager: AnalyticsTracker,
    private val bettingSlipManager: BettingSlipManager,
    private val featureFlipManager: FeatureFlipRegistry,
    private val registerManager: RegisterUseCase,
    private val registerHelper: LoginStateStore,
    private val crashlyticsInstance: FirebaseCrashlytics,
    private val siteCodeManager: SiteCodeHolder,
    private val languageCodeManager: LanguageCodeHolder,
    private val countryCodeManager: CountryCodeHolder,
    private val automaticWithdrawalManager: AutomaticWithdrawalManager
) : DisposableState<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        // With no current login none of the setup runs and only an error is logged. The transition
        // below still happens.
        loginManager.currentLogin?.let { login ->
            val loggedInUser = login.toUserLogin()
            // account is nullable, so each code holder may receive null values here.
            with(countryCodeManager) { setUserCountryCode(login.account?.country) }
            with(siteCodeManager) { parseSiteCode(login.account?.culture, login.account?.language) }
            with(languageCodeManager) { setUserLanguageCode(login.account?.language) }
            userManager.setSession(loggedInUser)
            automaticWithdrawalManager.updateDisplayState(login.account?.lastLogonDate)

            applyLoggedInUser(loggedInUser.user)
        } ?: logThrowable(IllegalStateException())

        // The apply block belongs to the elvis fallback, so retryLogin() runs only when no
        // deeplink is held. It runs before handleEvent receives Going.
        eventEmitter.handleEvent(deeplinkManager.deeplink?.let { SportState.Blocked } ?: SportState.Going.apply {
            loginManager.retryLogin()
        })
    }

    private fun applyLoggedInUser(user: User) {
        // The user id is set as text for crash reports; LogoutState clears it again with an empty
        // string.
        crashlyticsInstance.setUserId(user.userId.toString())

        analyticsManager.trackUserData(user.toUserSummary())
        // isFirstLogin falls back to false when there is no logged-in register result.
        analyticsManager.trackCustomerLoggedIn(
            user.toUserSummary(),
            AnalyticsData(
                isFirstLogin = registerManager.getLoggedInRegisterResult()?.isFirstLogin ?: false
            )
        )

        // The betting slip manager is told only about restricted users.
        if (user.isRestrictedAccess) {
            bettingSlipManager.onRestrictedAccess()
        }

        featureFlipManager.fetchFeatureFlips()
        registerHelper.markLoggedIn()
        registerManager.registerPushUser(user.userId.toString())

        // The login date is recorded last, after feature flags, the logged-in mark and push
        // registration have been requested.
        loginManager.recordLoginDate(user.userId)
    }
}
