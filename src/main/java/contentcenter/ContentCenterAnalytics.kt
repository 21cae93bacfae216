/*
 * Reports content-center screen opens and article taps to the analytics sinks given to the base
 * tracker, turning each article into a string-keyed property map posted as one event.
 */
package contentcenter

import app.analytics4.AnalyticsTracker
import app.analytics4.Event
import app.analytics4.EventSink
import app.content.article.ContentCenterArticle
import app.content.article.MediaSourceType

class ContentCenterAnalytics(
    trackers: Set<EventSink<*>>
) : AnalyticsTracker(trackers) {
    fun trackContentCenterOpened() {
        trackOpenScreen(screenName = "MyAccount/ContentCenter")
    }

    fun trackArticle(contentCenterArticle: ContentCenterArticle, isLaunch: Boolean) {
        // Values may be null: an article with no type keeps the "type" key with a null value, and
        // the launch flag is sent as "true" or "false".
        val properties: Map<String, String?> = mapOf(
            "id" to contentCenterArticle.identifier,
            "title" to contentCenterArticle.title,
            "category" to contentCenterArticle.category,
            "type" to contentCenterArticle.type?.contentTypeName,
            "isLaunch" to isLaunch.toString()
        )
        postEvent(Event("contentCenterCta", properties))
    }


    private val MediaSourceType.contentTypeName: String
        get() {
            // The when covers every enum constant, so a new media source type fails to compile
            // until it gets a name here.
            return when (this) {
                MediaSourceType.Picture -> "picture"
                MediaSourceType.Youtube -> "video"
            }
        }
}
