/*
 * Wraps the Retrofit register endpoints so that callers get domain objects instead of transport
 * DTOs. Each public method calls one method on the single RegisterApi2 instance and maps its
 * Single result through a private mapper. The network call therefore runs only when the returned
 * Single is subscribed, and any HTTP or parsing error passes through unchanged. Only registration
 * assembles a request, from the collected steps, optional partner data, referrer and a device
 * identifier.
 */
package com.jaldavex.register

import com.jaldavex.register.api.CivilIdAvailableDto
import com.jaldavex.register.api.CountryDto
import com.jaldavex.register.api.DistrictDto
import com.jaldavex.register.api.ProfessionDto
import com.jaldavex.register.api.RegisterDto
import com.jaldavex.register.api.RegisterRequestDto
import com.jaldavex.register.api.TaxNumberAvailableDto
import com.jaldavex.register.domain.CivilIdAvailable
import com.jaldavex.register.domain.CountryJson
import com.jaldavex.register.domain.DistrictJson
import com.jaldavex.register.domain.PartnerData
import com.jaldavex.register.domain.ProfessionJson
import com.jaldavex.register.domain.RegisterResponse
import com.jaldavex.register.domain.TaxNumberAvailable
import app.identification.RoxIdentifierProvider
import io.reactivex.Single
import app.model.offer.RegisterModelMapper
import app.model.offer.toCivilIdAvailable
import app.model.offer.toCountryJson
import app.model.offer.toDistrictJson
import app.model.offer.toDomain
import app.model.offer.toPartnerDataDto
import app.model.offer.toProfessionJson
import app.model.offer.toResponse
import retrofit2.Retrofit

class RegisterApiClient(
    retrofit: Retrofit,
    private val deviceIdentifier: RoxIdentifierProvider,
) : RegisterLookupService() {

    /**
     * Created once per client. The overridden service property below gives the base class this
     * same instance rather than a new proxy.
     */
    private val registerService = retrofit.create(RegisterApi2::class.java)

    override val service: RegisterApi2 get() = registerService

    fun register(
        registerSteps: RegisterStepsJson,
        partnerData: PartnerData?,
        urlReferrer: String?,
        iovationBlackBox: String?
    ): Single<RegisterResponse> {
        // The request object, including the device identifier, is built when register() is called,
        // not when the Single is subscribed, so resubscribing resends the same footprint. Partner
        // data is optional and is sent as null when absent.
        return registerService
            .register(
                RegisterRequestDto(
                    registerModel = RegisterModelMapper.toDto(registerSteps.toRegisterModel(), iovationBlackBox),
                    partnerData = partnerData?.toPartnerDataDto(),
                    footprint = deviceIdentifier.getRoxIdentifier(),
                    urlReferrer = urlReferrer
                )
            )
            .map { mapRegisterResponse(it) }
    }

    fun checkTaxNumberAvailable(taxNumber: String): Single<TaxNumberAvailable> {
        return registerService
            .checkTaxNumberAvailable(taxNumber)
            .map { mapTaxNumberAvailable(it) }
    }

    fun checkCivilIdAvailable(civilId: String): Single<CivilIdAvailable> {
        return registerService
            .checkCivilIdAvailable(civilId)
            .map { mapCivilIdAvailable(it) }
    }

    fun fetchNationalities(): Single<List<CountryJson>> {
        return registerService.fetchNationalities()
            .map { mapNationalities(it) }
    }

    fun fetchDistricts(): Single<List<DistrictJson>> {
        return registerService.fetchDistricts()
            .map { mapDistricts(it) }
    }

    fun fetchProfessions(): Single<List<ProfessionJson>> {
        return registerService.fetchProfessions()
            .map { mapProfessions(it) }
    }

    /**
     * The mappers are private so that the public signatures expose only domain types and never
     * DTOs.
     */
    private fun mapRegisterResponse(dto: RegisterDto): RegisterResponse = dto.toResponse()
    private fun mapTaxNumberAvailable(dto: TaxNumberAvailableDto): TaxNumberAvailable =
        dto.toDomain()

    private fun mapCivilIdAvailable(dto: CivilIdAvailableDto): CivilIdAvailable = dto.toCivilIdAvailable()
    /**
     * List endpoints are mapped element by element, so an empty response yields an empty list.
     */
    private fun mapNationalities(dtoList: List<CountryDto>): List<CountryJson> =
        dtoList.map { it.toCountryJson() }

    private fun mapDistricts(dtoList: List<DistrictDto>): List<DistrictJson> =
        dtoList.map { it.toDistrictJson() }

    private fun mapProfessions(dtoList: List<ProfessionDto>): List<ProfessionJson> =
        dtoList.map { it.toProfessionJson() }
}
