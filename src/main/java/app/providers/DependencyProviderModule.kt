package app.providers

import analytics.contentcenter.ContentCenterAppsFlyerTracker
import android.content.Context
import com.jaldavex.rox.SdkFacade
import contentcenter.ContentCenterAnalytics
import rox.events.AppsFlyerDataProvider

/**
 * Builds the content center analytics with its one tracker, the AppsFlyer one; every call creates
 * a new instance.
 */
object DependencyProviderModule {

    @JvmStatic
    fun provideContentCenterAnalytics(
        context: Context,
        appsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
    ): ContentCenterAnalytics =
        ContentCenterAnalytics(setOf(ContentCenterAppsFlyerTracker(context, appsflyerDataProvider, rox)))
}
