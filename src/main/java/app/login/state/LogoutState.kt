/*
 * Resets user-specific app state after logout and moves on at once. On entry it clears the
 * crash-reporting user id, locale, currency, auth tokens, withdrawal state, document caches and
 * personal information. It also fetches feature flags again, records the logout in analytics,
 * resets reminders and then emits Hidden. It extends State rather than DisposableState and sets up
 * no subscriptions.
 */
package app.login.state

import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.payment.AutomaticWithdrawalManager
import com.jaldavex.sdk.statemachine.State
import com.jaldavex.sdk.statemachine.StateMachineListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.meldalio.FeatureFlipRegistry
import app.format.CurrencyFormatter
import app.format.LocaleManager
import network.AuthTokenInterceptor
import personalinfo.PersonalInformationManager
import reg.jaldavex.sport.core.states.LoginEvent
import reg.jaldavex.sport.core.states.SportState
import reminder.ReminderPreferences
import app.analytics.setup.BettingSlipTracker

class LogoutState(
    private val jwtInterceptor: AuthTokenInterceptor,
    private val featureFlipManager: FeatureFlipRegistry,
    private val analyticsManager: BettingSlipTracker,
    private val documentManager: DocumentManager,
    private val reminderPreferences: ReminderPreferences,
    private val crashlyticsInstance: FirebaseCrashlytics,
    private val personalInformationManager: PersonalInformationManager,
    private val automaticWithdrawalManager: AutomaticWithdrawalManager
) : State<LoginEvent>() {

    override fun onEnter(eventEmitter: StateMachineListener<LoginEvent>) {
        super.onEnter(eventEmitter)

        crashlyticsInstance.setUserId("")
        LocaleManager.resetLocale()
        CurrencyFormatter.resetCurrency()
        // Both tokens are set to null; TokenState sets the public one after login.
        jwtInterceptor.setPublicToken(null)
        jwtInterceptor.setJwtToken(null)
        // Flags are fetched again here, as LoggedInState does after login.
        featureFlipManager.fetchFeatureFlips()
        automaticWithdrawalManager.resetToUnknown()
        documentManager.clearCaches()
        personalInformationManager.clear()

        // The logout is tracked before the analytics user data is set to null.
        analyticsManager.trackCustomerLoggedOut()
        analyticsManager.trackUserData(null)

        reminderPreferences.resetAllReminders()

        eventEmitter.handleEvent(SportState.Hidden)
    }
}
