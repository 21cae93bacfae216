/*
 * Uses the same binding layout as the card view, but the horizontal list shows period scores
 * through PeriodScoresAdapter. Each viewState assignment rebinds both opponent labels and replaces
 * the list items. It changes no margins or visibility.
 */
package com.jaldavex.scoreboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.sdk.extension.bindTextState
import app.ui.scoreboard.RecyclerListBinding
import app.ui.decoration.SpacingItemDecoration

class ListScoreboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: RecyclerListBinding =
        RecyclerListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Must stay above init, which attaches it to the RecyclerView; if declared later it would
     * still be null there.
     */
    private val adapter: PeriodScoresAdapter = PeriodScoresAdapter()

    /**
     * Its initial value bypasses the setter, so the views stay as inflated until the first
     * assignment.
     */
    var viewState: ListScoreboardViewState = ListScoreboardViewState()
        set(value) {
            field = value
            updateViews()
        }

    init {
        with(binding.recyclerView) {
            adapter = this@ListScoreboardView.adapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelSize(res.DimenResources.itemSpacing),
                    0
                )
            )
        }
    }

    private fun updateViews() {
        binding.scoreboardOpponent1.bindTextState(viewState.opponent1Text)
        binding.scoreboardOpponent2.bindTextState(viewState.opponent2Text)
        adapter.setItems(viewState.scoresItems)
    }
}
