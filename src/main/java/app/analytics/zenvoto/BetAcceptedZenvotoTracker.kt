/*
 * Routes "betAccepted" analytics events to the Zenvoto formatter and leaves every other event to
 * the base ZenvotoEventTracker. Both overrides key on the same event name, and any other name
 * falls through to the superclass for both acceptance and transformation.
 */
package app.analytics.zenvoto

import android.content.Context
import app.analytics4.DataEvent
import app.analytics4.UnknownEventException as TrackingException
import app.zenvoto.ZenvotoEvent
import app.zenvoto.ZenvotoEventTracker
import app.zenvoto.ZenvotoTrackerHelperImpl
import config.BuildMode
import config.Environment2

class BetAcceptedZenvotoTracker(
    context: Context,
    zenvotoTrackerHelper: ZenvotoTrackerHelperImpl,
    buildMode: BuildMode,
    environment: Environment2
) : ZenvotoEventTracker(context, zenvotoTrackerHelper, buildMode, environment) {

    /**
     * Accepts "betAccepted" outright without consulting the superclass, so that name is accepted
     * whatever the base class would decide.
     */
    override fun acceptDataEvent(dateEvent: DataEvent): Boolean =
        if (dateEvent.name == "betAccepted") {
            true
        } else {
            super.acceptDataEvent(dateEvent)
        }

    /**
     * This name check must match acceptDataEvent so that every accepted "betAccepted" event
     * reaches the Zenvoto formatter.
     */
    @Throws(TrackingException::class)
    override fun transformDataEvent(dateEvent: DataEvent): ZenvotoEvent =
        if (dateEvent.name == "betAccepted") {
            ZenvotoBetAcceptedFormatter.toAcceptedBetEvent(dateEvent)
        } else {
            super.transformDataEvent(dateEvent)
        }
}
