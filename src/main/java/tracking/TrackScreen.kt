package tracking

import app.analytics4.AnalyticsTracker

/**
 * The screens' name for an opened-screen event.
 */
fun AnalyticsTracker.trackScreen(screenName: String) = trackOpenScreen(screenName)
