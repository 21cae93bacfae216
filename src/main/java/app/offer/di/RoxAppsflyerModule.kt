/*
 * Builds the search tracker, whose only sink is a SearchAppsFlyerTracker wired with the given
 * context, AppsFlyer data provider and SDK facade.
 */
package app.offer.di

import android.content.Context
import com.jaldavex.rox.SdkFacade
import rox.events.AppsFlyerDataProvider
import search.SearchAppsFlyerTracker
import search.SearchTracker

/**
 * Provides the `Search` rox tracking.
 */
object RoxAppsflyerModule {

    @JvmStatic
    fun provideSearchTrackers(context: Context, roxAppsflyerDataProvider: AppsFlyerDataProvider, rox: SdkFacade): SearchTracker =
        SearchTracker(
            setOf(SearchAppsFlyerTracker(context, roxAppsflyerDataProvider, rox))
        )
}
