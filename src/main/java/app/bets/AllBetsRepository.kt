/*
 * Loads one page of bet cards through a Retrofit service created from the CDN Retrofit instance.
 * fetchBetsPage turns the paging range and sport filters into query parameters through the
 * injected QueryParamsBuilder and calls the service. It then maps the response into a
 * PagingPageItem that holds the count read from the headers and the mapped card events.
 */
package app.bets

import app.headers.CountHeaderReader
import app.cyrofen.AllBetsServiceCdn
import app.screenstate.QueryParamsBuilder
import app.quatador.CardEvent
import app.quatador.mapCardEvents as toCardDomain
import app.ui2.ResourceProvider
import com.jaldavex.sdk.paging.PagingPageItem
import com.jaldavex.sdk.paging.PagingRange
import io.reactivex.Single
import retrofit2.Retrofit

class AllBetsRepository(
    retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Created once per repository, so every page request reuses the same service proxy.
     */
    private val betsServiceCdn = retrofitCdn.create(AllBetsServiceCdn::class.java)

    fun fetchBetsPage(
        range: PagingRange,
        filterApiCall: FilterApiCall,
        withoutLive: Boolean
    ): Single<PagingPageItem<CardEvent>> {
        val params = getFilterQueryParams(filterApiCall, withoutLive)

        return betsServiceCdn.getAllBetsCdn(
            cacheKeyHelper.buildParams(
                range.offset,
                range.limit,
                *params
            )
        ).map {
            // A null body gives an empty item list rather than an error, so the page still carries
            // the header count.
            PagingPageItem(
                CountHeaderReader.parseCountHeader(it.headers()),
                it.body()?.toCardDomain(resourceProvider) ?: emptyList()
            )
        }
    }

    /**
     * All four keys are always passed. isLive is "false" only when withoutLive is set and is an
     * empty string otherwise, and empty id lists also join to an empty string.
     */
    private fun getFilterQueryParams(
        filterApiCall: FilterApiCall,
        withoutLive: Boolean
    ) = arrayOf(
        "isLive" to (if (withoutLive) "false" else ""),
        "sortBy" to "ByLiveRankingPreliveDate",
        "sportIds" to joinSportIds(filterApiCall.includedSportIds),
        "sportIds!" to joinSportIds(filterApiCall.excludedSportIds)
    )

    /**
     * For example, [1, 4] becomes "1,4", and an empty list becomes "".
     */
    private fun joinSportIds(ids: List<Int>): String =
        ids.joinToString(",")
}
