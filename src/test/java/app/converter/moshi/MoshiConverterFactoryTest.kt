/*
 * Tests the app's MoshiConverterFactory inside a real Retrofit whose OkHttp client never reaches a
 * server. An interceptor records the outgoing request in sent and answers every call with a fixed
 * 200 JSON body. The reading tests feed that body through the balance call and check the DTO
 * fields, a leading byte order mark, trailing content and a missing required section. The writing
 * test inspects the recorded request body instead. JUnit builds a new test instance per test, so
 * sent only ever holds a request of the current test.
 */
package app.converter.moshi

import com.jaldavex.data.balance.BalanceDto
import com.jaldavex.data.balance.FreebetDto
import com.jaldavex.data.balance.RealMoneyDto
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

class MoshiConverterFactoryTest {

    private interface BalanceService {
        @GET("balance")
        fun balance(): Call<BalanceDto>

        @POST("balance")
        fun send(@Body balance: BalanceDto): Call<Void>
    }

    /**
     * Overwritten by each intercepted call, and null until a call has gone through the client.
     */
    private var sent: Request? = null

    /** Retrofit as the network modules build it, over a client that answers [body] to every call. */
    private fun service(body: String): BalanceService {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                sent = chain.request()
                // Returning a built response without calling chain.proceed ends the chain here. So
                // no connection is opened and the base URL's host is never resolved.
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(body.toResponseBody("application/json".toMediaType()))
                    .build()
            }
            .build()
        return Retrofit.Builder()
            .baseUrl("https://api.test/")
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
            .create(BalanceService::class.java)
    }

    /**
     * The JSON keys differ from the DTO properties: real_money is read into realMoney and
     * for_universe into universes. The values 15.5, 10.5 and 2.0 are the ones the tests assert.
     */
    private val balanceJson =
        """{"real_money":{"total_bonus":5.0,"withdrawable_balance":10.5,"total_balance":15.5,""" +
            """"bonus_detail":[{"amount":5.0,"for_universe":["sport"]}]},"dradalor":{"total_balance":2.0}}"""

    @Test
    fun `a response is read into the DTO through its generated adapter`() {
        val balance = service(balanceJson).balance().execute().body()!!

        assertEquals(15.5, balance.realMoney.totalBalance, 0.0)
        assertEquals(listOf("sport"), balance.realMoney.bonusDetail.single().universes)
        assertEquals(2.0, balance.dradalor.totalBalance, 0.0)
    }

    @Test
    fun `a leading byte order mark is skipped`() {
        val balance = service("\uFEFF" + balanceJson).balance().execute().body()!!

        assertEquals(10.5, balance.realMoney.withdrawableBalance, 0.0)
    }

    @Test
    fun `content after the document fails the call`() {
        assertThrows(IOException::class.java) {
            // A second value after the document is rejected rather than ignored, and it reaches
            // the caller as an IOException from execute.
            service("$balanceJson {}").balance().execute()
        }
    }

    @Test
    fun `a missing required section fails the call`() {
        assertThrows(JsonDataException::class.java) {
            // Without real_money the adapter throws JsonDataException, and the test expects that
            // exact type out of execute.
            service("""{"dradalor":{"total_balance":2.0}}""").balance().execute()
        }
    }

    @Test
    fun `a request body is written as UTF-8 JSON`() {
        val balance = BalanceDto(RealMoneyDto(0.0, 1.0, 1.0, emptyList()), FreebetDto(3.0))

        service("{}").send(balance).execute()

        val body = sent!!.body!!
        // The body is labelled with an explicit UTF-8 charset. The expected string fixes the key
        // order to that of the constructor arguments: 0.0, 1.0 and 1.0 land in total_bonus,
        // withdrawable_balance and total_balance.
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        val written = Buffer().also { body.writeTo(it) }.readUtf8()
        assertEquals(
            """{"real_money":{"total_bonus":0.0,"withdrawable_balance":1.0,"total_balance":1.0,""" +
                """"bonus_detail":[]},"dradalor":{"total_balance":3.0}}""",
            written
        )
    }
}
