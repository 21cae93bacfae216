/*
 * Sets up session handling at construction. It logs the user out when the auth token interceptor
 * reports an unauthorized state, then starts the login and onboarding state machines.
 */
package app.onboarding2

import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.user.UserSessionManager
import network.AuthTokenInterceptor
import reg.jaldavex.sport.application.onboarding.OnboardingStateMachine
import reg.jaldavex.sport.core.states.LoginStateMachineConfig

class SessionWatcher(
    private val userManager: UserSessionManager,
    loginLifecycle: LoginStateMachineConfig,
    onboardingStateMachine: OnboardingStateMachine
) {

    init {
        // Logout happens only on a false auth state while a user is logged in. This class keeps no
        // reference to the subscription.
        AuthTokenInterceptor.instance.authStateSubject
            .filter { authorized -> userManager.isUserLogged && !authorized }
            .subscribe { userManager.logout() }
            .discardDisposable()
        // Starts the login and onboarding state machines
        loginLifecycle.initialize()
        onboardingStateMachine.start()
    }

}
