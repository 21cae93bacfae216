package com.jaldavex.androidsportmodule.domain.competition

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.screenstate.QueryParamsBuilder
import backend.server.StandInBackend
import com.jaldavex.sdk.paging.PagingRange
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test

/**
 * The events of the offer, through the app's competition client against the stand-in back end.
 */
class CompetitionApiClientServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val client = CompetitionApiClient(
        backend.retrofit(),
        QueryParamsBuilder(3, SiteCodeHolder("PT"), LanguageCodeHolder("pt"), CountryCodeHolder("PT")),
    )

    @Test
    fun `a competition's events come with their markets and odds`() {
        val events = client.fetchCompetitionEvents(11).blockingGet()

        assertEquals(listOf("Lisboa Azul - Porto Verde"), events.map { it.name })
        assertEquals(listOf(1.8, 3.5, 4.2), events[0].markets[0].selections.map { it.odds })
    }

    @Test
    fun `a sport's events come a page at a time with the total count`() {
        val page = client.fetchEventsBySport(PagingRange(1, 1), sportId = 1).blockingGet()

        assertEquals(2, page.totalItemsCount)
        assertEquals(listOf(1002L), page.itemsList.map { it.id })
    }
}
