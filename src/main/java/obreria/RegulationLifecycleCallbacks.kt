/*
 * Checks the login state each time an activity resumes and disposes that check when the activity
 * pauses.
 */
package obreria

import android.app.Activity
import android.os.Bundle
import app.lifecycle.ActivityLifecycleListener
import com.jaldavex.user.UserSessionManager
import io.reactivex.disposables.Disposable
import reg.jaldavex.sport.navigation.SportNavigator

class RegulationLifecycleCallbacks(
    private val userManager: UserSessionManager,
    private val navigator: SportNavigator
) : ActivityLifecycleListener {

    private var subscription: Disposable? = null

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // take(1) reads only the first login value per resume, and the filter lets only false
        // through, so navigateOnUserReady always receives false.
        subscription = userManager.observeLoggedIn()
            .take(1)
            .filter { loggedIn -> !loggedIn }
            .subscribe { loggedIn: Boolean -> navigateOnUserReady(activity, loggedIn) }
    }

    override fun onActivityPaused(activity: Activity) {
        subscription?.dispose()
        super.onActivityPaused(activity)
    }

    /**
     * Runs only when the user is logged out: the promo stays hidden (isLoggedIn), so the user stays on the screen.
     */
    private fun navigateOnUserReady(activity: Activity, isLoggedIn: Boolean) {
        navigator.setPromoVisible(activity, isLoggedIn)
    }
}
