/*
 * Runs text searches against the sport events endpoint of a Retrofit client and turns the returned
 * event list into search items. Both methods build the same paged query, offset 0 and limit 40,
 * through the query params builder and differ only in the extra parameters. Both hand the response
 * to the mapper inside the Single's map, so mapping happens only when the request succeeds.
 */
package app.sport.api

import app.screenstate.QueryParamsBuilder
import io.reactivex.Single
import retrofit2.Retrofit

class SearchRepository(
    private val retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder,
    private val searchDataDomainConverter: SearchResultMapper,
) {
    /**
     * Created once per repository, so every search call reuses the same service instance.
     */
    private val service = retrofitCdn.create(SportEventsApi::class.java)

    fun search(searchQuery: String): Single<List<SearchItem>> {
        return service.getSportEvents(
            cacheKeyHelper.getQueryParams(
                offset = SEARCH_OFFSET,
                limit = SEARCH_LIMIT,
                otherParams = arrayOf(KEY_SEARCH_QUERY to searchQuery),
            ),
        ).map {
            searchDataDomainConverter.convert(it)
        }
    }

    /**
     * Adds the sport id, as its decimal string, under the sportIds key alongside the search text.
     */
    fun searchBySport(searchQuery: String, sportId: Int): Single<List<SearchItem>> {
        return service.getSportEvents(
            cacheKeyHelper.getQueryParams(
                offset = SEARCH_OFFSET,
                limit = SEARCH_LIMIT,
                otherParams = arrayOf(
                    KEY_SEARCH_QUERY to searchQuery,
                    KEY_SPORT_ID to sportId.toString(),
                ),
            ),
        ).map {
            searchDataDomainConverter.convert(it)
        }
    }

    companion object {
        private const val SEARCH_OFFSET = 0
        /**
         * The offset is always 0, so a search returns at most the first 40 events and never pages
         * further.
         */
        private const val SEARCH_LIMIT = 40
        private const val KEY_SEARCH_QUERY = "searchQuery"
        private const val KEY_SPORT_ID = "sportIds"
    }
}
