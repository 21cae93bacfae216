/*
 * Retrofit service for one event's stream from the IMG provider, keyed by the event's external id.
 */
package app.streaming.signing

import com.jaldavex.streaming.providers.img.ImgStreamingProviderResponseDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ImgStreamingProviderService {
    /**
     * Retrofit leaves out the timestamp query parameter when it is null.
     */
    @GET("api/v2/streaming/events/{eventId}/stream")
    fun getStreamingData(
        @Path("eventId") externalId: Int,
        @Query("operatorId") operatorId: String,
        @Query("auth") authentificationToken: String,
        @Query("timestamp") timestamp: Long?,
    ): Single<ImgStreamingProviderResponseDto>
}
