package com.jaldavex.androidsportmodule.domain.competition;

import com.jaldavex.androidsportmodule.domain.models.SportEventDto;
import com.jaldavex.androidsportmodule.domain.models.UnifiedCompetitionDto;

import io.reactivex.Single;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
/**
 * Competition and outright lookups take an int competition id; the events lookup takes the
 * parameter map, the competition ids and the dates, each sent as its own competitionIds or date
 * parameter.
 */
public interface CompetitionApi {

  @GET("pub/v2/competitions/{competitionId}")
  @Headers({"isPublic: true", "isCdn: true"})
  Single<UnifiedCompetitionDto> getCompetition(
      @Path("competitionId") int competitionId, @QueryMap Map<String, String> params);

  /**
   * Only the events call keeps the Retrofit Response wrapper, so callers can read its status code
   * and headers as well as the list.
   */
  @GET("pub/v4/events")
  @Headers({"isPublic: true", "isCdn: true"})
  Single<Response<List<SportEventDto>>> getEvents(
      @QueryMap Map<String, String> params, @Query("competitionIds") List<Integer> competitionIds,
      @Query("date") String[] dates);

  @GET("pub/v2/competitions/{competitionId}/outrights")
  @Headers({"isPublic: true", "isCdn: true"})
  Single<UnifiedCompetitionDto> getCompetitionOutrights(
      @Path("competitionId") int competitionId, @QueryMap Map<String, String> params);
}
