/*
 * Builds one betting slip analytics tracker by creating three context trackers from the given
 * context, providers and configuration, then wrapping them together. Each call makes new tracker
 * instances. Only the AppsFlyer tracker is handed the library's shared instance instead of
 * something injected.
 */
package app.galsavex.di

import android.content.Context
import app.analytics.galsavex.BettingSlipAnalyticsTracker
import app.analytics.zenvoto2.BetAcceptedTracker
import app.analytics4.ContextTracker
import app.galsavex.rox.BettingSlipRoxEventHandler
import app.zenvoto.ZenvotoTrackerHelperImpl
import com.appsflyer.AppsFlyerLib
import com.jaldavex.rox.SdkFacade
import config.BuildMode
import config.Environment2 as Environment
import rox.events.AppsFlyerDataProvider
import tracking.appsflyer.stake.AppsFlyerStakeTracker

internal object TrackerModule {
    fun createTrackers(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        zenvotoTrackerHelper: ZenvotoTrackerHelperImpl,
        buildMode: BuildMode,
        environment: Environment,
        rox: SdkFacade,
    ): BettingSlipAnalyticsTracker {
        val bettingSlipRoxEventHandler = BettingSlipRoxEventHandler(context, roxAppsflyerDataProvider, rox)
        val betAcceptedTracker =
            BetAcceptedTracker(context, zenvotoTrackerHelper, buildMode, environment)
        // AppsFlyerLib.getInstance() returns the process-wide AppsFlyer object, so this tracker
        // does not use any of the parameters except context.
        val appsflyerStakeTracker = AppsFlyerStakeTracker(context, AppsFlyerLib.getInstance())

        // setOf keeps insertion order, so the wrapper sees the trackers in the order listed here.
        // Entries that are equal to each other would collapse into one.
        val trackers = setOf<ContextTracker<*>>(
            bettingSlipRoxEventHandler,
            betAcceptedTracker,
            appsflyerStakeTracker,
        )

        return BettingSlipAnalyticsTracker(trackers)
    }
}
