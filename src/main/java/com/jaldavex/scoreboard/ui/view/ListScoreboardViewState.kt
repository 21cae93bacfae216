package com.jaldavex.scoreboard.ui.view

import viewstate.ReferenceContent

/**
 * Defaults give an empty, inactive state with the action hidden.
 */
internal data class ListScoreboardViewState(
    val scoresItems: List<ScoreboardItem> = emptyList(),
    val opponent1Text: ReferenceContent<CharSequence> = ReferenceContent(false),
    val opponent2Text: ReferenceContent<CharSequence> = ReferenceContent(false),
    override val actionVisible: Boolean = false,
    override val actionViewState: ScoreboardActionViewState? = null
) : ScoreboardContent()
