/*
 * Lists period scores in a RecyclerView, picking a layout per item type and filling two contestant
 * texts plus an optional set name. setItems replaces the list and rebinds everything. View holders
 * look up their views by id once, when they are created.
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

internal class PeriodScoresAdapter : RecyclerView.Adapter<PeriodScoresAdapter.PeriodScoreViewHolder>() {

    private var items: List<ScoreboardItem> = emptyList()

    class PeriodScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contestant1Text: TextView = itemView.findViewById(IdResources.view_set_contestant1)
        val contestant2Text: TextView = itemView.findViewById(IdResources.view_set_contestant2)
        // Nullable so a layout without this id still works; every use of it below is skipped when
        // it is absent.
        val setText: TextView? = itemView.findViewById(IdResources.view_set_text)
    }

    override fun onBindViewHolder(holder: PeriodScoreViewHolder, position: Int) {
        val item = items[position]
        holder.contestant1Text.bindTextState(item.contestant1)
        holder.contestant2Text.bindTextState(item.contestant2)
        // Set text is bound only for items that carry a name, and cleared otherwise.
        val name = item.name
        // Clearing matters because holders are recycled: without it, a row reused from a named
        // item would keep showing the old name.
        if (name != null) holder.setText?.bindTextState(name) else holder.setText?.text = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodScoreViewHolder {
        // CurrentSet items (type 1) use the full sets layout, and Standard and StandardWithName
        // items (type 0) use the single-period layout with a name.
        val layoutId = when (viewType) {
            SINGLE_SCORE -> LayoutIds.single_period_view_with_name
            else -> LayoutIds.full_sets_score_layout
        }
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false).let(::PeriodScoreViewHolder)
    }

    fun setItems(value: List<ScoreboardItem>) {
        items = value
        notifyDataSetChanged()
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
}
