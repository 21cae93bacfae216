/*
 * Extends the RoxEventPoster pipeline so six popup event names are accepted and converted through
 * AppsFlyerEventMapper, while every other name is left to the parent's acceptEvent and
 * transformEvent.
 */
package app.analytics.appsflyer

import android.content.Context
import app.analytics4.Event
import app.analytics4.UnknownEventException as EventTransformException
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class PopupAppsFlyerEventMapper constructor(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    override fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "update_popup",
            "update_popup_cta",
            "download_failed_popup",
            "installed_popup",
            "installed_popup_cta",
            "download_failed_popup_cta" -> true
            else -> super.acceptEvent(event)
        }
    }

    @Throws(EventTransformException::class)
    override fun transformEvent(event: Event): RoxEvent {
        // The name list must match the one in acceptEvent; a popup name accepted above but missing
        // here would be passed to super.transformEvent instead of AppsFlyerEventMapper.
        return when (event.name) {
            "update_popup",
            "update_popup_cta",
            "download_failed_popup",
            "installed_popup",
            "installed_popup_cta",
            "download_failed_popup_cta" -> AppsFlyerEventMapper.map(event)
            else -> super.transformEvent(event)
        }
    }
}
