package placebet

import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsRequestDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceRequestDto
import io.reactivex.Single
import retrofit2.Retrofit

/**
 * API to place bets
 * @param retrofit [Retrofit] used to create the [PlaceBetService]
 */
class PlaceBetApiClient(retrofit: Retrofit) {
    /**
     * The service is created once per client and reused for every call.
     */
    private val service: PlaceBetService = retrofit.create(PlaceBetService::class.java)

    /**
     * Places a list of bets.
     *
     * @param betsRequest [List] The list of requests to place bets
     * @return [Single] The list of responses
     */
    fun placeBets(betsRequest: List<PlaceBetsRequestDto>): Single<List<PlaceBetsResponseDto>> {
        // All bets are wrapped in one request body, so a single HTTP call places the whole list.
        val placeRequestDto = PlaceRequestDto(betsRequest)
        return service.placeBets(placeRequestDto)

    }
}
