/*
 * Scoreboard for events without contestants. It inflates its own layout and, on each setViewState
 * call, applies the state's background color, date and competition text. It keeps no copy of the
 * state, so the caller must call setViewState again to change what is shown.
 */
package com.jaldavex.scoreboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.bindSimpleTextState
import com.jaldavex.sdk.extension.bindTextState

class NoContestantScoreboard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(res.LayoutIds.noContestantScoreboard, this, true)
    }

    fun setViewState(viewState: NoContestantScoreboardViewState) {
        // The value is applied as a color int, not as a resource id.
        setBackgroundColor(viewState.backgroundColor)
        findViewById<TextView>(res.IdResources.scoreboard_no_contestant_date).bindSimpleTextState(viewState.date)
        findViewById<TextView>(res.IdResources.scoreboard_no_contestant_competition).bindTextState(viewState.competition)
    }
}
