/*
 * Sealed base for the scoreboard layouts, with no action badge by default.
 */
package com.jaldavex.scoreboard.ui.view

sealed class ScoreboardContent {
    open val actionViewState: ScoreboardActionViewState? = null
    open val actionVisible: Boolean = false
}
