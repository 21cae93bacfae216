/*
 * Calls the limits Retrofit service and maps both fetch and update responses to the Limits domain
 * model.
 */
package app.limits2

import com.jaldavex.limits.api.LimitsDto
import com.jaldavex.limits.api.LimitsRequestDto
import com.jaldavex.limits.api.UpdateLimitsDto
import com.jaldavex.limits.model.Limits
import io.reactivex.Single
import retrofit2.Retrofit

class LimitsApiClient(retrofit: Retrofit) {

    private val limitsService = retrofit.create(LimitsService::class.java)

    fun fetchLimits(): Single<Limits> {
        return limitsService.getLimits().map { it.toLimits() }
    }

    fun updateLimits(limits: LimitsRequestDto): Single<Limits> {
        return limitsService.updateLimits(limits).map { it.toLimitsFromUpdate() }
    }

    private fun LimitsDto.toLimits() = toDomainLimits()

    /**
     * An update response also carries a message and an error, which end up in the update fields of
     * the returned Limits.
     */
    private fun UpdateLimitsDto.toLimitsFromUpdate() = toDomainUpdatedLimits()

}
