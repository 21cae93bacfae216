package di2

import android.content.Context
import rox.events.AppsFlyerDataProvider
import com.jaldavex.rox.SdkFacade
import app.missions2.MissionTracker
import tracking.mission.MissionAppsFlyerTracker

/**
 * Builds the MissionTracker for dependency injection, wrapping one mission tracker that receives
 * the context, data provider and SDK facade.
 */
object RoxTrackingModule {

    /**
     * JvmStatic lets Java callers call this as a static method; each call creates new tracker
     * instances.
     */
    @JvmStatic
    fun provideRoxTracker(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
    ): MissionTracker {
        return MissionTracker(
            setOf(MissionAppsFlyerTracker(context, roxAppsflyerDataProvider, rox))
        )
    }
}
