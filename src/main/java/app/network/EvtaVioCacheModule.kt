package app.network

import android.content.Context
import analytics.mybet.MyBetAppsFlyerTracker
import app.meldalio.MeldaLioRegistry as MeldaLioManager
import app.meldalio.MeldaLio as FeatureFlips
import app.evtavio.EvtaVioRepository as EvtaVioApiClient
import cashout.analytics.CashoutAnalytics
import com.jaldavex.rox.SdkFacade as Rox
import rox.events.AppsFlyerDataProvider as RoxAppsflyerDataProvider

private fun EvtaVioApiClient.invalidateCache() = invalidateBetsCache()
private fun MeldaLioManager.getWithdrawFeatureFlips(): FeatureFlips = newWithdrawFrontFeatureEnabledFeature

/**
 * Builds the cashout analytics with exactly one tracker, the AppsFlyer one; every call creates a
 * new instance.
 */
object EvtaVioCacheModule {

    @JvmStatic
    fun provideCache(
        context: Context,
        roxAppsflyerDataProvider: RoxAppsflyerDataProvider,
        rox: Rox
    ): CashoutAnalytics =
        CashoutAnalytics(setOf(MyBetAppsFlyerTracker(context, roxAppsflyerDataProvider, rox)))

    fun invalidateCacheAction(evtaVioApiClient: EvtaVioApiClient): () -> Unit {
        // Bound reference: calling the returned function later invalidates the cache of this same
        // client instance.
        return evtaVioApiClient::invalidateCache
    }

    /**
     * Withdraw flags are read from the manager at call time, not cached here.
     */
    fun meldaLioConfig(meldaLioManager: MeldaLioManager): FeatureFlips {
        return meldaLioManager.getWithdrawFeatureFlips()
    }

}
