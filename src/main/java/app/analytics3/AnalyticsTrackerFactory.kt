package app.analytics3

import android.content.Context
import app.attribution.AppsFlyerTracker
import app.zenvoto.ZenvotoEventTracker
import app.zenvoto.ZenvotoTrackerHelperImpl
import app.forgotpassword.tracking.ForgotPasswordTracker
import com.appsflyer.AppsFlyerLib
import com.jaldavex.rox.SdkFacade
import com.google.firebase.analytics.FirebaseAnalytics
import config.BuildMode
import config.Environment2
import firebase.event.FirebaseEventSender
import rox.events.AppsFlyerDataProvider
import rox.events.RoxEventPoster

object AnalyticsTrackerFactory {
    @JvmStatic
    fun createForgotPasswordTracker(
        context: Context,
        zenvotoTrackerHelper: ZenvotoTrackerHelperImpl,
        buildMode: BuildMode,
        environment: Environment2,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade,
        firebaseAnalytics: FirebaseAnalytics
    ): ForgotPasswordTracker {

        // One tracker over four senders: the remote SDK poster, AppsFlyer, Zenvoto and Firebase.
        // They are passed as a set, so senders that compare equal are kept once.
        return ForgotPasswordTracker(
            setOf(
                RoxEventPoster(context, roxAppsflyerDataProvider, rox),
                AppsFlyerTracker(context, AppsFlyerLib.getInstance()),
                ZenvotoEventTracker(context, zenvotoTrackerHelper, buildMode, environment),
                FirebaseEventSender(context, firebaseAnalytics)
            )
        )
    }
}
