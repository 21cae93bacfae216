/*
 * Gives callers the RecyclerView held by whatever implements it.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import androidx.recyclerview.widget.RecyclerView;

public interface BettingSlipListView {
    RecyclerView getRecyclerView();
}
