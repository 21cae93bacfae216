package rox.events

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the attribution data of a non-organic install (set by AppsFlyerAttributionListener) for
 * the registration event that RoxEventPoster sends.
 */
@Singleton
class AppsFlyerDataProvider @Inject constructor() {

    var data: Map<String, String>? = null
        private set

    fun trackNonOrganic(params: Map<String, String>) {
        data = params
    }
}
