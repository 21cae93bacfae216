/*
 * Row view for a pending limit notification: it inflates its layout into itself once at
 * construction, then bindState copies title and date into two TextViews found by id.
 */
package com.jaldavex.limits.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.theme.Ids
import app.theme.Layouts

class PendingNotificationView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  init {
    // attachToRoot true adds the inflated children directly under this RelativeLayout.
    LayoutInflater.from(context).inflate(Layouts.pendingNotificationView, this, true)
  }

  fun bindState(state: LimitPendingNotificationViewState) {
    // Lookups repeat on every bind; both ids must exist in the inflated layout.
    findViewById<TextView>(Ids.title).text = state.limitPendingTitle
    findViewById<TextView>(Ids.date).text = state.limitPendingDate
  }
}
