/*
 * Checks how a tennis scoreboard DTO becomes ScoreboardData and how that data is used. dto builds
 * one DTO with a chosen live status and period type, and toScoreboardData maps it. The tests then
 * check the timer label, the sets score fields, the unknown status case and a Parcel round trip.
 */
package com.jaldavex.scoreboard.domain

import android.os.Parcel
import app.timer.ElapsedTimeTracker
import app.ui2.ResourceProvider2
import com.jaldavex.scoreboard.dto.ScoreStringDto
import com.jaldavex.scoreboard.dto.ScoreboardDto
import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sport.SportEnum

@RunWith(RobolectricTestRunner::class)
class ScoreboardTest {

    /**
     * Every DTO has score 1-0, server 1, restriction on and the FirstSet period by default; only
     * the status and the period type vary.
     */
    private fun dto(status: String, period: String = "FirstSet") = ScoreboardDto(
        sportId = SportEnum.TENNIS.id, liveId = 7L, elapsedTime = null, liveDisplayStatus = status,
        periodFullTime = 0, isRestricted = true, period = 1, periodType = period,
        currentScore = ScoreStringDto("1", "0"), currentPeriodScore = null, endedPeriodScore = null,
        server = 1, pointIndex = null,
    )

    @Test
    fun timerLabelOfASuspendedTieBreakComesFromTheLiveData() {
        val res = ResourceProvider2(RuntimeEnvironment.getApplication())
        val viewModel = ScoreboardTimerViewModel(res, ElapsedTimeTracker())
        viewModel.sportWithPoints = listOf(SportEnum.TENNIS)
        // The mapped timer's point mention is replaced with TIE_BREAK before it reaches the view
        // model.
        val timer = dto("Suspended").toScoreboardData()!!.timer.copy(pointMention = PointType.TIE_BREAK)

        viewModel.updateTimer(7L, timer)

        // The expected label joins the suspended text, the short first set label and the tie-break
        // label, separated by " - ".
        val expected = res.getString(resources.StringIds.cds_suspended) + " - " +
            res.getString(resources.StringIds.period_first_set_short) + " - " +
            res.getString(resources.StringIds.tie_break_label)
        assertEquals(expected, viewModel.getStateProvider().currentState.label)
    }

    @Test
    fun setsSportMapsScoreServerAndRestrictionAndUnknownStatusDropsTheScoreboard() {
        val data = dto("Running").toScoreboardData() as ScoreboardData.Running
        val sets = data.type as ScoreboardType.SetsScore
        assertEquals(Score("1", "0"), sets.currentScore)
        // Server 1 maps to CONTESTANT_1.
        assertEquals(WinnerSide.CONTESTANT_1, sets.server)
        assertEquals(true, sets.isRestricted)
        assertEquals(PeriodType.FirstSet, data.timer.periodType)

        // "running" in lower case maps to null while "Running" maps, and the unknown period type
        // "Unknown" maps to PeriodType.None.
        assertNull(dto("running").toScoreboardData())
        assertEquals(PeriodType.None, dto("Ended", period = "Unknown").toScoreboardData()!!.timer.periodType)
    }

    @Test
    fun scoreboardDataSurvivesAParcel() {
        val data = dto("Started").toScoreboardData()!!
        val parcel = Parcel.obtain()
        // The data is written with flags 0, and the position is reset to 0 before reading back.
        // The data read must equal the original.
        parcel.writeParcelable(data, 0)
        parcel.setDataPosition(0)

        assertEquals(data, parcel.readParcelable<ScoreboardData>(ScoreboardData::class.java.classLoader))
    }
}
