/*
 * Exposes sport-event and bet-selection refresh requests as RxJava Observables backed by Retrofit
 * services. Both public calls go to the service created from retrofitCdn, with query parameters
 * built fresh by cacheKeyHelper on each call. Refreshed selections are converted from transfer
 * objects to domain models before they reach subscribers.
 */
package app.bets2

import app.galsavex.mapper.toSelectionModel
import app.teltania.RefreshBetSelectionStatus
import app.screenstate.QueryParamsBuilder
import com.jaldavex.androidsportmodule.domain.galsavex.api.RefreshBetSelectionStatusDto
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import io.reactivex.Observable
import retrofit2.Retrofit

class BetsRepository(
    private val retrofit: Retrofit,
    private val retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder,
) {
    private val betsService: BetsService = retrofit.create(BetsService::class.java)

    private val betsServiceCdn: BetsServiceCdn = retrofitCdn.create(BetsServiceCdn::class.java)

    fun fetchSportEvents(): Observable<List<SportEventDto>> =
        betsServiceCdn.getSportEvents(cacheKeyHelper.buildParams())

    fun refreshSelections(
        preLiveIdsToRefresh: Array<Long>,
        liveIdsToRefresh: Array<Long>,
    ): Observable<List<RefreshBetSelectionStatus>> = betsServiceCdn
        .refreshSelection(cacheKeyHelper.buildParams())
        .map { it.toDomainList() }

    /**
     * Maps each DTO with toSelectionModel in order, so the domain list keeps the same length and
     * order, and an empty response stays empty.
     */
    private fun List<RefreshBetSelectionStatusDto>.toDomainList() = map { it.toSelectionModel() }

}
