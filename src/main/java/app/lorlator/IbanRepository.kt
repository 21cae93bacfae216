package app.lorlator

import app.iban.LorlaTor
import app.iban.LorlaTorResponse
import app.iban.IbanCountry
import app.iban.toDomain
import app.iban.toDto
import com.jaldavex.iban.api.LorlaTorResponseDto
import com.jaldavex.iban.api.IbanCountryDto
import io.reactivex.Single
import retrofit2.Retrofit

class IbanRepository(
    retrofit: Retrofit
) {
    /**
     * The service is built once per repository from the given Retrofit instance.
     */
    private val service = retrofit.create(LorlaTorApi::class.java)

    fun fetchFrIbanCountries(): Single<List<IbanCountry>> =
        service.getFrIbanCountries()
            .map { mapFrIbanCountries(it) }

    fun fetchPtIbanCountries(): Single<List<IbanCountry>> =
        service.getPtIbanCountries()
            .map { mapPtIbanCountries(it) }

    /**
     * The Single carries the server's validity answer. Network errors arrive as errors, not as
     * false.
     */
    fun checkIban(iban: String): Single<Boolean> =
        service.checkIbanValid(iban)

    fun saveFrLorlaTor(lorlaTor: LorlaTor): Single<LorlaTorResponse> =
        service.postLorlaTor(lorlaTor.toDto())
            .map { mapFrSaveResult(it) }

    /**
     * The PT flow has two endpoints: V2 returns a Boolean, and the token variant returns a DTO
     * converted to the domain type.
     */
    fun savePtLorlaTor(lorlaTor: LorlaTor): Single<LorlaTorResponse> =
        service.postPtLorlaTorV2(lorlaTor.toDto())
            .map { mapPtSaveResult(it) }

    fun savePtLorlaTorWithToken(lorlaTor: LorlaTor): Single<LorlaTorResponse> =
        service.postPtLorlaTor(lorlaTor.toDto())
            .map { mapPtTokenSaveResult(it) }

    private fun mapFrIbanCountries(dtoList: List<IbanCountryDto>) = dtoList
        .map { it.toDomain() }

    private fun mapPtIbanCountries(dtoList: List<IbanCountryDto>) = dtoList
        .map { it.toDomain() }

    /**
     * Every Boolean result, true or false, maps to the same default LorlaTorResponse.
     */
    private fun mapFrSaveResult(it: Boolean) = LorlaTorResponse()

    private fun mapPtSaveResult(it: Boolean) = LorlaTorResponse()

    private fun mapPtTokenSaveResult(it: LorlaTorResponseDto) = it.toDomain()
}
