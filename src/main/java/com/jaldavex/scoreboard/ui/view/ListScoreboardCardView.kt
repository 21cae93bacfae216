/*
 * Card-style scoreboard backed by a view binding: two opponent labels and a horizontal list of
 * contestant cards, fed from ListScoreboardViewState. Assigning viewState rebinds both labels,
 * zeroes the first label's top margin and replaces the adapter's items. The binding and the
 * adapter are public, so outside code can reach the same views.
 */
package com.jaldavex.scoreboard.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldavex.sdk.extension.bindTextState
import app.ui.scoreboard.RecyclerListBinding
import app.ui.decoration.SpacingItemDecoration

class ListScoreboardCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: RecyclerListBinding =
        RecyclerListBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Initialized before init runs, since init assigns it to the RecyclerView.
     */
    val lightScoreAdapter: ContestantCardsAdapter = ContestantCardsAdapter()

    /**
     * The default state is stored without the setter, so nothing is bound until the first
     * assignment.
     */
    var viewState: ListScoreboardViewState = ListScoreboardViewState()
        set(value) {
            field = value
            updateViews()
        }

    init {
        with(binding.recyclerView) {
            adapter = lightScoreAdapter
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
        (binding.scoreboardOpponent1.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(
                (binding.scoreboardOpponent1.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                0,
                (binding.scoreboardOpponent1.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0,
                (binding.scoreboardOpponent1.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0,
            )
            // Reassigning the params makes the view take up the changed margin and lay itself out
            // again.
            binding.scoreboardOpponent1.layoutParams = it
        }
        binding.scoreboardOpponent2.bindTextState(viewState.opponent2Text)
        lightScoreAdapter.setItems(viewState.scoresItems)
    }
}
