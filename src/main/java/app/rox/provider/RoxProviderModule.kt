/*
 * Builds a FirstDepositTracker whose tracker set holds one FirstDepositBannerDeepLinkHandler,
 * wired with the given Context, data provider and SdkFacade; each call to createRoxConfig returns
 * a new tracker.
 */
package app.rox.provider

import android.content.Context
import app.appsflyer3.FirstDepositBannerDeepLinkHandler
import com.jaldavex.rox.SdkFacade
import deposit.tracking.FirstDepositTracker
import rox.events.AppsFlyerDataProvider

class RoxProviderModule {

    fun createRoxConfig(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
    ) = FirstDepositTracker(
        trackers = setOf(
            FirstDepositBannerDeepLinkHandler(
                context = context,
                appsflyerDataProvider = roxAppsflyerDataProvider,
                rox = rox
            )
        )
    )
}
