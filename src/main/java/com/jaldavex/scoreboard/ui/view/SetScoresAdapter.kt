/*
 * Shows set scores in a RecyclerView, with two contestant texts per row and one shared click
 * callback. Items of type 0 get the single-period layout and type 1 the sets layout. setItems
 * replaces the list and rebinds all rows.
 */
package com.jaldavex.scoreboard.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.sdk.extension.bindTextState
import resources.IdResources
import resources.LayoutIds

class SetScoresAdapter : RecyclerView.Adapter<SetScoresAdapter.SetScoreViewHolder>() {

    /**
     * Public, and read when a row is clicked rather than when it is bound, so changing it takes
     * effect for rows already on screen.
     */
    var onItemClick: (() -> Unit)? = null
    private var items: List<ScoreboardItem> = emptyList()

    class SetScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contestant1Text: TextView = itemView.findViewById(IdResources.view_set_contestant1)
        val contestant2Text: TextView = itemView.findViewById(IdResources.view_set_contestant2)
    }

    override fun onBindViewHolder(holder: SetScoreViewHolder, position: Int) {
        val item = items[position]
        holder.contestant1Text.bindTextState(item.contestant1)
        holder.contestant2Text.bindTextState(item.contestant2)
        // Set on every bind, replacing the listener a recycled holder had, so each row keeps only
        // the current one.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is ScoreboardItem.Standard,
        is ScoreboardItem.StandardWithName -> 0
        is ScoreboardItem.CurrentSet -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetScoreViewHolder {
        val layoutId = when (viewType) {
            SINGLE_SCORE -> LayoutIds.single_period_view
            else -> LayoutIds.sets_score_layout
        }
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false).let(::SetScoreViewHolder)
    }

    fun setItems(value: List<ScoreboardItem>) {
        items = value
        notifyDataSetChanged()
    }

    companion object {
        private const val SINGLE_SCORE = 0
    }
}
