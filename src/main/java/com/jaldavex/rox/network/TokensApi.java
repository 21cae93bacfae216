/*
 * Posts a push token DTO to the relative tokens path, which Retrofit resolves against its base
 * URL, as a suspending call.
 */
package com.jaldavex.rox.network;

import app.category.PushTokenDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;

import retrofit2.http.POST;

public interface TokensApi {
  @POST("tokens")
  Object requestTokens(@Body PushTokenDto token, Continuation<Object> continuation);
}
