/*
 * Fetches live scoreboards through LiveScoreboardRepository, backed by Retrofit and an OkHttp
 * interceptor that records every URL and answers with a fixed two-entry JSON array. The assertions
 * check which entries survive mapping and which site parameters the request carried.
 */
package app.scoreboard.live

import app.converter.moshi.MoshiConverterFactory
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.screenstate.QueryParamsBuilder
import com.jaldavex.scoreboard.domain.ScoreboardData
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class LiveScoreboardRepositoryTest {

    /**
     * One array element: live_id appears at the top level and again inside scoreboard; only the
     * live id and display status vary.
     */
    private fun entry(liveId: Long, status: String) = """{"live_id":$liveId,"scoreboard":{"sport_id":1,
        "live_id":$liveId,"elapsed_time":null,"live_display_status":"$status","period_full_time":0,
        "is_restricted":false,"period":1,"period_type":"FirstHalf","current_score":null,
        "current_period_score":null,"ended_period_score":null,"server":null,"point_index":null}}"""

    @Test
    fun liveScoreboardsAreFetchedWithTheSiteParamsAndUnknownStatusesDropped() {
        val urls = mutableListOf<String>()
        // Entry 5 is Running and entry 6 is Paused; only 5 is expected back, so Paused is a status
        // the mapping drops.
        val body = "[" + entry(5L, "Running") + "," + entry(6L, "Paused") + "]"
        // Answers every request with the same body and never reaches a network.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            urls += chain.request().url.toString()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("https://live.example/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        // Application 3, site SITE, language and country FR: the values the URL check below
        // expects in lower case.
        val params = QueryParamsBuilder(3, SiteCodeHolder("SITE"), LanguageCodeHolder("FR"), CountryCodeHolder("FR"))

        val scoreboards = LiveScoreboardRepository(retrofit, params).getLiveScoreboard(listOf(5L, 6L)).blockingGet()

        assertEquals(listOf(5L), scoreboards.map { it.liveId })
        assertTrue(scoreboards.single() is ScoreboardData.Running)
        // The URL is also the failure message, so a mismatch shows what was sent.
        assertTrue(urls.single(), urls.single().startsWith("https://live.example/pub/v3/livedata?"))
        // SITE is sent lowercased, as sitecode=site.
        assertTrue(urls.single(), urls.single().contains("sitecode=site"))
    }
}
