package app.auth2

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.LogLevelMapper
import app.logging2.Logger
import backend.server.StandInBackend
import config.ApiConstants
import network.AuthTokenInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test

/**
 * The public token handshake at start, through the app's token repository against the stand-in
 * back end.
 */
class JwtTokenRepositoryServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `a public call without a token fetches one and keeps the site's country`() {
        // The holder starts as FR so the last assertion can tell that the country was replaced by
        // PT from the site holder.
        val countryCodes = CountryCodeHolder("FR")
        val repository = JwtTokenRepository(
            backend.retrofit(),
            ApiConstants("sport", "1", "sport", "2", "android"),
            Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null }),
            SiteCodeHolder("PT"),
            LanguageCodeHolder("pt"),
            countryCodes,
        )
        val interceptor = AuthTokenInterceptor(repository)

        val token = interceptor.getToken(isPublic = true)

        assertNotNull(token)
        // selectToken must return the token getToken just fetched, which shows the token was kept
        // and not only returned.
        assertEquals(token, interceptor.selectToken(isPublic = true))
        assertEquals("PT", countryCodes.countryCode)
    }
}
