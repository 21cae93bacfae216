/*
 * Models the scoreboard card as either a fixed hidden state, with count 0 and not visible, or a
 * card that carries a count and is visible by default.
 */
package com.jaldavex.scoreboard.ui.view

sealed class ScoreboardViewState {
    abstract val count: Int
    abstract val visible: Boolean

    object Hidden : ScoreboardViewState() {
        private const val COUNT = 0
        private const val VISIBLE = false

        override val count: Int get() = COUNT
        override val visible: Boolean get() = VISIBLE
    }

    data class Card(
        override val count: Int,
        override val visible: Boolean = true
    ) : ScoreboardViewState()
}
