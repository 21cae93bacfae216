/*
 * Checks DigestRepository against a Retrofit stack whose OkHttp interceptor never reaches the
 * network. The interceptor records each request and answers 200 with a fixed login JSON. The test
 * blocks on the repository's call, then checks the parsed status, the request URL and the
 * serialized list of digest answers. Moshi is given a Date adapter built from DateFormatter.
 */
package com.jaldavex.login.digest

import app.format.DateFormatter
import auth.AccountUpdateState
import auth.ValidationStatus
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
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

/**
 * The digest login: the answers to a login's digests go in one request, and the reply is the login.
 */
class DigestRepositoryTest {

    private val requests = mutableListOf<Request>()

    /**
     * The interceptor never calls chain.proceed, so no connection is opened, and every request
     * gets the same body.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        requests += chain.request()
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"id":"l1","status":"Validated","login":"jo"}""".toResponseBody("application/json".toMediaType()))
            .build()
    }.build()

    /**
     * Retrofit requires the base URL to end with a slash, or relative endpoint paths cannot be
     * resolved against it.
     */
    private val repository = DigestRepository(
        Retrofit.Builder().baseUrl("https://api.test/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(
                Moshi.Builder().add(Date::class.java, DateAdapter(DateFormatter(emptyMap()))).build()
            ))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    )

    @Test
    fun `each digest is answered with its own parameters in one request`() {
        // RxJava2CallAdapterFactory.create() without a scheduler runs the call synchronously, so
        // blockingGet returns on the test thread once the interceptor has answered.
        val login = repository.validateDigest(
            "l1",
            listOf(AccountUpdateState.Identified("d1"), AccountUpdateState.BirthdateVerification("d2", "1990-12-25"))
        ).blockingGet()

        // The JSON status "Validated" maps to ValidationStatus.VALIDATED.
        assertEquals(ValidationStatus.VALIDATED, login.status)
        val request = requests.single()
        assertEquals("https://api.test/v1/account/auth/logins/l1/digests", request.url.toString())
        // Identified sends only its digestId. BirthdateVerification adds a parameters object
        // holding the birthdate. Both go in the list order given.
        assertEquals(
            """[{"digestId":"d1"},{"digestId":"d2","parameters":{"birthdate":"1990-12-25"}}]""",
            Buffer().also { request.body!!.writeTo(it) }.readUtf8()
        )
    }
}
