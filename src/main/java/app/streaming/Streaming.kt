package app.streaming

import com.jaldavex.streaming.api.StreamingDto

/**
 * The streaming answer for one live event, as StreamingEventFetcher and ImgStreamingRepository read it.
 */
data class Streaming(
    val type: StreamingType,
    val externalId: Int,
    val hlsUrl: String?,
    val authToken: String?,
    val timestamp: Long?,
    val isAvailable: Boolean,
    val isUserEligible: Boolean,
)

/** Missing flags read as false, a missing externalId as 0. */
fun StreamingDto.toStreaming() = Streaming(
    type = StreamingType.fromProvider(provider),
    externalId = externalId ?: 0,
    hlsUrl = hlsUrl,
    authToken = authToken,
    timestamp = timestamp,
    isAvailable = isAvailable == true,
    isUserEligible = isUserEligible == true,
)

/** The stream's provider; IMG streams are signed through ImgStreamingRepository. */
enum class StreamingType {
    IMG,
    UNKNOWN;

    companion object {
        fun fromProvider(provider: String?): StreamingType =
            values().firstOrNull { it.name.equals(provider, ignoreCase = true) } ?: UNKNOWN
    }
}

enum class StreamingError {
    USER_NOT_ELIGIBLE,
    NOT_AVAILABLE,
    UNKNOWN_ERROR,
}

sealed class StreamingResponse {
    data class Success(val url: String) : StreamingResponse()
    data class Failure(val error: StreamingError) : StreamingResponse()
}
