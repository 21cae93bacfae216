/*
 * Sends opt-out and opt-in requests for one advertising ID to an AppsFlyer API built from the
 * given Retrofit instance. Both calls send the same fixed token and the same body shape, differ
 * only in the service method, and return Completables.
 */
package app.privacy

import com.jaldavex.rgpd.appsflyers.AppsFlyersOptedOutDto
import io.reactivex.Completable
import retrofit2.Retrofit

class AppsFlyersOptOutClient(private val appsFlyersRetrofit: Retrofit) {
    private val service: AppsFlyersOptOutApi = appsFlyersRetrofit.create(AppsFlyersOptOutApi::class.java)

    fun optOut(googleAdvertisingId: String, appId: String): Completable =
        service.addOptOut(
            "APPSFLYER_API_TOKEN_PLACEHOLDER",
            AppsFlyersOptedOutDto(
                listOf(googleAdvertisingId),
                appId
            )
        )

    fun optIn(googleAdvertisingId: String, appId: String): Completable =
        service.removeOptOut(
            "APPSFLYER_API_TOKEN_PLACEHOLDER",
            AppsFlyersOptedOutDto(
                listOf(googleAdvertisingId),
                appId
            )
        )
}
