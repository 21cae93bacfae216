package app.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Provides the [FirebaseAnalytics] instance. */

object FirebaseAnalyticsProvider {
    /** Returns the [FirebaseAnalytics] instance for [context]. */
    @JvmStatic
    fun getAnalytics(context: Context): FirebaseAnalytics {
        // FirebaseAnalytics keeps one shared instance, and every call returns that same object.
        return FirebaseAnalytics.getInstance(context)
    }
}
