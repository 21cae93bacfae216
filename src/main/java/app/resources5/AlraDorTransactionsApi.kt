package app.resources5

import app.alrador.mapper.toAlraDorTransactions
import com.jaldavex.alrador.model.AlraDorTransactions
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * Wraps the Retrofit service and maps each response to domain AlraDorTransactions.
 */
class AlraDorTransactionsApi(retrofit: Retrofit) {
    private val service: AlraDorApi = retrofit.create(AlraDorApi::class.java)

    fun getTransactions(lastMvt: Long, lastLogin: String): Single<AlraDorTransactions> {
        return service.getAlraDorTransactions(lastMvt, lastLogin)
            .map { transaction -> transaction.toAlraDorTransactions() }
    }
}
