/*
 * Hosts a RecyclerView from an inflated binding and lays the selection items out in wrapping rows
 * with a FlexboxLayoutManager. Callers supply the adapter through setAdapter.
 */
package com.jaldavex.sdk.widget.flexboxselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.flexbox.FlexboxLayoutManager
import databinding.FlexboxSelectionBinding
import ui.selection.Named
import ui.selection.SelectionAdapter

class FlexboxSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        FlexboxSelectionBinding.inflate(LayoutInflater.from(context), this)

    fun setAdapter(selectionAdapter: SelectionAdapter<out Named>) {
        // Each call installs a new layout manager before the adapter, replacing any previous pair.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context)
        binding.recyclerView.adapter = selectionAdapter
    }
}
