/*
 * Declares a Retrofit endpoint that posts an A/B test config DTO and suspends until the list of
 * RoxAbTestResponse results arrives.
 */
package com.jaldavex.rox.network;

import java.util.List;

import app.category.RoxAbTestConfigDto;

import app.category.RoxAbTestResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;

import retrofit2.http.POST;

public interface ExperienceRequestsApi {
  @POST("/api/v1/experience-requests")
  Object getExperienceRequests(@Body RoxAbTestConfigDto configDto,
                               Continuation<? super List<RoxAbTestResponse>> continuation);
}
