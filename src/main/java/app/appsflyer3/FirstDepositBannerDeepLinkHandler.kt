/*
 * Adds the "firstDepositBannerCta" event to what the RoxEventPoster base accepts and turns it into
 * the deposit banner CTA from DepositBannerConfig; every other event keeps the base behaviour.
 */
package app.appsflyer3

import android.content.Context
import com.jaldavex.rox.SdkFacade
import app.analytics4.Event
import app.analytics4.UnknownEventException as EventTransformException
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class FirstDepositBannerDeepLinkHandler(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    override fun acceptEvent(event: Event): Boolean {
        return if (event.name == "firstDepositBannerCta") true else super.acceptEvent(event)
    }

    @Throws(EventTransformException::class)
    override fun transformEvent(event: Event): RoxEvent {
        // Both overrides test the same name, so an event accepted here is also transformed here.
        return if (event.name == "firstDepositBannerCta") {
            DepositBannerConfig.instance.depositBannerCta()
        } else super.transformEvent(event)
    }
}
