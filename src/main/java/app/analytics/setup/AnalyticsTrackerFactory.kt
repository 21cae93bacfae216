/*
 * Builds a BettingSlipTracker around a set of four trackers: Rox events, AppsFlyer, Zenvoto
 * bet-accepted and Firebase stake analytics. The factory holds no state, and each call to create
 * builds new tracker instances from the dependencies passed in.
 */
package app.analytics.setup

import android.content.Context
import app.attribution.AppsFlyerTracker
import app.analytics.zenvoto.BetAcceptedZenvotoTracker
import analytics.sport.RoxEventTracker
import app.zenvoto.ZenvotoTrackerHelperImpl
import com.appsflyer.AppsFlyerLib
import com.jaldavex.rox.SdkFacade
import com.google.firebase.analytics.FirebaseAnalytics
import config.BuildMode
import config.Environment2
import firebase.events.StakeAnalyticsTracker
import rox.events.AppsFlyerDataProvider

open class AnalyticsTrackerFactory {
    /**
     * Every parameter goes straight into a tracker. buildMode reaches the Zenvoto tracker, and
     * AppsFlyer uses the shared AppsFlyerLib instance rather than an injected one.
     */
    fun create(
        context: Context,
        zenvotoTrackerHelper: ZenvotoTrackerHelperImpl,
        buildMode: BuildMode,
        environment: Environment2,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade,
        firebaseAnalytics: FirebaseAnalytics
    ): BettingSlipTracker {
        // setOf keeps insertion order, so code that iterates the set sees Rox, AppsFlyer, Zenvoto,
        // then Firebase. Because each call builds fresh instances, trackers from separate calls
        // share nothing except the AppsFlyerLib singleton and the passed-in objects.
        return BettingSlipTracker(
            setOf(
                RoxEventTracker(
                    context = context,
                    appsflyerDataProvider = roxAppsflyerDataProvider,
                    rox = rox
                ),
                AppsFlyerTracker(context, AppsFlyerLib.getInstance()),
                BetAcceptedZenvotoTracker(
                    context = context,
                    zenvotoTrackerHelper = zenvotoTrackerHelper,
                    buildMode = buildMode,
                    environment = environment
                ),
                StakeAnalyticsTracker(
                    context = context,
                    firebaseAnalytics = firebaseAnalytics,
                )
            )
        )
    }
}
