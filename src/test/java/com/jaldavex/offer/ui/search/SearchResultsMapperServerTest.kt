package com.jaldavex.offer.ui.search

import app.config2.AppConfig
import app.format.DateFormatter
import app.match.card.EventCardMapper
import app.quatador.CardEventMapper
import app.sport.api.SearchRepository
import app.sport.api.SearchResultMapper
import app.sport.icons.CountryFlagProvider
import app.ui2.ResourceProvider2
import backend.server.StandInBackend
import com.jaldavex.offer.OfferTestKit
import com.jaldavex.offer.ui.sports.SportsListItem
import com.jaldavex.scoreboard.ui.view.ScoreItemConverter
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper2
import com.jaldavex.scoreboard.ui.view.banner.EventCardBannerViewStateMapper
import media.CompetitionImageSource
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search of the sports screens: the back end's matching events, laid out as cards, competitions and sports. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsMapperServerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `a query lists its events' cards, then each competition and each sport once, sports only outside a sport`() {
        val context = RuntimeEnvironment.getApplication()
        val resources = ResourceProvider2(context)
        val retrofit = backend.retrofit()
        val repository = SearchRepository(retrofit, OfferTestKit.queryParams(), SearchResultMapper(CardEventMapper(resources)))
        val cards = EventCardMapper(
            DateFormatter(AppConfig(context).trackingParams), resources, EventCardBannerViewStateMapper(CompetitionImageSource("https://cdn.test/"), resources),
            ScoreboardViewStateMapper2(ScoreItemConverter { true }, resources, "https://cdn.test/", OfferTestKit.flags(context, retrofit)),
        )
        val mapper = SearchResultsMapper(cards, CountryFlagProvider(context), resources)

        val items = mapper.mapSearchResults(repository.search("BALL").blockingGet(), null)
        assertEquals(listOf(1001L, 1002L, 2001L), items.filterIsInstance<SportsListItem.CardItem>().map { it.viewState.eventId })
        val rows = items.filterIsInstance<SportsListItem.SectionItem>()
        assertEquals(listOf("Premier League", "Primeira Liga", "Euroleague", "Football", "Basketball"), rows.map { it.text })
        assertEquals(listOf(true, false, false, true, false), rows.map { it.topRoundedCorner })
        assertEquals(listOf(false, false, true, false, true), rows.map { it.bottomRoundedCorner })

        val inBasketball = mapper.mapSearchResults(repository.searchBySport("ball", 2).blockingGet(), 2)
        assertEquals(2, inBasketball.size)
        assertEquals("Euroleague", (inBasketball[1] as SportsListItem.SectionItem).text)
    }
}
