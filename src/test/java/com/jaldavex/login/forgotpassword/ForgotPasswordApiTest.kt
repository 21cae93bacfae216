/*
 * Runs ForgotPasswordApi over Retrofit with an interceptor that logs each request and answers with
 * the body in answer. The test changes that body between its two calls. Each logged request is
 * turned into one line of method, URL, isPublic header and body, and the whole list is compared at
 * the end.
 */
package com.jaldavex.login.forgotpassword

import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Forgot password: the request by e-mail, then the renewal with the mailed token; both are public calls.
 */
class ForgotPasswordApiTest {

    private val requests = mutableListOf<Request>()
    /**
     * The interceptor reads this on each request, so a change applies only to later calls. "{}"
     * reads as a reply whose error is null.
     */
    private var answer = "{}"

    private val api = ForgotPasswordApi(
        Retrofit.Builder().baseUrl("https://api.test/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                requests += chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(answer.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    )

    /**
     * The body is read with !!, which holds for these calls because both are POSTs with a body.
     */
    private fun Request.text() = "$method $url ${header("isPublic")} " + Buffer().also { body!!.writeTo(it) }.readUtf8()

    @Test
    fun `a password is requested by e-mail and renewed with the token`() {
        assertNull(api.forgotPassword(PasswordForgotRequestDto("jo@test.pt")).blockingGet().error)
        // Set after the first call, so only the renewal gets the error reply.
        answer = """{"error":"TokenExpired"}"""
        val renewal = api.renewPassword(PasswordRenewRequestDto("tok", "New123", "jo")).blockingGet()

        assertEquals("TokenExpired", renewal.error)
        // The renewal body carries userId 0, which the test never passes, so it comes from the
        // DTO's default and is still serialized.
        assertEquals(
            listOf(
                """POST https://api.test/Forgot/StepByEmail true; {"email":"jo@test.pt"}""",
                """POST https://api.test/Forgot/Renew true; {"renewalToken":"tok","newPassword":"New123","username":"jo","userId":0}"""
            ),
            requests.map { it.text() }
        )
    }
}
