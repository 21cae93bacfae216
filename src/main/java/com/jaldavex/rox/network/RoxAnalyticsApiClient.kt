/*
 * Sends analytics events through a Retrofit service built from the given Gson, OkHttp client and
 * base URL, and can be called from code that is not suspending.
 */
package com.jaldavex.rox.network

import app.category.RoxEventDto
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RoxAnalyticsApiClient(gson: Gson, okHttpClient: OkHttpClient, baseUrl: String) {
    private val analyticsService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(AnalyticsApi::class.java)


    fun sendEvents(events: List<RoxEventDto>) {
        // runBlocking waits for the launched send to finish, so the calling thread stays blocked
        // for the whole request, and an exception from it propagates to the caller.
        runBlocking {
            launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { AnalyticsApi.AnalyticsApiDefaults.sendEvents(analyticsService, events, null, it, 2, null) }
            }
        }
    }

}
