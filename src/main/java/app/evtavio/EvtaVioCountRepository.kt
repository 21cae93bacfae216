package app.evtavio

import com.jaldavex.sdk.paging.xTotalCount
import io.reactivex.Single
import retrofit2.Retrofit

class EvtaVioCountRepository(retrofit: Retrofit) {
    private val service = retrofit.create(EvtaVioCountService::class.java)

    /**
     * Counts every ongoing bet with no filters; a missing total-count header yields 0.
     */
    fun getOngoingBetsCount(): Single<Int> =
        service.getHeadOngoing(
            onlyCashoutable = false,
            onlyCyroFen = false
        ).map { response ->
            response.headers().xTotalCount() ?: 0
        }
}
