/*
 * Declares the Retrofit services for a live event's streaming data and for the client IP. Each
 * service is wrapped in a client that maps its DTO: the streaming answer goes through toStreaming,
 * and the IP answer becomes its ip string.
 */
package app.streaming

import com.jaldavex.streaming.api.IpDto
import com.jaldavex.streaming.api.StreamingDto
import com.squareup.moshi.Moshi
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface StreamingService {
    @GET("pub/v1/streaming/{liveEventId}")
    fun getStreamingEvent(
        @Path("liveEventId") liveEventId: Long,
        @Query("clientIp") clientIp: String?,
    ): Single<StreamingDto>
}

interface IpService {
    @GET("/")
    fun getIp(): Single<IpDto>
}

/** A null ip sends no clientIp parameter. */
class StreamingApiClient(retrofit: Retrofit) {
    /**
     * The service is created once, when the client is built, from the Retrofit instance it is
     * given.
     */
    private val service = retrofit.create(StreamingService::class.java)

    fun getStreamingEvent(liveEventId: Long, ip: String?): Single<Streaming> =
        service.getStreamingEvent(liveEventId, ip).map { it.toStreaming() }
}

class IpApiClient(retrofit: Retrofit) {
    private val service = retrofit.create(IpService::class.java)

    fun getIp(): Single<String> = service.getIp().map { it.ip }
}

/** Reads a streaming body (the 403 error body) with the generated StreamingDto adapter. */
class StreamingJsonAdapterFactory(moshi: Moshi) {
    /**
     * The adapter is built once per factory and reused. fromJson returns null when the body is the
     * JSON literal null.
     */
    private val adapter = moshi.adapter(StreamingDto::class.java)

    fun fromJson(json: String): StreamingDto? = adapter.fromJson(json)
}
