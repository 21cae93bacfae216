/*
 * Routes the three limits events to LimitsEffects builders and leaves every other event to
 * RoxEventPoster's handling.
 */
package app.limits

import android.content.Context
import app.analytics4.Event
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEventPoster

class LimitsEventMapper(
        context: Context,
        appsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * Claims the three limits names; other events fall back to the parent's rule.
     */
    override fun acceptEvent(event: Event) = when (event.name) {
        "limitsConfirmation", "limitsTooltip", "limitsSkipped" -> true
        else -> super.acceptEvent(event)
    }

    /**
     * Each name accepted above needs a branch here, or it reaches the parent transform.
     */
    override fun transformEvent(event: Event) = when (event.name) {
        "limitsConfirmation" -> LimitsEffects.setLimitsEffect(event)
        "limitsSkipped" -> LimitsEffects.skippedEffect()
        "limitsTooltip" -> LimitsEffects.tooltipEffect(event)
        else -> super.transformEvent(event)
    }
}
