package app.bets2

import com.jaldavex.androidsportmodule.domain.galsavex.api.RefreshBetSelectionStatusDto
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

/** The bets calls that need a session (none yet: the repository only builds it). */
interface BetsService

/** The public bets calls, served by the CDN: every query parameter comes from the map. */
interface BetsServiceCdn {
    @GET("pub/v4/events")
    @Headers("isPublic: true", "isCdn: true")
    fun getSportEvents(@QueryMap queryParams: Map<String, String>): Observable<List<SportEventDto>>

    @GET("pub/v2/selections")
    @Headers("isPublic: true", "isCdn: true")
    fun refreshSelection(@QueryMap queryParams: Map<String, String>): Observable<List<RefreshBetSelectionStatusDto>>
}
