/*
 * Lets server-state code return to the app's start by opening the splash screen through the sport
 * navigator.
 */
package reg.jaldavex.sport.navigation

import android.app.Activity
import app.serverstate3.ServerStateNavigator

class ActivityNavigationAdapter(
    private val jaldavexNavigator: SportNavigator,
) : ServerStateNavigator {

    override fun returnToServerState(activity: Activity) = jaldavexNavigator.run {
        openSplash(activity)
    }
}
