/*
 * Shows SelectionItem values as TextView rows, diffing each submitted list with
 * SelectionItemDiffCallback and binding every row through SelectionViewHolder, which passes clicks
 * on a row to the shared clickConsumer with that row's value.
 */
package ui.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import io.reactivex.functions.Consumer
import reg.jaldavex.sport.R.layout as Layouts

class SelectionAdapter<T: Named>(private val clickConsumer: Consumer<T>) : ListAdapter<SelectionItem<T>, SelectionViewHolder<T>>(
    SelectionItemDiffCallback()
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder<T> {
    // The cast requires the root of register_selection_item to be a TextView, otherwise ClassCastException.
    val itemView = (LayoutInflater.from(
      parent.context)
      .inflate(Layouts.register_selection_item, parent, false) as TextView)
    return SelectionViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: SelectionViewHolder<T>, position: Int) {
    // getItem reads from the list that ListAdapter currently holds after submitList.
    with(getItem(position)) {
      holder.bind(this, clickConsumer)
    }
  }
}
