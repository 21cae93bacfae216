/*
 * Registers a push token with the backend through a Retrofit service built from the given Gson,
 * OkHttp client and base URL.
 */
package com.jaldavex.rox.network

import app.category.PushTokenDto
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RoxPushApiClient(gson: Gson, okHttpClient: OkHttpClient, baseUrl: String) {
    private val pushService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(TokensApi::class.java)

    suspend fun sendPushRegistration(pushToken: PushTokenDto): Any? {
        // The continuation goes directly to the service method, and its result is returned untyped
        // as Any?.
        return suspendCoroutineUninterceptedOrReturn<Any?> { pushService.requestTokens(pushToken, it) }
    }

}
