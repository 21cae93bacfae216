package analytics.di

import app.iban.AccountRegulation
import app.iban.AccountRegulationResponse
import app.iban.IbanCountry
import app.lorlator.IbanRepository as AccountRegulationRepository
import config.AppRegulation
import io.reactivex.Single
import regulation.RegulationTokenManager

class IbanRepository(
    private val apiClient: AccountRegulationRepository,
    private val appRegulation: AppRegulation,
    private val regulationTokenManager: RegulationTokenManager,
) {

    fun getBankAccounts(): Single<List<IbanCountry>> = when (appRegulation) {

        AppRegulation.FR -> apiClient.fetchFrIbanCountries()
        AppRegulation.PT -> apiClient.fetchPtIbanCountries()
        AppRegulation.COM,
        AppRegulation.PL -> TODO("Not supported regulation")

    }

    fun validateIban(iban: String): Single<Boolean> {
        return apiClient.checkIban(iban)
    }

    fun submitIban(iban: String): Single<AccountRegulationResponse> {
        // The token may be null. It is stored in AccountRegulation either way, and for PT its
        // presence picks the token endpoint or the plain one.
        val verificationToken = regulationTokenManager.currentToken()?.token
        val accountRegulation = AccountRegulation(iban, verificationToken)

        return when (appRegulation) {

            AppRegulation.FR -> apiClient.saveFrAccountRegulation(accountRegulation)
            AppRegulation.PT -> {
                if (verificationToken == null) {
                    apiClient.savePtAccountRegulation(accountRegulation)
                } else {
                    apiClient.savePtAccountRegulationWithToken(accountRegulation)
                }
            }
            AppRegulation.COM,
            AppRegulation.PL -> TODO("Not supported regulation")

        }
    }
}
