package app.network

import android.content.Context
import analytics.mybet.MyBetAppsFlyerTracker
import app.meldalio.MeldaLioManager
import app.meldalio.FeatureFlips
import app.evtavio.EvtaVioApiClient
import cashout.analytics.CashoutAnalytics
import com.jaldavex.rox.Rox
import rox.events.RoxAppsflyerDataProvider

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
