package app.limits2

import com.jaldavex.limits.api.LimitsDto
import com.jaldavex.limits.api.LimitsRequestDto
import com.jaldavex.limits.api.UpdateLimitsDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/**
 * The user's gambling limits. The first commit names no path for them: these follow the
 * neighbouring "v1/me/..." services.
 */
interface LimitsService {
    @GET("v1/me/limits")
    fun getLimits(): Single<LimitsDto>

    @PUT("v1/me/limits")
    fun updateLimits(@Body limits: LimitsRequestDto): Single<UpdateLimitsDto>
}
