/*
 * Tests LimitsApiClient over a Retrofit built with Moshi and RxJava2 adapters. An OkHttp
 * interceptor records the request and answers 200 with a fixed body, so no network is used. It
 * also covers the Limits checks on the three weekly limits.
 */
package app.limits2

import com.jaldavex.limits.model.Limits
import com.jaldavex.limits.model.Limits.LimitCheckResult.ERROR
import com.jaldavex.limits.model.Limits.LimitCheckResult.NO_ERROR
import com.squareup.moshi.Moshi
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

class LimitsApiClientTest {

    /**
     * The last request sent, read back to compare the exact JSON body.
     */
    private var sent: Request? = null

    /** The client over Retrofit as the network modules build it; every call answers [body]. */
    private fun client(body: String): LimitsApiClient {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        return LimitsApiClient(
            Retrofit.Builder().baseUrl("https://api.test/").client(http)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        )
    }

    /**
     * The values the test expects for the BEGINNER tier: the update test sends exactly these
     * three.
     */
    private val beginnerJson = """{"WeeklyMaxBet":750,"WeeklyMaxDeposit":250,"WithdrawThreshold":251}"""

    @Test
    fun `the user's limits are read, with no amount spent yet as zero`() {
        val limits = client(beginnerJson).fetchLimits().blockingGet()

        // The JSON has no current bet amount, so the test expects 0.
        assertEquals(0f, limits.weeklyCurrentBet, 0f)
        // These three values are expected to match the BEGINNER tier.
        assertEquals(LimitsTier.BEGINNER, limits.findMatchingPeriod())
        assertTrue(limits.isValid())
    }

    @Test
    fun `an update sends the three limits and keeps the server's message`() {
        // The update answer wraps the limits together with a message.
        val updated = client("""{"limits":$beginnerJson,"message":"Saved"}""")
            .updateLimits(LimitsTier.BEGINNER.toLimits().toRequestDto()).blockingGet()

        // sent!! fails if no call reached the interceptor; writing the body into a Buffer gives
        // its exact UTF-8 JSON.
        val body = Buffer().also { sent!!.body!!.writeTo(it) }.readUtf8()
        assertEquals("""{"WeeklyMaxBet":750,"WeeklyMaxDeposit":250,"WithdrawThreshold":251}""", body)
        assertEquals("Saved", updated.updateMessage)
        assertEquals(750, updated.weeklyMaxBet)
    }

    @Test
    fun `a limit is refused at zero, below 10 a week, and below 50 for the withdrawal threshold`() {
        // Starts from Limits.empty and changes only the three limits under test.
        fun limits(bet: Int, deposit: Int, withdraw: Int) = Limits.empty.copy(weeklyMaxBet = bet, weeklyMaxDeposit = deposit, withdrawThreshold = withdraw)

        // A weekly max bet of 0 is refused.
        assertEquals(ERROR, limits(0, 10, 50).checkWeeklyMaxBet())
        // A weekly deposit of 9 is refused.
        assertEquals(ERROR, limits(10, 9, 50).checkWeeklyMaxDeposit())
        // A withdrawal threshold of 50 is accepted and 30 is refused.
        assertEquals(NO_ERROR, limits(10, 10, 50).checkWithdrawThreshold())
        assertEquals(ERROR, limits(10, 10, 30).checkWithdrawThreshold())
    }
}
