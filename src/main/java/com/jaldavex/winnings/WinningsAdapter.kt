/*
 * Shows a winnings summary as a scrolling list: one header row with the username and total, then
 * one row per bet, then a footer with a validate button. setWinnings swaps in new data and redraws
 * every row. getItemViewType picks a row kind from the position and the bet's selections,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row by holder
 * class. The footer's button click is passed straight to the onValidateClick callback from the
 * constructor.
 */
package com.jaldavex.winnings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bets.BetStatus
import com.jaldavex.sdk.widget.RoundedButton
import com.jaldavex.winnings.domain.WinningBet
import com.jaldavex.winnings.domain.Winnings
import com.jaldavex.winnings.ui.WinningsCancelledView
import com.jaldavex.winnings.ui.WinningsHeaderView
import com.jaldavex.winnings.ui.WinningsMultipleView
import com.jaldavex.winnings.ui.WinningsSimpleView
import winnings.WinningsCancelledUiModel
import winnings.WinningsHeaderUiModel
import winnings.WinningsMultipleUiModel
import winnings.WinningsSimpleUiModel

class WinningsAdapter(
    private val username: String,
    private val onValidateClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER_VIEW_TYPE = 1
        const val SIMPLE_VIEW_TYPE = 2
        const val MULTIPLE_VIEW_TYPE = 3
        const val CANCELLED_VIEW_TYPE = 4
        const val FOOTER_VIEW_TYPE = 5
    }

    /**
     * Until setWinnings is called, this empty value still gives two rows: the header with a 0.0
     * total and the footer.
     */
    private var winnings: Winnings = Winnings(0.0, emptyList())

    fun setWinnings(value: Winnings) {
        this.winnings = value
        // The whole list is replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    /**
     * The extra two rows are the header and the footer. For example, 3 bets give 5 rows: header at
     * 0, bets at 1 to 3, footer at 4.
     */
    override fun getItemCount(): Int = winnings.bets.size + 2

    override fun getItemViewType(position: Int) : Int =
        when(position) {
            0 -> HEADER_VIEW_TYPE
            // With no bets, itemCount - 1 is 1, so the footer sits right after the header.
            // Position 0 is matched first, so the header always wins.
            itemCount - 1 -> FOOTER_VIEW_TYPE
            else -> {
                // Row position p maps to bet index p - 1. The multiple check runs first, so a bet
                // with several selections uses the multiple layout even if its first selection is
                // cancelled. Every bet needs at least one selection, or selections[0] throws.
                when {
                    winnings.bets[position - 1].selections.size > 1 -> MULTIPLE_VIEW_TYPE
                    winnings.bets[position - 1].selections[0].betStatus == BetStatus.CANCELLED -> CANCELLED_VIEW_TYPE
                    else -> SIMPLE_VIEW_TYPE
                }
            }
        }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) : Unit =
        with(position - 1) {
            when (holder) {
                is HeaderViewHolder -> holder.bind(username, winnings.totalWinnings)
                is SimpleViewHolder -> holder.bind(winnings.bets[this])
                is MultipleViewHolder -> holder.bind(winnings.bets[this])
                is CancelledViewHolder -> holder.bind(winnings.bets[this])
                is FooterViewHolder -> holder.bindButton()
            }
        }


    /**
     * Each view type from getItemViewType maps to one layout. Any other value throws, so a new
     * type needs a branch here too.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_VIEW_TYPE -> HeaderViewHolder(layoutInflater.inflate(R.layout.item_winnings_header, parent, false))
            SIMPLE_VIEW_TYPE -> SimpleViewHolder(layoutInflater.inflate(R.layout.item_winnings_simple, parent, false))
            MULTIPLE_VIEW_TYPE -> MultipleViewHolder(layoutInflater.inflate(R.layout.item_winnings_multiple, parent, false))
            CANCELLED_VIEW_TYPE -> CancelledViewHolder(layoutInflater.inflate(R.layout.item_winnings_cancelled, parent, false))
            FOOTER_VIEW_TYPE -> FooterViewHolder(layoutInflater.inflate(R.layout.item_winnings_footer, parent, false), onValidateClick)
            else -> throw IllegalArgumentException("Cannot handle this view type : $viewType")
        }
    }

    /**
     * Each row holder casts itemView to a custom view, so the root of the inflated layout must be
     * that view class. Otherwise the cast throws a ClassCastException on bind.
     */
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            username: String,
            totalWinnings: Double
        ) {
            (itemView as WinningsHeaderView)
                .bind(WinningsHeaderUiModel(username, totalWinnings))
        }
    }

    class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            item: WinningBet
        ) {
            // Only the first selection is read, since this holder is only chosen for bets with a
            // single, non-cancelled selection.
            val singleSelection = item.selections[0]
            (itemView as WinningsSimpleView).bind(
                WinningsSimpleUiModel(
                    sportId = singleSelection.sportId,
                    eventDate = singleSelection.eventDate,
                    eventName = singleSelection.eventName,
                    competition = singleSelection.competitionName,
                    market = singleSelection.marketName,
                    selection = singleSelection.selectionName,
                    odds = item.odds,
                    stake = item.stake,
                    winnings = item.winnings,
                    isFreebet = item.isFreebet
                )
            )
        }
    }

    class MultipleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Multiple rows show only the status of each selection, in order, not the event details.
         */
        fun bind(item: WinningBet) {
            (itemView as WinningsMultipleView).bind(
                WinningsMultipleUiModel(
                    selections = item.selections.map { it.betStatus },
                    odds = item.odds,
                    stake = item.stake,
                    winnings = item.winnings,
                    isFreebet = item.isFreebet,
                    isMultiboost = item.isMultiboost
                )
            )
        }
    }

    class CancelledViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: WinningBet) {
            val singleSelection = item.selections[0]
            (itemView as WinningsCancelledView).bind(
                WinningsCancelledUiModel(
                    sportId = singleSelection.sportId,
                    eventDate = singleSelection.eventDate,
                    eventName = singleSelection.eventName,
                    competition = singleSelection.competitionName,
                    market = singleSelection.marketName,
                    selection = singleSelection.selectionName,
                    odds = item.odds,
                    stake = item.stake,
                    winnings = item.winnings,
                    isFreebet = item.isFreebet
                )
            )
        }
    }


    class FooterViewHolder(
        itemView: View,
        private val onValidateClick: () -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The safe call means a footer layout without this button binds silently with no listener.
         * Each bind sets the listener again, replacing the previous one.
         */
        fun bindButton() =
            itemView.findViewById<RoundedButton>(R.id.winnings_validate_button)
                ?.setOnClickListener { onValidateClick() }
    }
}
