/*
 * Adds the "GameLaunchCtaClicked" event to the events the parent poster accepts, converting it
 * through GamePlayEventMapper; any other name falls back to the parent.
 */
package tracking.appsflyer.game

import android.content.Context
import app.analytics4.Event
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class GameLaunchTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * Returning true here lets transformEvent receive the event and handle it by name.
     */
    override fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "GameLaunchCtaClicked" -> true
            else -> super.acceptEvent(event)
        }
    }

    override fun transformEvent(event: Event): RoxEvent {
        return when (event.name) {
            "GameLaunchCtaClicked" -> GamePlayEventMapper.buildGamePlayEvent(event)
            else -> super.transformEvent(event)
        }
    }
}
