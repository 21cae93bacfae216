/*
 * A RoxEventPoster that claims four event names itself and leaves all others to the base class.
 * acceptEvent and transformEvent must list the same four names. Otherwise an accepted event
 * reaches the base transformEvent, which is declared to throw UnknownEventException.
 */
package appsflyer

import android.content.Context
import com.jaldavex.rox.SdkFacade
import app.analytics4.Event
import app.analytics4.UnknownEventException
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class AppsFlyerTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    override fun acceptEvent(event: Event): Boolean {
        // Adding a name here also needs a matching case in transformEvent.
        return when (event.name) {
            "dropdownListCta",
            "documentUploadSuccess",
            "ibanSuccess",
            "ibanError" -> {
                true
            }
            else -> super.acceptEvent(event)
        }
    }

    @Throws(UnknownEventException::class)
    override fun transformEvent(event: Event): RoxEvent {
        // Each local name maps to one factory method. The analytics name "ibanSuccess" is posted
        // as "set_bank_info".
        return when (event.name) {
            "dropdownListCta" -> AppsFlyerEventFactory.createDropdownListEvent(event)
            "documentUploadSuccess" -> AppsFlyerEventFactory.createSentDocumentEvent(event)
            "ibanSuccess" -> AppsFlyerEventFactory.createSetBankInfoEvent()
            "ibanError" -> AppsFlyerEventFactory.createIbanErrorEvent()
            else -> super.transformEvent(event)
        }
    }
}
