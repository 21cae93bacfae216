/*
 * Feeds Started timers to ScoreboardTimerViewModel.updateTimer and reads the label from its state
 * provider's current state. sportWithPoints lists tennis only, so only tennis labels get a point
 * mention. The null-timer check depends on the label left by the previous call in the same test.
 */
package com.jaldavex.scoreboard.ui.view.timer

import app.timer.ElapsedTimeTracker
import app.ui2.ResourceProvider2
import com.jaldavex.scoreboard.domain.PointType
import com.jaldavex.scoreboard.domain.ScoreboardStatus
import com.jaldavex.scoreboard.domain.ScoreboardTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sport.SportEnum

/** The scoreboard's timer label: the point mention of the sports that show one, none for the others. */
@RunWith(RobolectricTestRunner::class)
class ScoreboardTimerViewModelTest {

    /**
     * JUnit makes a new test instance for each test, so each test starts with a fresh view model
     * and the tennis-only list.
     */
    private val viewModel = ScoreboardTimerViewModel(ResourceProvider2(RuntimeEnvironment.getApplication()), ElapsedTimeTracker())
        .apply { sportWithPoints = listOf(SportEnum.TENNIS) }

    /**
     * Always uses event id 1. The index defaults to 0 for mentions such as tie-breaks that do not
     * use it.
     */
    private fun label(sport: SportEnum, mention: PointType, index: Int = 0): String? {
        viewModel.updateTimer(1L, ScoreboardTimer(sport, ScoreboardStatus.Started, pointMention = mention, gamePointIndex = index))
        return viewModel.getStateProvider().currentState.label
    }

    @Test
    fun `a point sport's label names the point, the tie-breaks, and nothing for point 0`() {
        assertEquals("Live - Point 3", label(SportEnum.TENNIS, PointType.POINT, 3))
        // Point index 0 adds no mention, leaving plain "Live".
        assertEquals("Live", label(SportEnum.TENNIS, PointType.POINT, 0))
        assertEquals("Live - Tie-break", label(SportEnum.TENNIS, PointType.TIE_BREAK))
        assertEquals("Live - Super tie-break", label(SportEnum.TENNIS, PointType.SUPER_TIE_BREAK))
    }

    @Test
    fun `another sport's label has no point mention, and a null timer keeps the label`() {
        // FOOTBALL is not in sportWithPoints, so its point mention at index 3 is dropped.
        assertEquals("Live", label(SportEnum.FOOTBALL, PointType.POINT, 3))
        // A null timer leaves the state alone, and the "Live" label from the football call
        // remains.
        viewModel.updateTimer(1L, null)
        assertEquals("Live", viewModel.getStateProvider().currentState.label)
    }

    @Test
    fun `a point sport that also counts seconds keeps its point mention`() {
        // Tennis is now in both lists. The start of the label may differ, so only the " -
        // Tie-break" suffix is checked.
        viewModel.sportWithSeconds = listOf(SportEnum.TENNIS)
        assertTrue(label(SportEnum.TENNIS, PointType.TIE_BREAK)!!.endsWith(" - Tie-break"))
    }
}
