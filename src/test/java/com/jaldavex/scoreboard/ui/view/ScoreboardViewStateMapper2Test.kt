/*
 * Builds a ScoreboardViewStateMapper2 from real collaborators over Robolectric's application and
 * checks which view state subclass mapScoreboard returns, and its fields, for several cases: a
 * live global score, a missing second contestant, a live sets score and a match one year ahead.
 * Each test gets a new mapper from mapper(). event() and scoreboard() build a running football
 * scoreboard whose opponent2 and date a test can override.
 */
package com.jaldavex.scoreboard.ui.view

import android.graphics.drawable.ColorDrawable
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.FeatureFlipApiClient
import app.meldalio.FeatureFlipRegistry
import app.meldalio.FeatureFlipUpdater
import app.ui2.ResourceProvider2
import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Period
import com.jaldavex.scoreboard.domain.Score
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.scoreboard.domain.ScoreboardStatus
import com.jaldavex.scoreboard.domain.ScoreboardTeamCard
import com.jaldavex.scoreboard.domain.ScoreboardTimer
import com.jaldavex.scoreboard.domain.ScoreboardType
import com.jaldavex.scoreboard.domain.WinnerSide
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import config.AppBuildConstants
import network.connectivity.ConnectivityMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import sport.SportEnum
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ScoreboardViewStateMapper2Test {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The numeric arguments are all different, so an assertion can tell which one the mapper used:
     * textColor is expected to be 2, the second argument.
     */
    private val config = LightScoreboardViewStateConfig(1, 2, 3, 4, 5, 6, ColorDrawable())

    private fun mapper(): ScoreboardViewStateMapper2 {
        // A logger whose level mapper returns null for every throwable.
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        // The feature flag registry needs an updater factory, a shared-prefs store, a lifecycle
        // observer and a connectivity monitor. The API client's Retrofit instance points at a
        // loopback base URL.
        val updaters = FeatureFlipUpdater.FeatureFlipUpdaterFactory(
            logger,
            FeatureFlipApiClient(Retrofit.Builder().baseUrl("http://127.0.0.1/").build(), AppBuildConstants("app", "1", 1))
        )
        val flags = FeatureFlipRegistry(SharedPrefsStore(context), updaters, AppLifecycleObserver(), ConnectivityMonitor(context))
        return ScoreboardViewStateMapper2(ScoreItemConverter { true }, ResourceProvider2(context), "https://cdn/", flags)
    }

    /**
     * Only opponent 1 has opponent1DisplayImage set. This is why the first test expects a logo URL
     * on the left and null on the right.
     */
    private fun event(opponent2: String? = "Lyon", date: Date = Date()) = EventScoreboard.Full(
        eventName = "PSG - Lyon", competitionName = "L1", sportEnum = SportEnum.FOOTBALL, liveTV = false,
        opponent1 = "PSG", opponent2 = opponent2, date = date, eventId = 1L, competitionId = 2L,
        displayCompetitionLogo = false, opponent1Id = 10L, opponent1DisplayImage = true, opponent2Id = 11L,
        opponent2DisplayImage = false
    )

    /**
     * Wraps the event in Running data with id 1 and a running football timer. The type argument
     * selects the score layout.
     */
    private fun scoreboard(type: ScoreboardType, opponent2: String? = "Lyon", date: Date = Date()) = Scoreboard(
        event(opponent2, date),
        ScoreboardData.Running(1L, type, ScoreboardTimer(SportEnum.FOOTBALL, ScoreboardStatus.Running))
    )

    @Test
    fun liveGlobalScoreShowsTheScoreTheCardsAndTheFirstLogo() {
        // One red card and no yellow cards for opponent 1, and none given for opponent 2.
        val type = ScoreboardType.GlobalScore(Score("2", "1"), opponent1Cards = ScoreboardTeamCard(yellowCount = 0, redCount = 1))

        // The cast fails the test if mapScoreboard returns any other ScoreboardViewState subclass.
        val state = mapper().mapScoreboard(scoreboard(type), isLive = true, config, groupedScore = false)
            as StandardScoreboardViewState

        assertEquals("2 - 1", state.score)
        assertTrue(state.scoreVisible)
        assertEquals(2, state.textColor)
        assertEquals(ScoreboardViewState.Card(1), state.leftScoreViewState?.redCards)
        // A count of zero maps to Hidden rather than to Card(0).
        assertEquals(ScoreboardViewState.Hidden, state.leftScoreViewState?.yellowCards)
        assertEquals("https://cdn/sports/images/contestants/10.png?size=96x96", state.leftContestantViewState.logoUrl)
        assertEquals(null, state.rightContestantViewState.logoUrl)
        // Live with a global score: the hour is not shown.
        assertEquals(false, state.hourVisible)
    }

    @Test
    fun missingContestantOrLiveSetsChooseTheirOwnLayouts() {
        // A null opponent2 makes the mapper return NoContestantScoreboardViewState. Its
        // competition text is the event name "PSG - Lyon", not "L1".
        val noName = mapper().mapScoreboard(scoreboard(ScoreboardType.GlobalScore(null), opponent2 = null), true, config, false)
        assertEquals("PSG - Lyon", (noName as NoContestantScoreboardViewState).competition.text)

        // Set score 1-0, current period 2 at 3-2, and one finished period 1 at 6-4, won by
        // contestant 1.
        val sets = ScoreboardType.SetsScore(Score("1", "0"), Period(2, Score("3", "2"), null), listOf(Period(1, Score("6", "4"), null)), WinnerSide.CONTESTANT_1, false)
        val list = mapper().mapScoreboard(scoreboard(sets), true, config, false) as ListScoreboardViewState
        // The expected text has two trailing spaces after "PSG", and the assertion compares the
        // exact string.
        assertEquals("PSG  ", list.opponent1Text.text.toString())
        assertEquals("Lyon", list.opponent2Text.text.toString())
        // Contestant 1's column reads the finished period's 6, then the current period's 3, then
        // the set score's 1.
        assertEquals(listOf("6", "3", "1"), list.scoresItems.map { it.contestant1.text.toString() })
    }

    @Test
    fun aMatchAYearAheadShowsItsDateNotToday() {
        // 365L makes the product a Long, 31,536,000,000 ms. The same product in Int would
        // overflow.
        val nextYear = Date(System.currentTimeMillis() + 365L * 24 * 60 * 60 * 1000)
        val state = mapper().mapScoreboard(scoreboard(ScoreboardType.GlobalScore(null), date = nextYear), false, config, false)
            as StandardScoreboardViewState

        assertTrue(state.dateVisible)
        // A date one year ahead is shown, and it must not be the "today" label.
        assertNotEquals(context.getString(strings.StringIds.today), state.date)
    }
}
