/*
 * Scoreboard view that inflates its layout into itself and sets up a horizontal, fixed-size list
 * of scores with spacing between items. It redraws the opponent names, event text, score items and
 * the list's visibility from a state object. Every assignment to viewState pushes the whole state
 * into the child views, and nothing redraws them otherwise.
 */
package com.jaldavex.scoreboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.sdk.extension.bindTextState
import com.jaldavex.sdk.extension.setVisible
import app.ui.decoration.SpacingItemDecoration

class LightScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The initial value is stored without running the setter, so the layout shows its inflated
     * defaults until the first assignment.
     */
    var viewState: LightScoreboardViewState = LightScoreboardViewState()
        set(value) {
            field = value
            updateViews()
        }

    /**
     * Declared before init so it is already constructed when init attaches it to the RecyclerView.
     */
    private val adapter: SetScoresAdapter = SetScoresAdapter()

    init {
        LayoutInflater.from(context).inflate(res.LayoutIds.lightScoreboard, this, true)
        findViewById<RecyclerView>(res.IdResources.score_layout).apply {
            adapter = this@LightScoreboardView.adapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setHasFixedSize(true)

            addItemDecoration(
                SpacingItemDecoration(resources.getDimensionPixelSize(res.DimenResources.lightItemSpacing))
            )
        }
    }

    /**
     * Views are looked up by id on every call. Score items are handed to the adapter even while
     * endedScoreVisible hides the list.
     */
    private fun updateViews() {
        findViewById<TextView>(res.IdResources.scoreboard_opponent1).bindTextState(viewState.opponent1Text)
        findViewById<TextView>(res.IdResources.scoreboard_opponent2).bindTextState(viewState.opponent2Text)
        findViewById<TextView>(res.IdResources.scoreboard_event_name).bindTextState(viewState.scoreboardEventText)
        adapter.setItems(viewState.scoresItems)

        findViewById<RecyclerView>(res.IdResources.score_layout).setVisible(viewState.endedScoreVisible)
    }
}
