/*
 * Wraps one Retrofit service for IBAN country lists, IBAN checks and saving account regulations,
 * with separate FR and PT variants. Each public method makes one call and maps its reply on the
 * Single. Nothing is cached, so every call reaches the network again.
 */
package app.lorlator

import app.iban.AccountRegulation
import app.iban.AccountRegulationResponse
import app.iban.IbanCountry
import app.iban.toDomain
import app.iban.toDto
import com.jaldavex.iban.api.AccountRegulationResponseDto
import com.jaldavex.iban.api.IbanCountryDto
import io.reactivex.Single
import retrofit2.Retrofit

class IbanRepository(
    retrofit: Retrofit
) {
    private val service = retrofit.create(AccountRegulationApi::class.java)

    fun fetchFrIbanCountries(): Single<List<IbanCountry>> =
        service.getFrIbanCountries()
            .map { mapFrIbanCountries(it) }

    fun fetchPtIbanCountries(): Single<List<IbanCountry>> =
        service.getPtIbanCountries()
            .map { mapPtIbanCountries(it) }

    /**
     * The service's Boolean is returned unchanged, with no mapping step.
     */
    fun checkIban(iban: String): Single<Boolean> =
        service.checkIbanValid(iban)

    fun saveFrAccountRegulation(accountRegulation: AccountRegulation): Single<AccountRegulationResponse> =
        service.postAccountRegulation(accountRegulation.toDto())
            .map { mapFrSaveResult(it) }

    /**
     * The PT save without a token goes to the V2 endpoint, while the token variant uses the other
     * PT endpoint.
     */
    fun savePtAccountRegulation(accountRegulation: AccountRegulation): Single<AccountRegulationResponse> =
        service.postPtAccountRegulationV2(accountRegulation.toDto())
            .map { mapPtSaveResult(it) }

    /**
     * Only this save maps a reply DTO, so only it can carry data back from the server.
     */
    fun savePtAccountRegulationWithToken(accountRegulation: AccountRegulation): Single<AccountRegulationResponse> =
        service.postPtAccountRegulation(accountRegulation.toDto())
            .map { mapPtTokenSaveResult(it) }

    private fun mapFrIbanCountries(dtoList: List<IbanCountryDto>) = dtoList
        .map { it.toDomain() }

    private fun mapPtIbanCountries(dtoList: List<IbanCountryDto>) = dtoList
        .map { it.toDomain() }

    /**
     * The Boolean from the server is dropped, so a successful save always yields an empty
     * AccountRegulationResponse whatever its value.
     */
    private fun mapFrSaveResult(it: Boolean) = AccountRegulationResponse()

    private fun mapPtSaveResult(it: Boolean) = AccountRegulationResponse()

    private fun mapPtTokenSaveResult(it: AccountRegulationResponseDto) = it.toDomain()
}
