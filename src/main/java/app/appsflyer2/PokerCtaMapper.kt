/*
 * Adds three poker call-to-action event names to the base event poster. acceptEvent claims these
 * names, and transformEvent turns each into its factory event. Any other name falls through to the
 * base class in both steps.
 */
package app.appsflyer2

import app.analytics4.Event
import app.analytics4.UnknownEventException
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster
import android.content.Context

internal class PokerCtaMapper(
        context: Context,
        appsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
) :
        RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * These names must stay in step with the branches in transformEvent, or an accepted name would
     * reach the base transform.
     */
    override fun acceptEvent(event: Event): Boolean =
            when (event.name) {
                "pokerOngoingTableCta",
                "pokerOnboardingCta",
                "pokerTableBuyinCta" -> true
                else -> super.acceptEvent(event)
            }


    @Throws(UnknownEventException::class)
    override fun transformEvent(event: Event): RoxEvent {
        return when (event.name) {
            "pokerTableBuyinCta" -> PokerCtaFactory.buyinCta(event)
            "pokerOnboardingCta" -> PokerCtaFactory.onboardingCta()
            "pokerOngoingTableCta" -> PokerCtaFactory.activeTableCta()
            else -> super.transformEvent(event)
        }
    }
}
