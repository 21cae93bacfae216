/*
 * Keeps one inflated scoreboard view in a FrameLayout and pushes scoreboard content into it. The
 * first non-null bind on an empty container picks a layout from the content's type and adds it.
 * Later binds reuse that view. State reaches the view only when the view's class matches the state
 * type; otherwise a debug line is logged. So the first bind fixes the scoreboard type.
 */
package com.jaldavex.match.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.jaldavex.architecture.extensions.exhaustive
import com.jaldavex.match.prompt.R
import com.jaldavex.scoreboard.ui.view.ListScoreboardView
import com.jaldavex.scoreboard.ui.view.ListScoreboardViewState
import com.jaldavex.scoreboard.ui.view.NoContestantScoreboard
import com.jaldavex.scoreboard.ui.view.NoContestantScoreboardViewState
import com.jaldavex.scoreboard.ui.view.ScoreboardContent
import com.jaldavex.scoreboard.ui.view.StandardScoreboard
import com.jaldavex.scoreboard.ui.view.StandardScoreboardViewState
import com.jaldavex.sdk.extension.setVisible
import logging.DebugLog

class ScoreboardContainer(
    private val container: FrameLayout,
    private val context: Context,
) {

    /**
     * Set by the first inflating bind; the casts below read it.
     */
    private var currentView: View? = null

    fun bind(viewState: ScoreboardContent?) {
        when (viewState) {
            // Null content leaves the current scoreboard as it is.
            null -> return
            else -> {
                // Keyed on the container's child count, not currentView, so any existing child
                // skips inflation.
                if (container.childCount == 0) {
                    // Inflated without a root, so the layout's root layout_ attributes are
                    // dropped. addView gives it the container's default params.
                    val view = LayoutInflater.from(context)
                        .inflate(
                            when (viewState) {
                                is StandardScoreboardViewState -> R.layout.standard_scoreboard
                                is ListScoreboardViewState -> R.layout.list_scoreboard
                                is NoContestantScoreboardViewState -> R.layout.no_contestant_scoreboard
                            },
                            null,
                            false
                        )
                    currentView = view

                    container.addView(view)
                }
                // A mismatch only logs, and the view keeps its old state. For example, list
                // content may arrive after a standard scoreboard was inflated.
                when (viewState) {
                    is StandardScoreboardViewState -> {
                        (currentView as? StandardScoreboard)?.setViewState(viewState)
                            ?: DebugLog.d("Not the same scoreboard type(StandardScoreboard - $viewState")
                    }
                    is ListScoreboardViewState -> {
                        (currentView as? ListScoreboardView)?.let { it.viewState = viewState }
                            ?: DebugLog.d("Not the same scoreboard type (ListScoreboardViewState - $viewState")
                    }
                    is NoContestantScoreboardViewState -> {
                        (currentView as? NoContestantScoreboard)?.setViewState(viewState)
                            ?: DebugLog.d("Not the same scoreboard type (NoContestantScoreboardViewState - $viewState)")
                    }
                }.exhaustive
            }
        }
    }

    fun setContainerVisible(visible: Boolean) {
        container.setVisible(visible)
    }
}
