/*
 * Classifies a quarter as ongoing, won by either side, or drawn, using its current-period flag and
 * its score.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import com.jaldavex.androidsportmodule.domain.models.Quarter

class QuarterViewModel {

    fun resolveState(quarter: Quarter): QuarterState {
        val score = quarter.periodScore.score
        return when {
            // The current-period check comes first, so a live 2-1 quarter is ONGOING. Equal scores
            // such as 0-0 fall through to DRAW.
            quarter.currentPeriod ->
                QuarterState.ONGOING
            score.contestant1 > score.contestant2 ->
                QuarterState.CONTESTANT_ONE
            score.contestant2 > score.contestant1 ->
                QuarterState.CONTESTANT_TWO
            else ->
                QuarterState.DRAW
        }
    }

    enum class QuarterState {
        ONGOING, CONTESTANT_ONE, CONTESTANT_TWO, DRAW
    }
}
