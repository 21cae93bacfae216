/*
 * Requests a public JWT with the configured channel and universe ids plus the holders' language
 * and site codes. On success it stores the returned currency, token, and site, country and
 * language codes in shared holders. It then emits the admin flag on a relay that getAuthState
 * exposes.
 */
package app.auth2

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.format.CurrencyFormatter
import app.logging2.Logger
import com.jaldavex.network.api.jwt.JwtDto
import com.jaldavex.network.api.jwt.JwtRequestBodyDto
import com.jakewharton.rxrelay2.BehaviorRelay
import config.ApiConstants
import io.reactivex.Observable
import io.reactivex.Single
import network.AuthTokenInterceptor
import retrofit2.Retrofit

class JwtTokenRepository(
        private val retrofit: Retrofit,
        private val apiConstants: ApiConstants,
        private val exceptionLogger: Logger,
        private val siteCodeManager: SiteCodeHolder,
        private val languageCodeManager: LanguageCodeHolder,
        private val countryCodeManager: CountryCodeHolder
) {

    private val service = retrofit.create(JwtApi::class.java)
    /**
     * The relay replays its latest value to new subscribers and stays empty until a response
     * arrives.
     */
    private val tokenSubject = BehaviorRelay.create<Boolean>()

    fun fetchPublicToken(): Single<JwtDto> {
        return service
                .requestHandshake(preparePublicTokenRequestBody())
                .doOnSuccess { onReceivePublicJwt(it) }
    }

    /**
     * Blocks the calling thread; any exception, including a missing language or site code, is
     * logged and turns into null.
     */
    fun fetchPublicTokenValue(): String? {
        return try {
            fetchPublicToken()
                    .blockingGet()
                    ?.token
        } catch (e: Exception) {
            exceptionLogger.logWithMessage(e)
            null
        }
    }

    fun getAuthState(): Observable<Boolean> = tokenSubject

    //region Utility Methods
    private fun onReceivePublicJwt(jwt: JwtDto?) {
        // A null jwt skips every update and emits nothing, while a null isAdmin is emitted as
        // false.
        jwt?.let {
            CurrencyFormatter.setCurrencyCode(it.currency)
            AuthTokenInterceptor.instance.setJwtToken(it.token)
            siteCodeManager.setSavedSiteCode(it.siteCode)
            countryCodeManager.setSavedCountryCode(it.countryCode)
            languageCodeManager.setSavedLanguageCode(it.languageCode)
            tokenSubject.accept(it.isAdmin ?: false)
        }
    }

    /**
     * The !! operators throw NullPointerException when no language or site code is set, already
     * inside fetchPublicToken before any subscription.
     */
    private fun preparePublicTokenRequestBody(): JwtRequestBodyDto = JwtRequestBodyDto(
            channel = apiConstants.channelId,
            universe = apiConstants.universeId,
            languageCode = languageCodeManager.languageCode!!,
            siteCode = siteCodeManager.siteCode!!
    )
    //endregion
}
