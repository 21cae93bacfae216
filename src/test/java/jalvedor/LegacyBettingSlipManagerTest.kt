/*
 * Exercises LegacyBettingSlipManager: applySelection toggles an odd in the slip and announces each
 * change on bettingSlipChange, while bettingSlipPolling refreshes the selections on a timer
 * through BetsRepository. Both Retrofit instances given to BetsRepository answer every call with
 * refreshAnswer, so a test sets that string before a refresh to choose the server's reply. In the
 * polling test the computation scheduler becomes a TestScheduler, so time moves only when the
 * clock is advanced; handlers are reset after each test.
 */
package jalvedor

import app.bets2.BetsRepository
import app.betting.SelectionStatus
import app.betting.selection.BettingSlipEvent
import app.betting.selection.BettingSlipEvent.SelectionChangeType.ADDED
import app.betting.selection.BettingSlipEvent.SelectionChangeType.REMOVED
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.screenstate.QueryParamsBuilder
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.sdk.paging.PeriodicPager
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/** The legacy bet slip: taps on odds, and the refresh of its selections' odds and states. */
class LegacyBettingSlipManagerTest {

    private val clock = TestScheduler()
    /**
     * Read at each request, so a change applies to the next refresh; "[]" is an empty reply.
     */
    private var refreshAnswer = "[]"
    /**
     * retrofit() is called twice, but both clients read the same refreshAnswer field.
     */
    private val manager = LegacyBettingSlipManager(PeriodicPager.Factory(), BetsRepository(retrofit(), retrofit(), QueryParamsBuilder(1, SiteCodeHolder("s"), LanguageCodeHolder("fr"), CountryCodeHolder("fr"))))
    private val event = UiSportEvent()
    private val market = MarketDto()

    private fun retrofit() = Retrofit.Builder()
        .baseUrl("https://cdn.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(refreshAnswer.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(MoshiConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Each call builds a new DTO, and lookups use fresh ones, so the manager is expected to match
     * selections by id rather than by instance.
     */
    private fun odd(id: Long) = MarketSelectionDto().apply { setId(id); setOdds(1.5) }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun `a tap adds the selection, a second tap on it removes it, each told once`() {
        // Subscribed before any tap so that all three changes are recorded.
        val events = manager.bettingSlipChange.test()

        val added = manager.applySelection(odd(7), event, market, forceBoost = true)
        manager.applySelection(odd(8), event, market, forceBoost = false)
        assertTrue(added.isSelected)
        assertEquals(2, manager.countSelections())
        // Only odd 7 was tapped with forceBoost true; it is expected to come back as a freebet.
        assertTrue(manager.isFreebet(manager.findSelection(odd(7))!!))

        // A second tap on id 7 removes it and returns the selection unselected.
        val removed = manager.applySelection(odd(7), event, market, forceBoost = false)
        assertFalse(removed.isSelected)
        assertFalse(manager.containsSelection(7))
        // Exactly one event per tap, in tap order.
        events.assertValues(BettingSlipEvent(7, ADDED), BettingSlipEvent(8, ADDED), BettingSlipEvent(7, REMOVED))
    }

    @Test
    fun `the refresh every five seconds brings new odds and ended selections, which clear alone`() {
        // Set before polling starts, so its interval runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        manager.applySelection(odd(1), event, market, false)
        manager.applySelection(odd(2), event, market, false)
        // The reply covers only selection 2, now live with odds 3.25; selection 1 is absent and
        // must keep its 1.5.
        refreshAnswer = """[{"identifier":{"id":2,"isLive":true},"odds":3.25,"handicap":0,"status":2,"iafc":true}]"""
        // skip(1) drops the first emission, so only slips pushed by the refresh are counted.
        val slips = manager.bettingSlip.skip(1).test()
        manager.bettingSlipPolling().test()

        // At 4 s nothing has been pushed; the fifth second brings the first refresh.
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        slips.assertNoValues()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)

        val ended = manager.findSelection(odd(2))!!
        assertEquals(3.25, ended.selectionDto.odds, 0.0)
        // The identifier becomes "L2" because the reply marked selection 2 as live.
        assertEquals("L2", ended.selectionDto.identifier)
        assertEquals(1.5, manager.findSelection(odd(1))!!.selectionDto.odds, 0.0)
        assertEquals(listOf(ended), manager.getEndedSelections())
        assertEquals(SelectionStatus.ENDED, ended.status)
        // A single refresh pushes a single slip.
        slips.assertValueCount(1)

        // Clearing removes only the ended selection 2 and leaves selection 1.
        manager.clearEndedSelections()
        assertEquals(listOf(1L), manager.getSelections().map { it.selectionDto.id })
    }
}
