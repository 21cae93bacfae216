package intents

import android.app.Activity
import android.content.Intent

/**
 * An intent delivered to a running launcher replaces the one it started with, so the launch flow
 * (which reads activity.intent for the deeplink) sees the new one.
 */
object IntentHandler {
    fun handleIntent(activity: Activity, intent: Intent) {
        activity.intent = intent
    }
}
