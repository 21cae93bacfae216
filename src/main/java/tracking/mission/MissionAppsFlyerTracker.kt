/*
 * RoxEventPoster that also handles eight mission, in-app-message and tutorial events, converting
 * each through TrackingEventMapper. Every other event name is left to the parent's filtering and
 * conversion.
 */
package tracking.mission

import android.content.Context
import app.analytics4.Event
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class MissionAppsFlyerTracker(context: Context, appsflyerDataProvider: AppsFlyerDataProvider, rox: SdkFacade) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * An event is accepted if its name is one of the eight names below. Otherwise the parent
     * decides.
     */
    override fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "missionsCta",
            "inappMessageCta",
            "tutorialScreen",
            "tutorialPopinCta",
            "tutorialCompletedCta",
            "missionClaim",
            "tooltipChallengeDisplayed",
            "tooltipChallengeClicked" -> true
            else -> super.acceptEvent(event)
        }
    }

    /**
     * Each of the eight accepted names maps to its own mapper function. Keep this list in step
     * with acceptEvent, or an accepted name falls through to the parent's conversion.
     */
    override fun transformEvent(event: Event): RoxEvent {
        return when (event.name) {
            "missionsCta" -> TrackingEventMapper.missionsCtaEvent(event)
            "inappMessageCta" -> TrackingEventMapper.inAppMessageCtaEvent(event)
            "missionClaim" -> TrackingEventMapper.missionClaimEvent(event)
            "tutorialScreen" -> TrackingEventMapper.tutorialScreenEvent(event)
            "tutorialPopinCta" -> TrackingEventMapper.tutorialPopinCtaEvent(event)
            "tutorialCompletedCta" -> TrackingEventMapper.tutorialCompletedCtaEvent(event)
            "tooltipChallengeDisplayed" -> TrackingEventMapper.tooltipChallengeDisplayedEvent(event)
            "tooltipChallengeClicked" -> TrackingEventMapper.tooltipChallengeClickedEvent(event)
            else -> super.transformEvent(event)
        }
    }
}
