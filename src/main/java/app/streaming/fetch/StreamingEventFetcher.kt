/*
 * Turns a live event id into a StreamingResponse that either carries a stream or a StreamingError.
 * The event is fetched with retries on IO errors. A stream that is not direct is fetched again
 * with the client IP when one is known. The final Streaming is then checked for eligibility,
 * availability and stream kind: direct streams go to the image streaming repository, others return
 * their HLS URL. Errors anywhere in the chain become a Failure through getStreamingError, which
 * reads 403 bodies for details.
 */
package app.streaming.fetch

import com.jaldavex.sdk.extension.isNullOrFalse
import app.streaming.IpApiClient
import app.streaming.StreamingApiClient
import app.streaming.StreamingJsonAdapterFactory
import app.streaming.StreamingResponse
import app.streaming.Streaming
import app.streaming.StreamingError
import app.streaming.StreamingType
import app.streaming.signing.ImgStreamingRepository
import io.reactivex.Single
import io.reactivex.functions.BiPredicate
import retrofit2.HttpException
import java.io.IOException

class StreamingEventFetcher(
    private val streamingApiClient: StreamingApiClient,
    private val ipApiClient: IpApiClient,
    private val imgStreamingProvider: ImgStreamingRepository,
    private val streamingResponseParser: StreamingJsonAdapterFactory,
) {
    fun fetchStreamingResponse(liveEventId: Long): Single<StreamingResponse> {
        // The first request sends no IP; only checkIpStreaming repeats it with one.
        return streamingApiClient.getStreamingEvent(liveEventId, null)
            .retry(
                RetryPredicate(
                    RETRY_COUNT,
                ),
            )
            .flatMap {
                dispatch(it, liveEventId)
            }
            .flatMap(::checkStreamingEventResponse)
            .onErrorReturn { StreamingResponse.Failure(getStreamingError(it)) }
    }

    private fun checkStreamingEventResponse(streaming: Streaming): Single<StreamingResponse> {
        return when {
            // Eligibility is checked before availability, and both before any URL is used, so an
            // ineligible and unavailable stream reports USER_NOT_ELIGIBLE.
            !streaming.isUserEligible -> Single.just(StreamingResponse.Failure(StreamingError.USER_NOT_ELIGIBLE))
            !streaming.isAvailable -> Single.just(StreamingResponse.Failure(StreamingError.NOT_AVAILABLE))
            isDirectStream(streaming) -> imgStreamingProvider.getStreamingData(streaming)
            streaming.hlsUrl != null -> Single.just(StreamingResponse.Success(streaming.hlsUrl))
            else -> Single.just(StreamingResponse.Failure(StreamingError.UNKNOWN_ERROR))
        }
    }

    private fun dispatch(
        streaming: Streaming,
        liveEventId: Long,
    ): Single<Streaming> {
        return when {
            // Direct streams skip the IP lookup and the second request.
            isDirectStream(streaming) -> Single.just(streaming)
            else -> checkIpStreaming(streaming, liveEventId)
        }
    }

    private fun getStreamingError(e: Throwable): StreamingError {
        val streamingError =
            when (e) {
                is HttpException -> {
                    when (e.code()) {
                        // A 403 body is parsed into the same shape as a Streaming, and its flags
                        // pick the error in the same order as checkStreamingEventResponse; other
                        // codes and non-HTTP errors are UNKNOWN_ERROR.
                        403 -> {
                            val error =
                                e
                                    .response()
                                    ?.errorBody()
                                    ?.string()
                                    ?.let { streamingResponseParser.fromJson(it) }

                            when {
                                error?.isUserEligible.isNullOrFalse() -> StreamingError.USER_NOT_ELIGIBLE
                                error?.isAvailable.isNullOrFalse() -> StreamingError.NOT_AVAILABLE
                                else -> StreamingError.UNKNOWN_ERROR
                            }
                        }
                        else -> StreamingError.UNKNOWN_ERROR
                    }
                }
                else -> StreamingError.UNKNOWN_ERROR
            }
        return streamingError
    }

    private fun checkIpStreaming(
        streaming: Streaming,
        liveEventId: Long,
    ): Single<Streaming> {
        return ipApiClient.getIp()
            .flatMap { ip ->
                if (ip.isEmpty()) {
                    Single.just(streaming)
                } else {
                    streamingApiClient.getStreamingEvent(liveEventId, ip)
                }
            }
    }

    private fun isDirectStream(streaming: Streaming): Boolean {
        // True when the type is IMG or there is no HLS URL. For example, IMG with a URL is true, a
        // non-IMG type without a URL is true, and a non-IMG type with a URL is false.
        return !(streaming.type != StreamingType.IMG && streaming.hlsUrl != null)
    }

    internal class RetryPredicate(private val retryCount: Int) : BiPredicate<Int, Throwable> {
        override fun test(
            count: Int,
            error: Throwable,
        ): Boolean {
            // RxJava passes the retry number starting at 1, so with retryCount 2, the first and
            // second IO failures are retried, and the third failure is passed on. That gives at
            // most three requests in total. Any other error is never retried.
            return count <= retryCount && error is IOException
        }
    }

    companion object {
        private const val RETRY_COUNT = 2
    }
}
