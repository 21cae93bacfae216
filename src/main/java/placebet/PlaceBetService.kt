/*
 * Declares the single bet-placement call for Retrofit to implement.
 */
package placebet

import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceBetsResponseDto
import com.jaldavex.androidsportmodule.domain.placebet.models.PlaceRequestDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service used by PlaceBetApiClient.
 */
interface PlaceBetService {
    /**
     * The request goes as the body, and the Single emits the whole response list once.
     */
    @POST("v4/bets")
    fun placeBets(@Body placeRequestDto: PlaceRequestDto): Single<List<PlaceBetsResponseDto>>
}
