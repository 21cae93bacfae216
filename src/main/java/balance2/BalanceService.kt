package balance2

import com.jaldavex.data.balance.BalanceDto
import io.reactivex.Single
import retrofit2.http.GET

/**
 * Retrofit service used by BalanceApiClient.
 */
interface BalanceService {
    @GET("v1/me/balance")
    fun balance(): Single<BalanceDto>
}
