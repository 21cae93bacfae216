/*
 * A reminder banner that renders a ReminderViewState and reports taps. Each tap first goes to the
 * injected tracker, then to the caller's callbacks. Every bind replaces the click listeners, so
 * taps always use the most recent state.
 */
package com.jaldavex.reminder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.setVisible
import databinding.ReminderBinding
import reminder.R
import reminder.ReminderAction
import reminder.ReminderTracker
import reminder.ReminderViewState
import app.reminder.reminderInjector

class ReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ReminderBinding

    init {
        // Passing this as parent attaches the inflated layout directly to the view.
        binding = ReminderBinding.inflate(LayoutInflater.from(context), this)
        if (!isInEditMode) {
            reminderInjector().inject(this)
        }
        setBackgroundColor(ContextCompat.getColor(context, R.color.reminderBackground))
    }

    /**
     * Set by reminderInjector in init. It is not set in edit mode, so no click may reach it there.
     */
    lateinit var viewModel: ReminderTracker

    var onActionClick: ((action: ReminderAction) -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null

    fun bind(viewState: ReminderViewState) {
        binding.title.text = viewState.title
        binding.subtitle.text = viewState.subtitle

        binding.reminderAction.text = viewState.action
        binding.reminderAction.setVisible(viewState.isActionVisible)
        // setOnClickListener makes the view clickable, so isClickable must be set after it for a
        // false value to take effect.
        setOnClickListener { bindActionClick(viewState, it) }
        isClickable = viewState.isClickable

        // A null icon clears any previous image.
        binding.icon.setImageDrawable(viewState.icon?.let { context.getDrawableCompat(it) })
        binding.close.setOnClickListener { bindCloseClick(viewState, it) }
    }

    /**
     * Records the reminder type before handing its navigation target to onActionClick.
     */
    private fun bindActionClick(viewState: ReminderViewState, view: View) {
        viewModel.trackReminderView(viewState.type)
        onActionClick?.invoke(viewState.navigation)
    }

    /**
     * Marks the reminder type as shown before notifying onCloseClick.
     */
    private fun bindCloseClick(viewState: ReminderViewState, view: View) {
        viewModel.markReminderShown(viewState.type)
        onCloseClick?.invoke()
    }
}
