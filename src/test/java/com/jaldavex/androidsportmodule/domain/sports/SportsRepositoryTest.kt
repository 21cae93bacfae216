/*
 * Tests SportsRepository over a Retrofit whose interceptor answers every request with the current
 * status and feed and records the path. The SportsDao reads time from a SystemWrapper that returns
 * the test's now field, so a test moves the clock by assigning it. The tests check the order of
 * the lists and sport details built from one feed, a five-minute cache, that a failed fetch is not
 * cached, and that a country shared by competitions is listed once.
 */
package com.jaldavex.androidsportmodule.domain.sports

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.screenstate.QueryParamsBuilder
import app.ui2.SystemWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** The sports lists (sports screen, sport details) served from the sports feed and its cache. */
class SportsRepositoryTest {

    /**
     * The clock, in milliseconds, that the dao reads. It starts at 0, which is when the first
     * fetch is cached.
     */
    private var now = 0L
    /**
     * Every response uses this code. A code of 500 makes the call fail.
     */
    private var status = 200
    private val paths = mutableListOf<String>()
    /**
     * A test can swap the feed text before the first request.
     */
    private var feed = FEED

    private val retrofit = Retrofit.Builder()
        .baseUrl("https://cdn.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            paths += chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("-")
                .body(feed.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private val repository = SportsRepository(
        SportsRepositoryFactory.newInstance(
            retrofit,
            QueryParamsBuilder(3, SiteCodeHolder("FR"), LanguageCodeHolder("fr"), CountryCodeHolder("FR")),
        ),
        SportsDao(object : SystemWrapper() {
            // This is the only clock the dao sees.
            override fun currentTimeMillis() = now
        }),
    )

    @Test
    fun `the sports screen reads the feed once and keeps it five minutes`() {
        val model = repository.getSportModel().blockingGet()

        // Tennis (top order 1) comes first, then Football (order 2), then Basketball, which has no
        // top block.
        assertEquals(listOf(2, 1, 3), model.topSports.map { it.sport.id })
        // Only Ligue 1 has allSportsTop, so it is the only top competition.
        assertEquals(listOf(11), model.topCompetitions.map { it.id })
        // Pinned competitions come from pinnedSportsCompetitions.
        assertEquals(listOf(9), model.pinnedCompetitions.map { it.id })
        assertEquals(listOf("/pub/v3/sports"), paths)

        // Five minutes is 300000 ms. At 299999 the cached feed is still used. At exactly 300000 it
        // expires and the feed is fetched again.
        now = 5 * 60 * 1000L - 1
        repository.getTopSports().blockingGet()
        assertEquals(1, paths.size)
        now = 5 * 60 * 1000L
        repository.getTopSports().blockingGet()
        assertEquals(2, paths.size)
    }

    @Test
    fun `sport details order top competitions and countries, a competition without country has none`() {
        val details = repository.getSportDetails(1).blockingGet()

        assertEquals("Football", details.sport.name)
        // Premier League (sportTop order 1) comes before Ligue 1 (order 2). Friendlies has no
        // sportTop and is left out.
        assertEquals(listOf(12, 11), details.topCompetitions.map { it.id })
        // All competitions keep their position order: 0, 1, 2.
        assertEquals(listOf(11, 12, 13), details.allCompetitions.map { it.id })
        // Friendlies has no country in the feed and comes out with country code "ZY".
        assertEquals("ZY", details.allCompetitions.last().countryCode)
        // Friendlies adds no country, so only England and France are listed.
        assertEquals(listOf("England", "France"), details.countries.map { it.name })
    }

    @Test
    fun `a failed feed is not cached, the next call asks again`() {
        status = 500
        // runCatching catches the error that blockingGet throws for the 500 response.
        assertEquals(true, runCatching { repository.getSportModel().blockingGet() }.isFailure)

        status = 200
        repository.getSportModel().blockingGet()
        // Two requests were made, the failed one and the retry, so the failure was not cached.
        assertEquals(2, paths.size)
    }

    @Test
    fun `a country with several competitions of the sport is listed once`() {
        // Premier League's country becomes France, so two of the sport's competitions share it.
        feed = FEED.replace("\"EN\",\"name\":\"England\"", "\"FR\",\"name\":\"France\"")
        assertEquals(listOf("France"), repository.getSportDetails(1).blockingGet().countries.map { it.name })
    }

    private companion object {
        /**
         * Two sports have top blocks and one does not. Three Football competitions differ in
         * country and top blocks, and there is one pinned competition.
         */
        const val FEED = """{"sports":[
            {"id":1,"name":"Football","position":0,"openMarketCount":5,"top":{"isTop":true,"order":2},"competitions":[
              {"id":11,"name":"Ligue 1","position":0,"openMarketCount":3,"country":{"code":"FR","name":"France"},
               "allSportsTop":{"isTop":true,"order":1},"sportTop":{"isTop":true,"order":2}},
              {"id":12,"name":"Premier League","position":1,"openMarketCount":2,"country":{"code":"EN","name":"England"},
               "sportTop":{"isTop":true,"order":1}},
              {"id":13,"name":"Friendlies","position":2,"openMarketCount":0}]},
            {"id":2,"name":"Tennis","position":1,"openMarketCount":1,"top":{"isTop":true,"order":1},"competitions":[]},
            {"id":3,"name":"Basketball","position":2,"openMarketCount":0,"competitions":[]}],
          "pinnedSportsCompetitions":[{"id":9,"sportId":1,"label":"Ligue 1"}]}"""
    }
}
