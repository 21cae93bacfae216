/*
 * Builds a CasinoTracker whose set of trackers holds a single GameLaunchTracker built from the
 * given context, data provider and SDK facade.
 */
package injection

import android.content.Context
import casino.analytics.CasinoTracker
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import tracking.appsflyer.game.GameLaunchTracker

object RoxModule {

    @JvmStatic
    fun provideRox(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade,
    ): CasinoTracker {
        return CasinoTracker(setOf(GameLaunchTracker(context, roxAppsflyerDataProvider, rox)))
    }

}
