/*
 * Routes the cashout and the two my bets share events to MyBetEventMapper and leaves every other
 * event name to the parent RoxEventPoster, for both acceptance and mapping.
 */
package analytics.mybet

import android.content.Context
import app.analytics4.Event
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

/**
 * Accepts the cashout and my bets share events and maps them to [RoxEvent]s;
 * every other event is left to [RoxEventPoster].
 */
internal class MyBetAppsFlyerTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade,
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * Claims the three names unconditionally; any other name gets whatever the parent decides.
     */
    override fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "cashout",
            "mybet_share",
            "mybet_share_filter" -> true
            else -> super.acceptEvent(event)
        }
    }

    /**
     * Each branch matches a name claimed in acceptEvent; any other name falls through to the
     * parent's mapping.
     */
    override fun transformEvent(event: Event): RoxEvent {
        return when (event.name) {
            "cashout" -> MyBetEventMapper.toCashoutEvent(event)
            "mybet_share" -> MyBetEventMapper.toMyBetShareEvent(event)
            "mybet_share_filter" -> MyBetEventMapper.toMyBetShareFilterEvent(event)
            else -> super.transformEvent(event)
        }
    }
}
