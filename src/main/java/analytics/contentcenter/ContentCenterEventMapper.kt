/*
 * Turns a content center CTA event into a content_center_cta RoxEvent by renaming five params and
 * lowercasing the category with the default locale.
 */
package analytics.contentcenter

import app.analytics4.Event
import java.util.Locale
import rox.events.RoxEvent

internal object ContentCenterEventMapper {
    fun toAnalyticsEvent(event: Event): RoxEvent {
        val params: Map<String, Any?> = HashMap<String, Any?>().apply {
            // Null params leave the map empty; a missing key still adds its new key with a null
            // value.
            event.params?.apply {
                put("news_identifier", this["id"])
                put("title", this["title"])
                put("category", (this["category"] as String?)?.lowercase(Locale.getDefault()))
                put("content_type", this["type"])
                put("is_launch", this["isLaunch"])
            }
        }
        return RoxEvent("content_center_cta", params)
    }
}
