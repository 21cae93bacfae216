/*
 * Fetches the number of live bets with a HEAD request to the CDN service. It sends zero offset and
 * limit with isLive set to true, and reads the total from the response headers.
 */
package app.cyrofen

import app.headers.CountHeaderReader
import app.screenstate.QueryParamsBuilder
import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject
import retrofit2.Response
import retrofit2.Retrofit

class LiveBetsCountRepository(
    retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder
) {

    private val betsServiceCdn: AllBetsServiceCdn = retrofitCdn.create(AllBetsServiceCdn::class.java)

    init {
        ReplaySubject.createWithSize<Int>(DEFAULT_BUFFER_CAPACITY)
    }

    /**
     * The response body type is Void, so the headers carry the only data to parse.
     */
    private fun parseTotalCount(response: Response<Void>): Int =
        CountHeaderReader.parseCountHeader(response.headers())

    fun headLiveBetsCount(): Single<Int> =
        betsServiceCdn.headAllLiveBetsCdn(
            cacheKeyHelper.getQueryParams(
                offset = 0,
                limit = 0,
                otherParams = arrayOf("isLive" to "true")
            )
        ).map { parseTotalCount(it) }

    companion object Defaults {
        private const val DEFAULT_BUFFER_CAPACITY: Int = 1
    }
}
