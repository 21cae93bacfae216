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

class GalsaVexRepository(
    retrofit: Retrofit,
    retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder
) {

    private val galsaVexService: GalsaVexApi = retrofit.create(GalsaVexApi::class.java)
    private val galsaVexServiceCdn: GalsaVexApi =
        retrofitCdn.create(GalsaVexApi::class.java)

    fun placeBets(betsRequest: List<PlaceBetsRequestDto>): Single<List<PlaceBetsResponseDto>> {
        return galsaVexService.placeBets(PlaceRequestDto(betsRequest))
    }

    fun refreshSelection(
        preLiveIdsToRefresh: Array<Long>,
        liveIdsToRefresh: Array<Long>
    ): Single<List<RefreshBetSelectionStatus>> {
        val params = cacheKeyHelper.buildParams(otherParams = arrayOf())
        return galsaVexServiceCdn.getSelections(params).map {
            it.mapRefreshedSelections()
        }
    }

    private fun List<RefreshBetSelectionStatusDto>.mapRefreshedSelections(): List<RefreshBetSelectionStatus> =
        this.map {
            it.toRefreshBetSelectionStatus()
        }

    companion object
}
