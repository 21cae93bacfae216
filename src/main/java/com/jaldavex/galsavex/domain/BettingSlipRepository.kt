/*
 * Network access for the betting slip through two Retrofit instances: bets are placed through the
 * first, and selection statuses are fetched through the second. Both calls return Singles, and
 * fetched selection DTOs are mapped one by one to domain statuses.
 */
package com.jaldavex.galsavex.domain

import app.betting.RefreshBetSelectionStatus
import app.betting.toRefreshBetSelectionStatus
import app.screenstate.QueryParamsBuilder
import com.jaldavex.galsavex.api.PlaceBetsRequestDto
import com.jaldavex.galsavex.api.PlaceBetsResponseDto
import com.jaldavex.galsavex.api.PlaceRequestDto
import com.jaldavex.galsavex.api.RefreshBetSelectionStatusDto
import io.reactivex.Single
import retrofit2.Retrofit

class BettingSlipRepository(
    retrofit: Retrofit,
    retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder
) {

    private val bettingSlipService: BettingSlipApi = retrofit.create(BettingSlipApi::class.java)
    private val bettingSlipServiceCdn: BettingSlipApi =
        retrofitCdn.create(BettingSlipApi::class.java)

    /**
     * The whole list is wrapped in one PlaceRequestDto, so all bets go in a single POST.
     */
    fun placeBets(betsRequest: List<PlaceBetsRequestDto>): Single<List<PlaceBetsResponseDto>> {
        return bettingSlipService.placeBets(PlaceRequestDto(betsRequest))
    }

    fun refreshSelection(
        preLiveIdsToRefresh: Array<Long>,
        liveIdsToRefresh: Array<Long>
    ): Single<List<RefreshBetSelectionStatus>> {
        // The query map comes from cacheKeyHelper with an empty array of extra parameters.
        val params = cacheKeyHelper.buildParams(otherParams = arrayOf())
        return bettingSlipServiceCdn.getSelections(params).map {
            it.mapRefreshedSelections()
        }
    }

    private fun List<RefreshBetSelectionStatusDto>.mapRefreshedSelections(): List<RefreshBetSelectionStatus> =
        this.map {
            it.toRefreshBetSelectionStatus()
        }

    companion object
}
