/*
 * Concrete LoggedOutStateMachine with no behaviour of its own, so the open base class can be
 * instantiated.
 */
package app.onboarding

import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager

class DefaultLoggedOutStateMachine(userManager: UserSessionManager, appLifecycleObserver: AppLifecycleObserver) :
    LoggedOutStateMachine(userManager, appLifecycleObserver)
