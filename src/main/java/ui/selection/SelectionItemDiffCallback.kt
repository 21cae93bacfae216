/*
 * Rows count as the same item when their values are equal, and need rebinding when either the
 * value or the selected state changed.
 */
package ui.selection

import androidx.recyclerview.widget.DiffUtil

class SelectionItemDiffCallback<T> : DiffUtil.ItemCallback<SelectionItem<T>>() {
    override fun areItemsTheSame(oldItem: SelectionItem<T>, newItem: SelectionItem<T>): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: SelectionItem<T>, newItem: SelectionItem<T>): Boolean {
        return oldItem == newItem
    }
}
