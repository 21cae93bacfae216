/*
 * Binds a SelectionItem to a TextView: shows the value's labelText, copies isSelected to the
 * view's selected state, and sends the value to clickConsumer on each click via an RxBinding click
 * stream.
 */
package ui.selection

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaldavex.sdk.extension.discardDisposable
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding3.view.clicks

class SelectionViewHolder<T: Named>(view: TextView) : RecyclerView.ViewHolder(view) {

  private val label = view

  fun bind(selectionItem: SelectionItem<T>, clickConsumer: Consumer<T>) {
    label.text = selectionItem.value.labelText
    label.isSelected = selectionItem.isSelected
    label
      .clicks()
      .subscribe { clickConsumer.accept(selectionItem.value) }
      .discardDisposable()
  }
}
