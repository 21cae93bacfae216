/*
 * Feeds a RecyclerView with one row per multiple-bet item, followed by a single boost footer row
 * after the last bet when the footer is enabled. setBets replaces the list and refreshes the whole
 * view. setFooter only stores the flag and text without notifying the adapter, so its effect
 * appears at the next rebind, such as the refresh that setBets triggers. Bet rows go to
 * MultipleBetViewHolder with the delete and tooltip listeners. The footer row gets its margins set
 * in code and is bound from the stored flag and text.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.res.DimenIds
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipKeyListener
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipSelectionListener

class MultipleBetsAdapter(
    private val deleteAdapterListener: BettingSlipSelectionListener,
    private val tooltipListener: BettingSlipKeyListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_BET = 1
        private const val VIEW_TYPE_BOOST_FOOTER = 2
    }

    /**
     * Replaced wholesale by setBets, which keeps the caller's list reference.
     */
    private var bets: List<MultipleBetItemModel> = ArrayList()
    /**
     * Read by getItemCount, isFooterPosition and the footer binding, so changing it alters the row
     * count and view types.
     */
    private var showFooter: Boolean = false
    private var boostText: String? = null

    fun setBets(betsList: List<MultipleBetItemModel>) {
        bets = betsList
        notifyDataSetChanged()
    }

    fun setFooter(show: Boolean, text: String?) {
        showFooter = show
        boostText = text
    }

    /**
     * The footer can only be the last position. For example, 3 bets with the footer shown give an
     * itemCount of 4, and the footer sits at position 3.
     */
    private fun isFooterPosition(position: Int): Boolean = showFooter && position == itemCount - 1

    override fun getItemCount(): Int = if (showFooter) bets.size + 1 else bets.size

    override fun getItemId(position: Int): Long = bets[position].bettingSlipSelection.selectionDto.id

    override fun getItemViewType(position: Int): Int =
        if (isFooterPosition(position)) VIEW_TYPE_BOOST_FOOTER else VIEW_TYPE_BET

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_BET -> {
                val item = LayoutInflater.from(parent.context).inflate(MultipleBetViewHolder.VIEW_TYPE, parent, false)
                MultipleBetViewHolder(item, deleteAdapterListener, tooltipListener)
            }
            VIEW_TYPE_BOOST_FOOTER -> {
                val view = LayoutInflater.from(parent.context).inflate(MultipleBoostFooterViewHolder.layoutResId, parent, false)
                // Margins come from dimension resources, not from the inflated layout.
                val horizontalMargin = view.resources.getDimensionPixelSize(DimenIds.footerMarginHorizontal)
                val topMargin = view.resources.getDimensionPixelSize(DimenIds.footerMarginTop)
                val bottomMargin = view.resources.getDimensionPixelSize(DimenIds.footerMarginBottom)

                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = horizontalMargin
                    rightMargin = horizontalMargin
                    this.topMargin = topMargin
                    this.bottomMargin = bottomMargin
                }
                // Replaces the params built during inflation, so any margins declared on the
                // layout root are ignored.
                view.layoutParams = params

                MultipleBoostFooterViewHolder(view)
            }
            else -> throw IllegalArgumentException("Cannot handle this view type : $viewType")
        }
    }

    /**
     * Dispatches on the holder class. Bet positions can index bets directly because the footer,
     * when present, always comes after every bet.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MultipleBetViewHolder -> {
                holder.setItem(bets[position])
            }
            is MultipleBoostFooterViewHolder -> {
                // Passes the current flag so the footer container's visibility follows the latest
                // setFooter call.
                holder.bindBoost(showFooter, boostText)
            }
        }
    }
}
