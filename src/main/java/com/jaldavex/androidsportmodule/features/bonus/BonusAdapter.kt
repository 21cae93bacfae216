/*
 * Shows a header row followed by one row per bonus, keeps track of which bonus is selected, and
 * forwards row taps to a BonusActionListener. setBonuses replaces the list and recomputes the
 * selection. Binding marks a row as selected by comparing its bonus by identity with
 * selectedBonus. Adapter positions are offset by one because row 0 is always the header.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import com.jaldavex.user.domain.bonus.Bonus

class BonusAdapter(val listener: BonusActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var bonuses: List<Bonus> = emptyList()
    var selectedBonus: Bonus? = null

    // One extra row for the header at position 0
    override fun getItemCount(): Int = bonuses.size + 1

    /**
     * Only position 0 is the header, so every later position is a bonus row; an empty list still
     * shows the header.
     */
    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_BONUS

    fun setBonuses(bonuses: List<Bonus>) {
        this.bonuses = bonuses
        // A selection survives reloads as the matching instance in the new list; only when none
        // matches does the first bonus become the default, and an empty list leaves it null.
        selectedBonus = bonuses.firstOrNull { it == selectedBonus } ?: bonuses.firstOrNull()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Header rows need no binding, so only bonus rows are bound. The `===` check works because
        // setBonuses stores the instance taken from the current list.
        if (getItemViewType(position) == VIEW_TYPE_BONUS) {
            // Position 1 maps to bonuses[0], since the header takes position 0.
            val bonus = bonuses[position - 1]
            (holder as BonusViewHolder2).bind(bonus, bonus === selectedBonus, { onItemClicked(bonus, it) }, { onTncClicked(bonus, it) })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_BONUS) {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.ITEM_BONUS_VIEW, parent, false)
            BonusViewHolder2(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(LayoutIds.ITEM_BONUS_HEADER_VIEW, parent, false)
            BonusViewHolder(view)
        }

    private fun onItemClicked(bonus: Bonus, v: View) {
        selectedBonus = bonus
        // Every row is redrawn so that the previously selected row loses its mark before the
        // listener is told.
        notifyDataSetChanged()
        listener.onBonusSelected(bonus)
    }

    private fun onTncClicked(bonus: Bonus, v: View) {
        listener.onBonusRemoved(bonus)
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_BONUS = 1
    }
}
