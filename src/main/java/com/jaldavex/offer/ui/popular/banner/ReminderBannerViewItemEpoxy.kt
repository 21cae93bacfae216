/*
 * Epoxy model for a closable reminder banner that renders the reminder state and forwards the
 * action and close callbacks to the root view.
 */
package com.jaldavex.offer.ui.popular.banner

import com.jaldavex.epoxy.ViewBindingKotlinModel
import app.binding.ReminderBinding
import reminder.ReminderAction
import reminder.ReminderViewState
import app.resources.LayoutRes

internal data class ReminderBannerViewItemEpoxy(
    private val reminderViewState: ReminderViewState,
    private val onActionClick: (ReminderAction) -> Unit,
    private val onCloseClick: () -> Unit
) : ViewBindingKotlinModel<ReminderBinding>(LayoutRes.REMINDER_BANNER) {

    override fun ReminderBinding.bindViewBinding() {
        root.bind(reminderViewState)
        // The root view keeps both callbacks as properties; the action callback receives a
        // ReminderAction, and the close callback takes no argument.
        root.onActionClick = onActionClick
        root.onCloseClick = onCloseClick
    }
}
