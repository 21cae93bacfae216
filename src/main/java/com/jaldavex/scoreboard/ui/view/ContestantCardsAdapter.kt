/*
 * Shows a list of scoreboard items as contestant cards in a RecyclerView. setItems swaps in the
 * whole list and forces a full rebind. getItemViewType sorts each item into one of two view types,
 * and onCreateViewHolder inflates the matching binding. onBindViewHolder then hands the item and
 * the current click callback to the holder. Both holder kinds fill the two contestant card views
 * from the item and make the whole row clickable.
 */
package com.jaldavex.scoreboard.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.sdk.extension.bindTextState
import app.ui.scoreboard.ScoreboardStatsBinding
import app.ui.scoreboard.ScoreboardTeamsBinding

class ContestantCardsAdapter : RecyclerView.Adapter<ContestantCardsAdapter.ContestantCardViewHolder>() {

    /**
     * Read at bind time and captured by each row's listener. A callback set after binding reaches
     * existing rows only once they are rebound, for example after setItems.
     */
    private var onItemClick: (() -> Unit)? = null
    private var items: List<ScoreboardItem> = emptyList()

    override fun onBindViewHolder(holder: ContestantCardViewHolder, position: Int) {
        holder.bind(item = items[position], onClick = onItemClick)
    }

    /**
     * Type 0 (Standard and StandardWithName) equals SINGLE_SCORE and gets the compact teams
     * layout, while type 1 (CurrentSet) gets the stats layout. Views are inflated with
     * attachToRoot false because RecyclerView attaches them itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContestantCardViewHolder = when (viewType == SINGLE_SCORE) {
        true -> ContestantCardViewHolder.CompactContestantCardViewHolder(
            ScoreboardTeamsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        false -> ContestantCardViewHolder.FullContestantCardViewHolder(
            ScoreboardStatsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setItems(value: List<ScoreboardItem>) {
        items = value
        notifyDataSetChanged()
    }

    fun setOnItemClick(value: (() -> Unit)?) {
        onItemClick = value
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is ScoreboardItem.Standard,
        is ScoreboardItem.StandardWithName -> 0
        is ScoreboardItem.CurrentSet -> 1
    }

    companion object {
        private const val SINGLE_SCORE = 0
    }

    /**
     * Sealed, so the adapter's when over viewType covers both holders. Each bind call replaces the
     * row's previous click listener, which matters when holders are recycled.
     */
    sealed class ContestantCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: ScoreboardItem, onClick: (() -> Unit)?)

        class CompactContestantCardViewHolder(private val itemViewBinding: ScoreboardTeamsBinding) :
            ContestantCardViewHolder(itemViewBinding.root) {

            override fun bind(item: ScoreboardItem, onClick: (() -> Unit)?) {
                itemViewBinding.viewSetContestant1Card.bindTextState(item.contestant1)
                itemViewBinding.viewSetContestant2Card.bindTextState(item.contestant2)
                itemViewBinding.root.setOnClickListener { onClick?.invoke() }
            }
        }

        class FullContestantCardViewHolder(private val itemViewBinding: ScoreboardStatsBinding) :
            ContestantCardViewHolder(itemViewBinding.root) {

            override fun bind(item: ScoreboardItem, onClick: (() -> Unit)?) {
                itemViewBinding.viewSetContestant1Card.bindTextState(item.contestant1)
                itemViewBinding.viewSetContestant2Card.bindTextState(item.contestant2)
                itemViewBinding.root.setOnClickListener { onClick?.invoke() }
            }
        }
    }
}
