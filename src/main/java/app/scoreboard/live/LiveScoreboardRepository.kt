/*
 * Fetches live data through a service built from the injected Retrofit and turns it into domain
 * scoreboards. Each DTO's scoreboard is converted with toScoreboardData, and entries whose
 * conversion gives null are left out of the result list.
 */
package app.scoreboard.live

import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.scoreboard.domain.toScoreboardData
import com.jaldavex.scoreboard.dto.LiveDataDto
import app.screenstate.QueryParamsBuilder
import io.reactivex.Single
import retrofit2.Retrofit

class LiveScoreboardRepository(
  liveRetrofit: Retrofit,
  private val cacheKeyHelper: QueryParamsBuilder,
) {
  private val liveService: LiveDataApi = liveRetrofit.create(LiveDataApi::class.java)

  fun getLiveScoreboard(livesIds: List<Long>): Single<List<ScoreboardData>> {
    return liveService.fetchLiveData(cacheKeyHelper.getQueryParams(otherParams = arrayOf())).map { listData ->
      mapToScoreboard(listData)
    }
  }

  private fun mapToScoreboard(listData: List<LiveDataDto>): List<ScoreboardData> {
    return listData.mapNotNull { dto ->
      toDomain(dto)
    }
  }

  /**
   * A null here removes only this entry; the rest of the list is still returned.
   */
  private fun toDomain(dto: LiveDataDto): ScoreboardData? {
    return dto.scoreboard.toScoreboardData()
  }

  companion object
}
