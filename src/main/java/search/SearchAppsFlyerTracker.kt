/*
 * Extends the Rox event poster to accept three search event names and convert each into a RoxEvent
 * carrying the same name and params. Any other event falls through to the parent's accept and
 * transform logic, which is declared to throw UnknownEventException.
 */
package search

import android.content.Context
import app.analytics4.Event
import app.analytics4.UnknownEventException
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class SearchAppsFlyerTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * Two of these names are the fixed ones SearchTracker posts for input taps and empty results.
     */
    override fun acceptEvent(event: Event) = when (event.name) {
        "search_input_cta",
        "search_item_cta",
        "search_no_result_found" -> true
        else -> super.acceptEvent(event)
    }

    @Throws(UnknownEventException::class)
    override fun transformEvent(event: Event) = when (event.name) {
        "search_input_cta",
        "search_item_cta",
        "search_no_result_found" ->
            event.mapSearchEvent()
        else -> super.transformEvent(event)
    }

    /**
     * Copies the name and params unchanged into a RoxEvent.
     */
    private fun Event.mapSearchEvent() = RoxEvent(this.name, params = this.params)
}
