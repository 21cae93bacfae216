package legal

import com.jaldavex.user.api.LegalContextDto
import com.jaldavex.user.legal.LocationRestriction
import com.jaldavex.user.legal.api.LocationRestrictionDto
import io.reactivex.Single
import retrofit2.Retrofit

class LegalApiClient(
    retrofit: Retrofit
) {
    /**
     * The service proxy is created once, when the client is constructed.
     */
    private val legalService = retrofit.create(LegalApi::class.java)

    fun getLegalContext(): Single<LegalContext> {
        return legalService.getLegalContext().map { mapLegalContext(it) }
    }

    fun isLocationRestricted(): Single<LocationRestriction> {
        return legalService.getLocationRestriction().map { mapLocationRestriction(it) }
    }

    /**
     * Returns the raw Boolean from the service with no mapping step.
     */
    fun isUniverseRestricted(): Single<Boolean> {
        return legalService.getRestrictionStatus()
    }

    private fun mapLegalContext(it: LegalContextDto): LegalContext = it.toDomain()
    private fun mapLocationRestriction(it: LocationRestrictionDto): LocationRestriction = it.toDomain()
}
