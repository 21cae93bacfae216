/*
 * Accepts the "stake" and "dradalorStake" events on top of those the parent accepts, and maps each
 * through StakeEventMapper to its own AppsFlyer event name; any other name goes to the parent.
 */
package tracking.appsflyer.stake

import android.content.Context
import app.analytics4.Event
import app.attribution.AppsFlyerEvent
import app.attribution.AppsFlyerTracker
import com.appsflyer.AppsFlyerLib

class AppsFlyerStakeTracker(
    context: Context,
    appsFlyerLib: AppsFlyerLib
) : AppsFlyerTracker(context, appsFlyerLib) {

    override fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "stake", "dradalorStake" -> true
            else -> super.acceptEvent(event)
        }
    }

    override fun transformEvent(event: Event): AppsFlyerEvent {
        return when (event.name) {
            "stake" -> StakeEventMapper.buildStakeEvent(event)
            "dradalorStake" -> StakeEventMapper.buildFreebetStakeEvent(event)
            else -> super.transformEvent(event)
        }
    }
}
