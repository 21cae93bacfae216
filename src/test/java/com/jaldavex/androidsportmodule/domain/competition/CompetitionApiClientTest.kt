/*
 * Tests the competition API client on a Retrofit whose OkHttp interceptor answers every request
 * locally and records its URL. "/pub/v4/events" gets an empty array, and every other path gets
 * COMPETITION. Every response carries an x-count header of 42. The tests then check the paths and
 * query parameters the client built and how it maps the parsed competition.
 */
package com.jaldavex.androidsportmodule.domain.competition

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.format.DateFormatter
import app.screenstate.QueryParamsBuilder
import com.jaldavex.sdk.paging.PagingRange
import com.squareup.moshi.Moshi
import json.DateAdapter
import okhttp3.HttpUrl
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
import java.util.Date
import java.util.GregorianCalendar

/** The competition screen's events: a competition's own list and the paged events lists. */
class CompetitionApiClientTest {

    /**
     * Request URLs are kept in call order. JUnit creates a new test instance for each method, so
     * the list starts empty in every test.
     */
    private val urls = mutableListOf<HttpUrl>()

    private val client = CompetitionRepositoryFactory.newInstance(
        Retrofit.Builder()
            .baseUrl("https://cdn.test/")
            .client(OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url
                urls += url
                // The body depends only on the path. For example, "/pub/v2/competitions/12" gets
                // COMPETITION.
                val body = if (url.encodedPath == "/pub/v4/events") "[]" else COMPETITION
                // The header x-count: 42 is what ends up in totalItemsCount.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("x-count", "42").body(body.toResponseBody("application/json".toMediaType())).build()
            }.build())
            .addConverterFactory(
                MoshiConverterFactory.create(Moshi.Builder().add(Date::class.java, DateAdapter(DateFormatter(emptyMap()))).build())
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build(),
        QueryParamsBuilder(3, SiteCodeHolder("FR"), LanguageCodeHolder("fr"), CountryCodeHolder("FR")),
    )

    @Test
    fun `a competition's events come back linked to it, their markets named after the event`() {
        // blockingGet waits for the Single, so the URL list is complete before the assertions.
        val events = client.fetchCompetitionEvents(12).blockingGet()

        // single() also checks that exactly one request was made.
        assertEquals("/pub/v2/competitions/12", urls.single().encodedPath)
        assertEquals(listOf(101L, 102L), events.map { it.id })
        // Each event is linked to the competition it came in.
        assertEquals("Ligue 1", events[0].competition.name)
        // The market takes its event's name as its competitionName. Event 102 has no markets.
        assertEquals(listOf("Lille - Lens"), events[0].markets.map { it.competitionName })
    }

    @Test
    fun `an events page sends either the sport or the competitions and dates, and reads its total`() {
        // PagingRange(20, 10) gives offset 20 and limit 10. A sport id of -1 sends no sportIds
        // parameter.
        val page = client.fetchEventsBySport(PagingRange(20, 10), -1).blockingGet()
        // GregorianCalendar months start at 0, so month 4 is May, and the dates go out as
        // "2024-05-01" and "2024-05-02".
        client.fetchEventsByCompetitionIds(PagingRange(0, 10), listOf(3, 7), listOf(GregorianCalendar(2024, 4, 1).time, GregorianCalendar(2024, 4, 2).time))
            .blockingGet()

        assertEquals(42, page.totalItemsCount)
        // Takes the first two recorded URLs in call order: the sport page, then the competitions
        // page.
        val (bySport, byCompetitions) = urls
        assertEquals(listOf(null, "ByDateAsc", "20", "10"), listOf("sportIds", "sortBy", "offset", "limit").map { bySport.queryParameter(it) })
        // Each competition id and each date goes out as its own repeated query parameter.
        assertEquals(listOf("3", "7"), byCompetitions.queryParameterValues("competitionIds"))
        assertEquals(listOf("2024-05-01", "2024-05-02"), byCompetitions.queryParameterValues("date"))
    }

    private companion object {
        /**
         * One competition with two events. Only the first event has a market.
         */
        const val COMPETITION = """{"id":12,"name":"Ligue 1","position":0,"unifiedEvents":[
            {"id":101,"name":"Lille - Lens","markets":[{"id":1}]},{"id":102,"name":"Nice - Lyon"}]}"""
    }
}
