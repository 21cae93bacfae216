/*
 * Assembles the trackers behind registration analytics: four context trackers, each built from the
 * Android context plus its own SDK or helper, are wrapped into a single RegistrationAnalytics. The
 * object holds no state. Each call to createTrackers builds new tracker instances, while the
 * AppsFlyer library object comes from its shared getInstance().
 */
package app.trackers

import android.content.Context
import app.analytics4.ContextTracker
import app.zenvoto.ZenvotoEventTracker
import app.zenvoto.ZenvotoTrackerHelperImpl
import app.attribution.AppsFlyerTracker
import config.BuildMode
import config.Environment2
import analytics2.RegistrationAnalytics
import com.appsflyer.AppsFlyerLib
import com.jaldavex.rox.SdkFacade
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.event.FirebaseEventSender
import iban.analytics.IbanAppsflyerTracker
import rox.events.AppsFlyerDataProvider

object AnalyticsTrackers {

    @JvmStatic
    fun createTrackers(
        context: Context,
        zenvotoTrackerHelper: ZenvotoTrackerHelperImpl,
        buildMode: BuildMode,
        environment: Environment2,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade,
        firebaseAnalytics: FirebaseAnalytics
    ): RegistrationAnalytics {

        // The out Any projection lets trackers with different type arguments share one list.
        val trackerList: List<ContextTracker<out Any>> = listOf(
            IbanAppsflyerTracker(context, roxAppsflyerDataProvider, rox),
            AppsFlyerTracker(context, AppsFlyerLib.getInstance()),
            ZenvotoEventTracker(context, zenvotoTrackerHelper, buildMode, environment),
            FirebaseEventSender(context, firebaseAnalytics)
        )
        return RegistrationAnalytics(trackerList.toSet())
    }
}
