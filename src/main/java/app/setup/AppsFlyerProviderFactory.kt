/*
 * Builds an UpdatePopupTracker whose set holds exactly one PopupAppsFlyerEventMapper, wired with
 * the given context, AppsFlyer data provider and SDK facade; @JvmStatic exposes it to Java as a
 * static method.
 */
package app.setup

import android.content.Context
import app.analytics.appsflyer.PopupAppsFlyerEventMapper
import app.update.tracking.UpdatePopupTracker
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider

object AppsFlyerProviderFactory {

    @JvmStatic
    fun createProvider(context: Context, roxAppsflyerDataProvider: AppsFlyerDataProvider, rox: SdkFacade): UpdatePopupTracker {
        return UpdatePopupTracker(setOf(
                PopupAppsFlyerEventMapper(
                        context = context,
                        appsflyerDataProvider = roxAppsflyerDataProvider,
                        rox = rox
                )
        ))
    }

}
