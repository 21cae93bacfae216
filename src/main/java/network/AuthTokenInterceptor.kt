package network

import app.auth2.JwtTokenRepository
import io.reactivex.subjects.PublishSubject
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(private val apiClient: JwtTokenRepository) : Interceptor {

    private var jwtToken: String? = null
    private var publicToken: String? = null

    val authStateSubject: PublishSubject<Boolean> = PublishSubject.create()

    init {
        // Each construction overwrites instance, so it refers to the latest interceptor created.
        instance = this
    }

    /**
     * Null or empty tokens are ignored, so an absent header never clears a cached token.
     */
    private fun storeToken(isPublic: Boolean, token: String?) {
        if (!token.isNullOrEmpty()) {
            if (isPublic && publicToken == null) {
                jwtToken = token
            } else {
                publicToken = token
            }
        }
    }

    /**
     * Synchronized so concurrent callers do not fetch the public token in parallel; non-public
     * calls always get null.
     */
    @Synchronized
    fun getToken(isPublic: Boolean): String? {
        if (isPublic) {
            if (jwtToken == null) {
                jwtToken = apiClient.fetchPublicTokenValue()
            }
            return jwtToken
        }
        return null
    }

    /**
     * Returns the cached token for the request; public calls fall back to jwtToken
     * while no publicToken is set.
     */
    fun selectToken(isPublic: Boolean): String? {
        return if (isPublic && publicToken == null) jwtToken
        else publicToken
    }

    fun setJwtToken(jwtToken: String?) {
        this.jwtToken = jwtToken
    }

    fun setPublicToken(publicToken: String?) {
        this.publicToken = publicToken
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Prefer the private token, if it exists.  Only if the user is not
        // logged in should we use the public token.
        val originalRequest = chain.request()

        // first we check the headers to determine if we need a public or private token
        val isPublic = originalRequest.headers.toMultimap().containsKey(HeaderKey.IS_PUBLIC.key)
        // Only the presence of these marker headers matters; their values are never read.
        val isCdn = originalRequest.headers.toMultimap().containsKey(HeaderKey.IS_CDN.key)
        // A fetch happens only when no cached token is selected.
        val token = selectToken(isPublic) ?: getToken(isPublic)

        // then remove the marker headers, as we should not forward those
        val originalHeadBuilder = originalRequest.newBuilder()
            .removeHeader(HeaderKey.IS_PUBLIC.key)
            .removeHeader(HeaderKey.IS_CDN.key)

        // CDN requests never carry the JWT header, even when a token is available.
        val response = if (token != null && !isCdn) chain.proceed(
            originalHeadBuilder.header(HeaderKey.JWT.key, token).build()
        ) else chain.proceed(
            originalHeadBuilder.build()
        )
        // On 401, clear the cached tokens
        if (response.code == StatusCode.UNAUTHORIZED.code) {
            // A 401 always drops jwtToken; the session's publicToken (and false) only when the refused call carried
            // it: a call sent before a login may be refused after it, and a CDN call carries no token.
            jwtToken = null
            if (publicToken != null && publicToken == token && !isCdn) {
                publicToken = null
                authStateSubject.onNext(false)
            }
        }
        // Re-read the token from the response header
        val responseBody = response.body
        // The returned token is stored only when the response has a body.
        if (responseBody != null) {
            storeToken(isPublic, response.header(HeaderKey.JWT.key))
        }
        return response
    }

    companion object {
        @Suppress("ktlint:standard:property-naming")
        lateinit var instance: AuthTokenInterceptor
    }
}
