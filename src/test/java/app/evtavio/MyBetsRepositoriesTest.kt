/*
 * Tests MyBetsRepository and CashoutRepository over a Retrofit whose client replays a fixed
 * response, with optional headers and status code. Each request's URL and body text is logged into
 * requests. The Retrofit uses the app's Moshi converter and the RxJava 2 call adapter, so the
 * repositories' results are awaited with blockingGet. The checks cover the query built for a page,
 * the total read from a header, empty 204 answers, and the JSON sent for a cash-out.
 */
package app.evtavio

import app.cashout.placement.CashoutPlacement
import app.converter.moshi.MoshiConverterFactory
import com.jaldavex.sdk.paging.PagingRange
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.math.BigDecimal
import java.util.Date

class MyBetsRepositoriesTest {

    /**
     * Shared by every Retrofit built in one test. So when a repository gets two of them, a single
     * entry shows that only one was called.
     */
    private val requests = mutableListOf<String>()

    // The bets DTOs hold dates, which the app's Moshi reads; no date is sent here.
    private val moshi = Moshi.Builder().add(Date::class.java, object : JsonAdapter<Date>() {
        // skipValue consumes the date token so the reader stays in step with the rest of the JSON,
        // even though the date is dropped.
        override fun fromJson(reader: JsonReader): Date? = null.also { reader.skipValue() }
        override fun toJson(writer: JsonWriter, value: Date?) { writer.nullValue() }
    }).build()

    private fun retrofit(body: String, headers: Map<String, String> = emptyMap(), code: Int = 200): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val sent = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            requests += chain.request().url.toString() + " " + sent
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .apply { headers.forEach { (k, v) -> header(k, v) } }
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        return Retrofit.Builder().baseUrl("https://api.example/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
    }

    @Test
    fun ongoingBetsPageIsAskedWithAClampedLimitAndCountsFromTheHeader() {
        val repository = MyBetsRepository(
            retrofit("""{"bets":[]}""", mapOf("X-TOTAL-COUNT" to "42")), Cache(File("build/tmp-cache"), 1024),
        )

        // A page of 50 is asked for, but the query must carry limit=20, so the repository caps the
        // size. The embed parameter takes its value from the widget type passed in.
        val page = repository.getOngoingPage(PagingRange(0, 50), listOf(CashoutWidgetType.CashoutOffer), true, false).blockingGet()

        // The total of 42 comes from the X-TOTAL-COUNT header, since the body's bets list is
        // empty.
        assertEquals(42, page?.totalItemsCount)
        assertTrue(requests.single(), requests.single().contains("v1/me/bets/ongoing?limit=20&offset=0&embed=CashoutOffer"))
    }

    @Test
    fun ongoingBetsAnsweredWithoutABodyGiveAnEmptyPage() {
        // A 204 with an empty body must give an empty page rather than an error or a null list.
        val repository = MyBetsRepository(retrofit("", code = 204), Cache(File("build/tmp-cache"), 1024))

        val page = repository.getOngoingPage(PagingRange(0, 10), listOf(CashoutWidgetType.CashoutOffer), false, false).blockingGet()

        assertEquals(emptyList<Any>(), page?.itemsList)
    }

    @Test
    fun endedBetsAnsweredWithoutABodyGiveAnEmptyPage() {
        val repository = MyBetsRepository(retrofit("", code = 204), Cache(File("build/tmp-cache"), 1024))

        // The same empty-answer rule holds for the ended bets call.
        val page = repository.getEndedBets(PagingRange(0, 10), listOf(LiveWidgetType.Scoreboard), false).blockingGet()

        assertEquals(emptyList<Any>(), page?.itemsList)
    }

    @Test
    fun cashoutIsPlacedInFullWithRoundedAmountsOnThePrefixedBet() {
        // The first Retrofit answers the placement. The second is never called here, as the single
        // entry in requests shows.
        val repository = CashoutRepository(retrofit("""{"result":1,"detailedResult":null,"ixrizaNewAmount":null}"""), retrofit("{}"))

        // The amounts are written to two places: 12.345 becomes 12.35 and 5 becomes 5.00. The bet
        // id 77 is sent as L77, and true is sent as isTotalCashOut.
        repository.placeCashout(CashoutPlacement(BigDecimal("12.345"), BigDecimal("5"), false, "77", true), "sec").blockingGet()

        val sent = requests.single()
        assertTrue(sent, sent.contains("V4/cashout"))
        assertTrue(sent, sent.contains("\"cashOutAmount\":\"12.35\"") && sent.contains("\"stakeAmountWithdrawn\":\"5.00\""))
        assertTrue(sent, sent.contains("\"isTotalCashOut\":true") && sent.contains("\"betId\":\"L77\""))
    }
}
