/*
 * Extends the Rox event poster so that the two consent button events are accepted and converted
 * directly, while every other event falls back to the parent's acceptance and conversion rules.
 */
package app.consent2

import android.content.Context
import app.analytics4.Event
import app.analytics4.UnknownEventException
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster
import rox.events.toRoxEvent

class CnilAppsflyerEventFilter(context: Context,
                               appsflyerDataProvider: AppsFlyerDataProvider,
                               rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

  override fun acceptEvent(event: Event) : Boolean {
    // Both consent event names pass unconditionally, and any other name is decided by the parent
    // filter.
    return when (event.name) {
      "cnil_popin_cta" -> true
      "cnil_privacy_center_cta" -> true
      else -> super.acceptEvent(event)
    }
  }

  /**
   * Names here must match PopinCtaEvents and PrivacyCenterCtaEvents. Other events go to the
   * parent, which may throw UnknownEventException.
   */
  @Throws(UnknownEventException::class)
  override fun transformEvent(event: Event): RoxEvent {
    // Consent events skip the parent's transformation and go through the generic toRoxEvent
    // extension.
    return when (event.name) {
      "cnil_popin_cta" -> event.toRoxEvent()
      "cnil_privacy_center_cta" -> event.toRoxEvent()
      else -> super.transformEvent(event)
    }
  }

}
