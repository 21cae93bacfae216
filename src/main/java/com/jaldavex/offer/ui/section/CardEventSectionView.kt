/*
 * A collapsible section header: a title and an arrow icon that is shown only while expanding is
 * enabled. Clicking the header while enabled flips the expanded state, rotates the arrow and then
 * notifies onExpandChanged. It starts expanded with expanding disabled, so the arrow stays hidden
 * until setExpandEnabled(true) is called.
 */
package com.jaldavex.offer.ui.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binding.CardEventSectionBinding
import com.jaldavex.sdk.extension.setVisible

class CardEventSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CardEventSectionBinding.inflate(LayoutInflater.from(context), this)
    private var expanded: Boolean = true
    private var expandEnabled: Boolean = false

    init {
        binding.root.setOnClickListener(::onRootClick)
        updateIcon()
        // Snaps the arrow to the starting expanded state (0°) with zero duration.
        animateArrow(false)
    }

    /**
     * Reads and writes the title view's text directly, with no backing field.
     */
    var title: CharSequence by binding.cardEventSectionTitle::text

    var onExpandChanged: ((expanded: Boolean) -> Unit)? = null

    fun setExpandEnabled(isExpandedEnabled: Boolean) {
        if (this.expandEnabled != isExpandedEnabled) {
            this.expandEnabled = isExpandedEnabled
            updateIcon()
        }
    }

    fun isExpandEnabled(): Boolean = this.expandEnabled

    /**
     * Does nothing when the state is unchanged, and never calls onExpandChanged, so only clicks
     * report changes.
     */
    fun setExpanded(isExpanded: Boolean, animated: Boolean) {
        if (this.expanded != isExpanded) {
            this.expanded = isExpanded
            animateArrow(animated)
        }
    }

    private fun onRootClick(ignored: View?) {
        if (this.isExpandEnabled()) {
            this.setExpanded(!this.expanded, true)
            // Runs after setExpanded, so the listener receives the new state.
            this.onExpandChanged?.invoke(expanded)
        }
    }

    /**
     * The arrow sits at 0° when expanded and 180° when collapsed, turning over 500 ms when
     * animated or at once otherwise.
     */
    private fun animateArrow(animated: Boolean) {
        binding.cardEventSectionIcon.animate()
            .rotation(
                if (this.expanded) 0f
                else 180f
            )
            .setDuration(
                if (animated) 500L
                else 0L
            )
            .start()
    }

    private fun updateIcon() {
        binding.cardEventSectionIcon.setVisible(this.expandEnabled)
    }
}
