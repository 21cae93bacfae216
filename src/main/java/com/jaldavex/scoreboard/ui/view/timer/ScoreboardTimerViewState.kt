/*
 * Holds the timer label text, which starts null until a timer is formatted.
 */
package com.jaldavex.scoreboard.ui.view.timer

data class ScoreboardTimerViewState(
    val label: String? = null
)
