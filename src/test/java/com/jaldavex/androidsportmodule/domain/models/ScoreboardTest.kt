/*
 * Parses a selection's scoreboard with the generated SelectionInfoDtoJsonAdapter and checks the
 * values derived from it: suspension from liveDisplayStatus, card counts per team, the
 * availability flags with and without betRadarInfo, and hasJaldavexComments.
 */
package com.jaldavex.androidsportmodule.domain.models

import app.format.DateFormatter
import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SelectionInfoDtoJsonAdapter
import com.squareup.moshi.Moshi
import json.DateAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The live scoreboard a placed bet's selection carries (my bets and the match header read it). */
class ScoreboardTest {

    /**
     * A Date adapter is registered so the selection's date fields can be parsed.
     */
    private val adapter = SelectionInfoDtoJsonAdapter(Moshi.Builder().add(Date::class.java, DateAdapter(DateFormatter(emptyMap()))).build())

    /**
     * Wraps the given JSON as the scoreboardInfo of a selection with eventStatus 21. The
     * double-bang fails the test if either the selection or the scoreboard comes back null.
     */
    private fun scoreboard(json: String) = adapter.fromJson("""{"eventStatus":21,"scoreboardInfo":$json}""")!!.scoreboardInfo!!

    @Test
    fun `a suspended live scoreboard counts each team's cards and offers the Betradar views`() {
        // liveDisplayStatus 3 reads as suspended. Team 1's cards Y, R and Y count as two yellow
        // and one red. Team 2's empty list counts as zero and zero.
        val scoreboard = scoreboard(
            """{"liveId":7,"liveDisplayStatus":3,"betRadarInfo":{"id":4,"matchTrackerEligibility":true},
              "cardActionsForTeam1":[{"cardColor":"Y"},{"cardColor":"R"},{"cardColor":"Y"}],"cardActionsForTeam2":[]}"""
        )

        assertEquals(7L, scoreboard.liveId)
        assertTrue(scoreboard.isSuspended)
        assertEquals(listOf(2, 1, 0, 0), scoreboard.run { listOf(team1CardsCount.first, team1CardsCount.second, team2CardsCount.first, team2CardsCount.second) })
        // With betRadarInfo marked eligible, the statistics, lineup and animated scoreboard views
        // are all available.
        assertTrue(scoreboard.isStatisticsAvailable && scoreboard.isLineupAvailable && scoreboard.isAnimatedScoreboardAvailable)
    }

    @Test
    fun `without Betradar info only the feed's own flags count, and missing cards give no count`() {
        // Status 0 is not suspended. Without betRadarInfo, only areStatisticsAvailable turns a
        // view on.
        val scoreboard = scoreboard("""{"liveDisplayStatus":0,"areStatisticsAvailable":true}""")

        assertFalse(scoreboard.isSuspended)
        // A missing card list gives a null count, while an empty list gives zero and zero.
        assertNull(scoreboard.team1CardsCount)
        assertTrue(scoreboard.isStatisticsAvailable)
        assertFalse(scoreboard.isLineupAvailable)
        assertFalse(scoreboard.isAnimatedScoreboardAvailable)
        assertFalse(scoreboard.hasJaldavexComments())
    }
}
