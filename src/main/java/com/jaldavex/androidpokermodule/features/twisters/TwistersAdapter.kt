/*
 * Feeds a list of twisters into TwisterView rows: onCreateViewHolder builds a full-width row, and
 * onBindViewHolder binds the item at that position and hands the constructor's callback to the
 * row.
 */
package com.jaldavex.androidpokermodule.features.twisters

import app.ui.adapter.ItemListAdapter
import app.ui.adapter.ItemListAdapter.ItemViewHolder
import android.view.ViewGroup
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.androidpokermodule.domain.domain.TwisterStatus

class TwistersAdapter(
    private val onTwisterClicked: (Twister, TwisterStatus) -> Unit,
) : ItemListAdapter<Twister>() {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Holders whose view is not a TwisterView, or a null item list, are left unbound.
        val twisterView = holder.itemView as? TwisterView ?: return
        twisterView.bindTwister(items?.get(position) ?: return)
        // Setting the callback after binding is enough, because the row reads it only when tapped.
        twisterView.onTwisterClick = onTwisterClicked
    }

    // A row spans the list's width, so a tap anywhere on it picks the twister.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(TwisterView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
}
