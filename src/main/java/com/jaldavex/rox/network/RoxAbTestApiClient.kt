/*
 * Wraps a Retrofit service built from the given Gson, OkHttp client and base URL, and exposes its
 * experience request as a suspend call that fetches A/B test results.
 */
package com.jaldavex.rox.network

import app.category.RoxAbTestConfigDto
import app.category.RoxAbTestResponse
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RoxAbTestApiClient(gson: Gson, okHttpClient: OkHttpClient, baseUrl: String) {

    private val abTestService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ExperienceRequestsApi::class.java)

    suspend fun fetchAbTests(config: RoxAbTestConfigDto): List<RoxAbTestResponse> {
        // The current continuation is passed straight to the service method, so this call returns
        // or suspends just as that method does.
        return suspendCoroutineUninterceptedOrReturn { abTestService.getExperienceRequests(config, it) }
    }

}
