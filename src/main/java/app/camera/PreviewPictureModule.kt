package app.camera

import android.content.Context
import app.tracking.TrackerSet
import appsflyer.AppsFlyerTracker
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider

/**
 * The trackers of the picture preview: the AppsFlyer one, as for the document upload.
 */
object PreviewPictureModule {

    @JvmStatic
    fun provideTrackerSet(
        context: Context,
        appsFlyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
    ): TrackerSet = TrackerSet(setOf(AppsFlyerTracker(context, appsFlyerDataProvider, rox)))
}
