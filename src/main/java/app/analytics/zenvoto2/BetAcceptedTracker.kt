/*
 * Tracks accepted bets by claiming events named "betAccepted" and handing their conversion to
 * ZenvotoBetMapper. Every other event goes through the base tracker's accept and transform logic.
 * Accepting such an event does not depend on what the base tracker would decide.
 */
package app.analytics.zenvoto2

import android.content.Context
import app.analytics4.DataEvent
import app.zenvoto.ZenvotoEvent
import app.zenvoto.ZenvotoEventTracker
import app.zenvoto.ZenvotoTrackerHelperImpl
import config.BuildMode
import config.Environment2

class BetAcceptedTracker(
    context: Context,
    zenvotoTrackerHelper: ZenvotoTrackerHelperImpl,
    buildMode: BuildMode,
    environment: Environment2
) : ZenvotoEventTracker(context, zenvotoTrackerHelper, buildMode, environment) {

    override fun acceptDataEvent(dateEvent: DataEvent): Boolean {
        if (dateEvent.name == "betAccepted") return true
        return super.acceptDataEvent(dateEvent)
    }

    override fun transformDataEvent(dateEvent: DataEvent): ZenvotoEvent {
        // This must test the same name as acceptDataEvent, so that accepted bet events are built
        // by ZenvotoBetMapper.
        return when (dateEvent.name == "betAccepted") {
            // Exceptions the mapper throws for malformed bet data propagate to the caller.
            true -> ZenvotoBetMapper.toTrackerEvent(dateEvent)
            else -> super.transformDataEvent(dateEvent)
        }
    }
}
