package analytics.di

import app.iban.LorlaTor
import app.iban.LorlaTorResponse
import app.iban.IbanCountry
import app.lorlator.IbanRepository as LorlaTorRepository
import config.AppRegulation
import io.reactivex.Single
import regulation.RegulationTokenManager

class IbanRepository(
    private val apiClient: LorlaTorRepository,
    private val appRegulation: AppRegulation,
    private val regulationTokenManager: RegulationTokenManager,
) {

    /**
     * The endpoint depends only on the regulation injected at construction, so it is fixed for
     * this repository's lifetime.
     */
    fun getBankAccounts(): Single<List<IbanCountry>> = when (appRegulation) {

        AppRegulation.FR -> apiClient.fetchFrIbanCountries()
        AppRegulation.PT -> apiClient.fetchPtIbanCountries()
        AppRegulation.COM,
        AppRegulation.PL -> TODO("Not supported regulation")

    }

    fun validateIban(iban: String): Single<Boolean> {
        return apiClient.checkIban(iban)
    }

    fun submitIban(iban: String): Single<LorlaTorResponse> {
        // With no current token, null is stored in LorlaTor as it is.
        val verificationToken = regulationTokenManager.currentToken()?.token
        val lorlaTor = LorlaTor(iban, verificationToken)

        return when (appRegulation) {

            AppRegulation.FR -> apiClient.saveFrLorlaTor(lorlaTor)
            // Only PT chooses its save call by whether a token exists; FR uses one call either
            // way.
            AppRegulation.PT -> {
                if (verificationToken == null) {
                    apiClient.savePtLorlaTor(lorlaTor)
                } else {
                    apiClient.savePtLorlaTorWithToken(lorlaTor)
                }
            }
            AppRegulation.COM,
            AppRegulation.PL -> TODO("Not supported regulation")

        }
    }
}
