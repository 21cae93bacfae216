/*
 * Lets the Rox poster handle five IBAN-related event names, turning each into its Rox event
 * through IbanTrackingEvents, and defers every other name to RoxEventPoster.
 */
package iban.analytics

import android.content.Context
import app.analytics4.Event
import app.analytics4.UnknownEventException as UnsupportedEventException
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEventPoster

class IbanAppsflyerTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    override fun acceptEvent(event: Event) = when (event.name) {
        "ibanSuccess" -> true
        "ibanSkipped" -> true
        "ibanOcr" -> true
        "ibanError" -> true
        "error" -> true
        else -> super.acceptEvent(event)
    }

    /**
     * Only the generic error event passes its parameters on; the other four become fixed Rox
     * events, and names outside the list go to the superclass, which is declared to throw
     * UnsupportedEventException.
     */
    @Throws(UnsupportedEventException::class)
    override fun transformEvent(event: Event) = when (event.name) {
        "ibanSuccess" -> IbanTrackingEvents.setBankInfoEvent()
        "ibanSkipped" -> IbanTrackingEvents.ibanSkipEvent()
        "ibanOcr" -> IbanTrackingEvents.ibanOcrEvent()
        "ibanError" -> IbanTrackingEvents.ibanErrorEvent()
        "error" -> IbanTrackingEvents.errorDisplayedEvent(event)
        else -> super.transformEvent(event)
    }
}
