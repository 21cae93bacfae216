package analytics.contentcenter

import android.content.Context
import app.analytics4.Event
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

/**
 * Accepts the content center CTA event and maps it to a [RoxEvent];
 * every other event is left to [RoxEventPoster].
 */
internal class ContentCenterAppsFlyerTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade,
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * Only "contentCenterCta" is claimed here; every other name gets the parent's decision, so a
     * new name here needs a branch in transformEvent.
     */
    override fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "contentCenterCta" -> true
            else -> super.acceptEvent(event)
        }
    }

    /**
     * Must cover every name acceptEvent claims, or that event reaches the parent transform.
     */
    override fun transformEvent(event: Event): RoxEvent {
        return when (event.name) {
            "contentCenterCta" -> ContentCenterEventMapper.toAnalyticsEvent(event)
            else -> super.transformEvent(event)
        }
    }
}
