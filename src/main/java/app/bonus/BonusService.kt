/*
 * Declares the Retrofit calls of the opt-in bonus flow; each returns a Single that emits the
 * parsed body once or fails with the call's error.
 */
package app.bonus

import com.jaldavex.user.domain.bonus.BonusDto
import com.jaldavex.user.domain.bonus.BonusRequestDto
import com.jaldavex.user.domain.bonus.BonusTnCDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service used by BonusApiClient.
 */
interface BonusService {
    @GET("v1/me/bonuses/optin")
    fun depositOptinBonus(): Single<List<BonusDto>>

    /**
     * The content page name fills the path segment, so terms are fetched per page.
     */
    @GET("v1/bonuses/terms/{mobileContentPage}")
    fun getOptinTermsAndConditions(@Path("mobileContentPage") mobileContentPage: String): Single<BonusTnCDto>

    @GET("v1/me/bonuses/optin/available")
    fun isOptinAvailable(): Single<Boolean>

    @POST("v1/me/bonuses/optin")
    fun optInBonus(@Body request: BonusRequestDto): Single<Boolean>
}
