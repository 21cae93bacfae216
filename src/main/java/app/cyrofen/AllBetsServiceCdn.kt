package app.cyrofen

import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Headers
import retrofit2.http.QueryMap

/**
 * The events of the offer from the CDN, as the other event services read them. The responses keep
 * their headers: the total count is read from the paging header.
 */
interface AllBetsServiceCdn {

    @GET("pub/v4/events")
    @Headers("isPublic: true", "isCdn: true")
    fun getAllBetsCdn(@QueryMap params: Map<String, String>): Single<Response<List<SportEventDto>>>

    @HEAD("pub/v4/events")
    @Headers("isPublic: true", "isCdn: true")
    fun headAllLiveBetsCdn(@QueryMap params: Map<String, String>): Single<Response<Void>>
}
