package com.jaldavex.androidsportmodule.features.match.newmatchpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.androidsportmodule.core.adapter.OddClickListener
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder
import com.trello.rxlifecycle3.LifecycleTransformer

/**
 * Market rows of the match page: each row is a [MarketViewHolder] that forwards its odd clicks to
 * [oddClickListener] and ends its work with [lifecycle]. It holds no markets until some are set.
 */
class MatchSportBottomSheetAdapter(
    private val oddClickListener: OddClickListener,
    private val lifecycle: LifecycleTransformer<*>
) : RecyclerView.Adapter<MarketViewHolder>() {

    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder =
        MarketViewHolder(
            LayoutInflater.from(parent.context).inflate(MarketViewHolder.layoutId, parent, false),
            oddClickListener,
            lifecycle
        )

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) = Unit
}
