/*
 * Fetches the sports catalogue through a Retrofit service, which is created once from the injected
 * Retrofit instance.
 */
package com.jaldavex.androidsportmodule.domain.sports

import app.screenstate.QueryParamsBuilder
import com.jaldavex.androidsportmodule.domain.models.api.sport.SportsDto
import io.reactivex.Single
import retrofit2.Retrofit

class SportsApiClient(
    private val retrofitCdn: Retrofit,
    private val cacheKeyHelper: QueryParamsBuilder
) {

    private val sportsServiceCdn = retrofitCdn.create(SportsApi::class.java)

    /**
     * Each read builds fresh query parameters and returns a new request, so nothing is cached
     * here; the repository decides when to read it.
     */
    val sports: Single<SportsDto>
        get() {
            val params = cacheKeyHelper.buildParams()
            return sportsServiceCdn.getSports(params)
        }

}
