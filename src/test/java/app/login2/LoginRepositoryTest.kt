/*
 * Drives the login repository through an OkHttp client whose interceptor records each request and
 * answers it with a 200 and the JSON held in answer, without reaching any network. Two Retrofit
 * instances share that client, so the base URL that a recorded request carries shows which of the
 * two the repository used. JUnit 4 builds a new test instance for each test method, so answer and
 * requests start afresh in every test.
 */
package app.login2

import app.format.DateFormatter
import auth.ValidationStatus
import auth.toUserLogin
import com.jaldavex.login.model.UserCredentials
import com.squareup.moshi.Moshi
import json.DateAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

/**
 * The password login (v1/account/auth/logins on the main client) and the logout (on the global
 * client), with the app's Moshi (its Date adapter included).
 */
class LoginRepositoryTest {

    /**
     * Filled by the interceptor in call order; each test expects exactly one request and fails
     * through single() on none or several.
     */
    private val requests = mutableListOf<Request>()
    /**
     * Read by the interceptor when a call is made, not when the client is built, so a test that
     * reassigns it before calling the repository gets its own answer.
     */
    private var answer = """{"id":"l1","status":"DigestsToValidate","login":"jo"}"""

    private val moshi = Moshi.Builder().add(Date::class.java, DateAdapter(DateFormatter(emptyMap()))).build()
    /**
     * No chain.proceed call: the built response is returned at once, with the request attached as
     * Retrofit needs.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(answer.toResponseBody("application/json".toMediaType()))
            .build()
    }.build()

    private fun retrofit(url: String) = Retrofit.Builder().baseUrl(url).client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * As the first test's expected body shows, "android" ends up as the channel, "sport" as the
     * universe and "app" as the application.
     */
    private val repository =
        LoginRepository(retrofit("https://api.test/"), retrofit("https://global.test/"), "android", "sport", "app")

    @Test
    fun `a login sends the credentials with the client info and reads the digests to validate`() {
        // blockingGet waits for the Single, so the request has been recorded before the assertions
        // run.
        val login = repository.login(UserCredentials("jo", "secret", "25/12/1990"), "fp").blockingGet()

        assertEquals(ValidationStatus.DIGESTS_TO_VALIDATE, login.status)
        val request = requests.single()
        assertEquals("https://api.test/v1/account/auth/logins", request.url.toString())
        // The body is written into an Okio buffer and read as UTF-8, so the exact JSON, key order
        // included, can be compared.
        val body = Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        // The birthdate given as 25/12/1990 is expected as 1990-12-25T00:00:00z, with a lowercase
        // z.
        assertEquals(
            """{"client_info":{"application":"app","channel":"android","universe":"sport"},"login":"jo",""" +
                """"password":"secret","birthdate":"1990-12-25T00:00:00z","fingerprint":"fp"}""",
            body
        )
    }

    @Test
    fun `an unknown status is a failed login, and a login without account gives an empty user`() {
        answer = """{"id":"l2","status":"Strange","login":"jo"}"""

        val login = repository.login(UserCredentials("jo", "secret", null), "fp").blockingGet()

        assertEquals(ValidationStatus.FAILED, login.status)
        // The answer holds no account data, and toUserLogin is expected to give user id 0 without
        // restricted access.
        val user = login.toUserLogin().user
        assertEquals(0L, user.userId)
        assertTrue(!user.isRestrictedAccess)
    }

    @Test
    fun `logging out goes through the global client`() {
        repository.logout().blockingAwait()

        // The path sits under the second base URL, so a logout sent through the main client would
        // fail here.
        assertEquals("https://global.test/login/logout", requests.single().url.toString())
    }
}
