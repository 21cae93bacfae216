/*
 * Builds a BetFasterTracker whose only mapper is a BetFasterAppsFlyerMapper, given the context,
 * AppsFlyer data provider and SDK facade.
 */
package sport.di

import android.content.Context
import app.analytics.betfaster.BetFasterAppsFlyerMapper
import app.analytics.betfaster.BetFasterTracker
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider

object RoxModule {
    /**
     * Lets Java call this as a static method of RoxModule instead of through INSTANCE.
     */
    @JvmStatic
    fun provideRoxConfig(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
    ): BetFasterTracker {

        return BetFasterTracker(
            setOf(
                BetFasterAppsFlyerMapper(
                    context,
                    roxAppsflyerDataProvider,
                    rox
                )
            )
        )
    }
}
