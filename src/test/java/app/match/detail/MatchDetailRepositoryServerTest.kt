package app.match.detail

import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.mapping.EventDtoMapper
import app.mapping.MarketDtoMapper
import app.mapping.SelectionDtoMapper
import app.market.state.MarketItem
import app.markets.mapper.EventDomainConverter
import app.markets.mapper.EventMarketMapper
import app.markets.mapper.MarketsMapper
import app.meldalio.MeldaLioApiClient
import app.meldalio.MeldaLioRegistry
import app.meldalio.MeldaLioUpdater.MeldaLioUpdaterFactory
import app.screenstate.QueryParamsBuilder
import app.ui2.ResourceProvider2
import backend.server.StandInBackend
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import config.AppBuildConstants
import network.connectivity.ConnectivityMonitor
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The match page's event, fetched from the stand-in back end and laid out as market rows. */
@RunWith(RobolectricTestRunner::class)
class MatchDetailRepositoryServerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `an event's markets come as a banner, one row per selection and a closing separator`() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = backend.retrofit()
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val registry = MeldaLioRegistry(
            SharedPrefsStore(context),
            MeldaLioUpdaterFactory(logger, MeldaLioApiClient(retrofit, AppBuildConstants("app", "1.0", 1))),
            AppLifecycleObserver(),
            ConnectivityMonitor(context)
        )
        val resources = ResourceProvider2(context)
        val repository = MatchDetailRepository(
            retrofit,
            QueryParamsBuilder(1, SiteCodeHolder("PT"), LanguageCodeHolder("pt"), CountryCodeHolder("PT")),
            registry,
            EventDomainConverter(resources, EventDtoMapper(), EventMarketMapper(MarketDtoMapper(SelectionDtoMapper())))
        )

        val event = repository.getMatchDetail(1001).blockingGet()
        assertEquals("Premier League" to "Football", event.competitionName to event.sportName)

        val market = MarketsMapper(resources).toMarketItems(event.marketsDomain, emptyList()).single()
        assertEquals("Match result", market.marketBannerViewState.marketTitle)
        val rows = market.marketItemsViewStates.filterIsInstance<MarketItem.SelectionItem2>()
        assertEquals(listOf(90011L, 90012L, 90013L), rows.map { it.marketSelectionsRowViewState.uiUniqueId })
        // Three selections fit: the closing separator offers no "see more".
        assertEquals(false, (market.marketItemsViewStates.last() as MarketItem.SeparatorItem).isExpandable)
    }
}
