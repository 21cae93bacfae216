/*
 * Provides the cashout analytics, a callback that invalidates the bets cache, and the withdraw
 * feature flip read from the registry. The private extensions give the repository and registry
 * members the names that these providers call.
 */
package app.network

import android.content.Context
import analytics.mybet.MyBetAppsFlyerTracker
import app.meldalio.FeatureFlipRegistry as FeatureFlipManager
import app.meldalio.FeatureFlip as FeatureFlips
import app.evtavio.MyBetsRepository as MyBetsApiClient
import cashout.analytics.CashoutAnalytics
import com.jaldavex.rox.SdkFacade as Rox
import rox.events.AppsFlyerDataProvider as RoxAppsflyerDataProvider

private fun MyBetsApiClient.invalidateCache() = invalidateBetsCache()
private fun FeatureFlipManager.getWithdrawFeatureFlips(): FeatureFlips = newWithdrawFrontFeatureEnabledFeature

object MyBetsCacheModule {

    /**
     * The analytics get a one-element set holding the AppsFlyer tracker; JvmStatic lets Java call
     * this on the class itself.
     */
    @JvmStatic
    fun provideCache(
        context: Context,
        roxAppsflyerDataProvider: RoxAppsflyerDataProvider,
        rox: Rox
    ): CashoutAnalytics =
        CashoutAnalytics(setOf(MyBetAppsFlyerTracker(context, roxAppsflyerDataProvider, rox)))

    fun invalidateCacheAction(myBetsApiClient: MyBetsApiClient): () -> Unit {
        // A bound reference: each later call invalidates the cache of this same repository.
        return myBetsApiClient::invalidateCache
    }

    fun featureFlipConfig(featureFlipManager: FeatureFlipManager): FeatureFlips {
        return featureFlipManager.getWithdrawFeatureFlips()
    }

}
