/*
 * Fetches reality check transactions through a Retrofit service and maps each network answer to
 * the RealityCheckTransactions model before handing it on.
 */
package app.resources5

import app.alrador.mapper.toRealityCheckTransactions
import com.jaldavex.alrador.model.RealityCheckTransactions
import io.reactivex.Single
import retrofit2.Retrofit

class RealityCheckTransactionsApi(retrofit: Retrofit) {
    private val service: RealityCheckApi = retrofit.create(RealityCheckApi::class.java)

    /**
     * A request error passes through the map unchanged.
     */
    fun getTransactions(lastMvt: Long, lastLogin: String): Single<RealityCheckTransactions> {
        return service.getRealityCheckTransactions(lastMvt, lastLogin)
            .map { transaction -> transaction.toRealityCheckTransactions() }
    }
}
