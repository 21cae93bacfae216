/*
 * Creates a Retrofit balance service and converts each response with toBalance. It wraps that
 * request in a TimedSingleCache configured with 5 seconds and the system wrapper. getBalance
 * passes its invalidateCache flag straight to the cache's single call.
 */
package balance2

import account.BalanceBase
import account.toBalance
import app.cache.TimedSingleCache
import app.ui2.SystemWrapper
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit

class BalanceApiClient(retrofitClient: Retrofit, systemWrapper: SystemWrapper) {

    private val balanceService: BalanceService = retrofitClient.create(BalanceService::class.java)
    private val balanceCache = TimedSingleCache<BalanceBase>(
        balanceService.balance().map { it.toBalance() },
        5L,
        TimeUnit.SECONDS,
        systemWrapper
    )

    fun getBalance(invalidateCache: Boolean): Single<BalanceBase> = balanceCache.single(invalidateCache)
}
