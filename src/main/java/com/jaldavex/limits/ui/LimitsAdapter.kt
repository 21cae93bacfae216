/*
 * Feeds pending-notification states to a RecyclerView, creating one PendingNotificationView per
 * row and binding the state at that position into it.
 */
package com.jaldavex.limits.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LimitsAdapter(private val context: Context) : RecyclerView.Adapter<LimitsAdapter.LimitsViewHolder>() {
  /**
   * Replaced wholesale by setItems; positions index straight into this list.
   */
  private var items: List<LimitPendingNotificationViewState> = emptyList()

  override fun onBindViewHolder(holder: LimitsViewHolder, position: Int) {
    (holder.itemView as? PendingNotificationView)?.bindState(items[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitsViewHolder =
    LimitsViewHolder(PendingNotificationView(context))

  fun setItems(value: List<LimitPendingNotificationViewState>) {
    items = value
    // Needed because the list is swapped without diffing, so every row redraws.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  class LimitsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
