/*
 * Wraps a Retrofit-generated service and forwards streaming data requests to it unchanged,
 * returning the response as an RxJava Single.
 */
package app.streaming.signing

import com.jaldavex.streaming.providers.img.ImgStreamingProviderResponseDto
import io.reactivex.Single
import retrofit2.Retrofit

class ImgStreamingApiClient(retrofit: Retrofit) {

    /**
     * The service is created once per client from the supplied Retrofit instance.
     */
    private val service = retrofit.create(ImgStreamingProviderService::class.java)

    fun fetchStreamingData(
        externalId: Int,
        operatorId: String,
        authentificationToken: String,
        timestamp: Long?
    ): Single<ImgStreamingProviderResponseDto> =
        service.getStreamingData(
            externalId,
            operatorId,
            authentificationToken,
            timestamp
        )

}
