/*
 * Gives the number of the user's ongoing bets. It sends both flags as false and takes the count
 * from the total-count header, or 0 when no count is parsed.
 */
package app.evtavio

import com.jaldavex.sdk.paging.parseTotalCount
import io.reactivex.Single
import retrofit2.Retrofit

class MyBetsCountRepository(retrofit: Retrofit) {
    private val service = retrofit.create(OngoingBetsApi::class.java)

    fun getOngoingBetsCount(): Single<Int> =
        service.fetchOngoingBets(
            false,
            false
        ).map { response ->
            response.headers().parseTotalCount() ?: 0
        }
}
