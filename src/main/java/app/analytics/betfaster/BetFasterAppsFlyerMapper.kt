/*
 * Turns the two bet-faster tracker events into one RoxEvent named re_offer_setting_cta, telling
 * them apart only by an action_name parameter, and defers every other event name to
 * RoxEventPoster.
 */
package app.analytics.betfaster

import android.content.Context
import app.analytics4.Event
import app.analytics4.UnknownEventException as EventTransformException
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class BetFasterAppsFlyerMapper constructor(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    override fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "betFasterAccepted" -> true
            "betFasterRefused" -> true
            else -> super.acceptEvent(event)
        }
    }

    @Throws(EventTransformException::class)
    override fun transformEvent(event: Event): RoxEvent {
        // Both branches build the same event name, so accepted and refused differ only by
        // action_name.
        return when (event.name) {
            "betFasterAccepted" -> acceptedEvent(event)
            "betFasterRefused" -> declinedEvent(event)
            else -> super.transformEvent(event)
        }
    }

    private fun acceptedEvent(event: Event): RoxEvent {
        val params = eventParams(event, "accepted")
        return RoxEvent("re_offer_setting_cta", params)
    }

    private fun declinedEvent(event: Event): RoxEvent {
        val params = eventParams(event, "declined")
        return RoxEvent("re_offer_setting_cta", params)
    }

    /**
     * Copies displayFormat to display_format and adds action_name; when event.params is null the
     * map stays empty, so neither key is sent, and a missing displayFormat key yields a null
     * display_format value.
     */
    private fun eventParams(event: Event, actionName: String): Map<String, String?> {
        return mutableMapOf<String, String?>().apply {
            event.params?.let { params ->
                put("display_format", params["displayFormat"])
                put("action_name", actionName)
            }
        }
    }

    companion object
}
