package com.jaldavex.androidsportmodule.domain.competition;

import com.jaldavex.androidsportmodule.domain.models.SportEventDto;
import com.jaldavex.androidsportmodule.domain.models.UnifiedCompetitionDto;

import io.reactivex.t_2;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

import t50.f_2;
import t50.k_2;
import t50.s_2;
import t50.u_2;

/**
 * Competition and outright lookups take an int competition id; the events lookup takes only the
 * parameter map.
 */
public interface CompetitionApi {

  @f_2("pub/v2/competitions/{competitionId}")
  @k_2({"isPublic: true", "isCdn: true"})
  t_2<UnifiedCompetitionDto> getCompetition(
      @s_2("competitionId") int competitionId, @u_2 Map<String, String> params);

  /**
   * Only the events call keeps the Retrofit Response wrapper, so callers can read its status code
   * and headers as well as the list.
   */
  @f_2("pub/v4/events")
  @k_2({"isPublic: true", "isCdn: true"})
  t_2<Response<List<SportEventDto>>> getEvents(
      @u_2 Map<String, String> params);

  @f_2("pub/v2/competitions/{competitionId}/outrights")
  @k_2({"isPublic: true", "isCdn: true"})
  t_2<UnifiedCompetitionDto> getCompetitionOutrights(
      @s_2("competitionId") int competitionId, @u_2 Map<String, String> params);
}
