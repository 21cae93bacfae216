/*
 * `RecyclerView` adapter that shows `MultipleBetItemModel` items in `SystemBetViewHolder` rows.
 * Every row is inflated from the same layout and receives both listeners. `setBets` swaps in a
 * whole new list and redraws every row.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipKeyListener
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipSelectionListener
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetItemModel
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetViewHolder

class MultipleBetsAdapter(
        private val deleteAdapterListener: BettingSlipSelectionListener,
        private val tooltipListener: BettingSlipKeyListener
) : RecyclerView.Adapter<SystemBetViewHolder>() {

    /**
     * Starts empty, so the list shows zero rows until `setBets` is called.
     */
    private var bets: List<MultipleBetItemModel> = ArrayList()

    override fun onBindViewHolder(holder: SystemBetViewHolder, position: Int) {
        holder.setItem(bets[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemBetViewHolder {
        // `MultipleBetViewHolder.VIEW_TYPE` serves as the layout resource to inflate; `viewType`
        // is not used.
        val view = LayoutInflater.from(parent.context).inflate(MultipleBetViewHolder.VIEW_TYPE, parent, false)
        return SystemBetViewHolder(view, deleteAdapterListener, tooltipListener)
    }

    override fun getItemCount(): Int = bets.size

    fun setBets(betsList: List<MultipleBetItemModel>) {
        // The list is kept by reference, so later changes made by the caller are not shown until
        // the next notify.
        bets = betsList
        notifyDataSetChanged()
    }
}
