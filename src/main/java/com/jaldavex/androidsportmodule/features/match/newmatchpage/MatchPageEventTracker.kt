/*
 * Lets four match page events through to Rox and sends them unchanged, while every other event
 * falls back to the RoxEventPoster rules.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage

import app.analytics4.Event
import app.analytics4.UnknownEventException as EventTransformationException
import android.content.Context
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEvent
import rox.events.RoxEventPoster

class MatchPageEventTracker(
    context: Context,
    appsflyerDataProvider: AppsFlyerDataProvider,
    rox: SdkFacade
) : RoxEventPoster(context, appsflyerDataProvider, rox) {

    /**
     * These names must match those in transformEvent, or an accepted event would reach the base
     * transformation instead of createSummary.
     */
    override fun acceptEvent(event: Event): Boolean = when (event.name) {
        "match_page_displayed",
        "fullscreen_streaming_cta",
        "match_page_action",
        "stats_display" -> true

        else -> super.acceptEvent(event)
    }

    /**
     * Other names go to the base class, which may throw EventTransformationException;
     * createSummary turns null params into an empty map.
     */
    @Throws(EventTransformationException::class)
    override fun transformEvent(event: Event): RoxEvent = when (event.name) {
        "match_page_displayed",
        "fullscreen_streaming_cta",
        "match_page_action",
        "stats_display" -> createSummary(event)

        else -> super.transformEvent(event)
    }
}

/**
 * The match page events go to Rox as they are: same name, same parameters.
 */
internal fun createSummary(event: Event): RoxEvent =
    RoxEvent(name = event.name, params = HashMap<String, Any?>().apply { event.params?.let { putAll(it) } })
