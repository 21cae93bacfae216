package com.jaldavex.androidsportmodule.domain.sports

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.screenstate.QueryParamsBuilder
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test

/**
 * The sports offer, through the app's sports client and repository against the stand-in back end.
 */
class SportsRepositoryServerTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `a sport's details hold the sport and the competitions the server lists for it`() {
        val params = QueryParamsBuilder(3, SiteCodeHolder("PT"), LanguageCodeHolder("pt"), CountryCodeHolder("PT"))
        val repository = SportsRepository(SportsApiClient(backend.retrofit(), params), SportsDao(SystemWrapper()))

        val details = repository.getSportDetails(1).blockingGet()

        assertEquals("Football", details.sport.name)
        assertEquals(listOf("Premier League", "Primeira Liga"), details.allCompetitions.map { it.name })
    }
}
