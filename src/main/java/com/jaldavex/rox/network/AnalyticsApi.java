/*
 * Declares a Retrofit endpoint that posts a list of event DTOs to the analytics events route as a
 * suspending call, sending the version as a query parameter.
 */
package com.jaldavex.rox.network;

import java.util.List;

import app.category.RoxEventDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;

import retrofit2.http.POST;

import retrofit2.http.Query;

public interface AnalyticsApi {
  @POST("/api/v1/analytics/events/list/")
  Object sendEvents(@Body List<RoxEventDto> events, @Query("version") String version,
                    Continuation<Object> continuation);

  final class AnalyticsApiDefaults {
    // Bit 2 of the mask means the caller left out the version, so the default one is used.
    public static java.lang.Object sendEvents(AnalyticsApi receiver, List events,
                                              String version, Continuation continuation,
                                              int i, Object defaultsMarker) {
      // A non-null marker signals a super call, which this helper rejects instead of applying
      // defaults.
      if (defaultsMarker != null) {
        throw new UnsupportedOperationException(
            "Super calls with default arguments not supported in this target, function: sendEvents");
      }
      if ((i & 2) != 0) {
        // Example: with mask 2 the version is replaced by the default before delegating; with mask
        // 0 the passed version is kept, even when it is null.
        version = "2.3.0";
      }
      return receiver.sendEvents(events, version, continuation);
    }
  }
}
