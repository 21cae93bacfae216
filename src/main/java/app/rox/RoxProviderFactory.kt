/*
 * Creates the LimitsTracker whose only action handler is a LimitsEventMapper. That mapper is wired
 * with the Android context, the AppsFlyer data provider and the SdkFacade passed in.
 */
package app.rox

import android.content.Context
import app.limits.LimitsEventMapper
import com.jaldavex.rox.SdkFacade
import limits.LimitsTracker
import rox.events.AppsFlyerDataProvider

object RoxProviderFactory {

    fun createRoxProvider(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade,
    ): LimitsTracker {

        val actionHandlerSet =
            setOf(
                LimitsEventMapper(
                    context,
                    roxAppsflyerDataProvider,
                    rox,
                ),
            )

        return LimitsTracker(actionHandlerSet)
    }
}
