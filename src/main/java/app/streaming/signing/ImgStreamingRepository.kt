/*
 * Fetches streaming data for a Streaming through the API client and turns it into a
 * StreamingResponse; an auth token is required, and only the configuration's operator id goes with
 * the request.
 */
package app.streaming.signing

import app.streaming.Streaming
import app.streaming.StreamingError
import app.streaming.StreamingResponse
import com.jaldavex.streaming.providers.img.ImgStreamingProviderResponseDto
import io.reactivex.Single

class ImgStreamingRepository(
    private val imgStreamingProviderConfiguration: ImgStreamingProviderConfiguration,
    private val frStreamingApiClient: ImgStreamingApiClient
) {

    fun getStreamingData(streaming: Streaming): Single<StreamingResponse> =
        streaming.authToken?.let {
            frStreamingApiClient.fetchStreamingData(
                streaming.externalId,
                imgStreamingProviderConfiguration.operatorId,
                it,
                streaming.timestamp
            )
                .map { mapStreamingResponse(it) }
        } ?: Single.error(TokenMissingException())

    /**
     * A response without an HLS URL becomes a Failure with UNKNOWN_ERROR rather than an error
     * signal on the Single.
     */
    private fun mapStreamingResponse(response: ImgStreamingProviderResponseDto): StreamingResponse {
        return response.hlsUrl?.let {
            StreamingResponse.Success(it)
        } ?: StreamingResponse.Failure(StreamingError.UNKNOWN_ERROR)
    }

    class TokenMissingException : Exception("Token must not be null")
}
