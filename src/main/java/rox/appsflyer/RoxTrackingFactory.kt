/*
 * Builds a DocumentUploadTracker whose tracker set holds one AppsFlyerTracker made from the given
 * context, data provider and SDK facade. @JvmStatic lets Java call create directly on the object.
 */
package rox.appsflyer

import android.content.Context
import appsflyer.AppsFlyerTracker
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import tracking.documents.DocumentUploadTracker

object RoxTrackingFactory {

    @JvmStatic
    fun create(
        context: Context,
        roxAppsflyerDataProvider: AppsFlyerDataProvider,
        rox: SdkFacade
    ): DocumentUploadTracker {
        return DocumentUploadTracker(
            // Rox trackers
            setOf(
                AppsFlyerTracker(context, roxAppsflyerDataProvider, rox),
            )
        )
    }
}
