package com.jaldavex.mission.ui.items.masters.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.setVisible
import app.mission.binding.QuadrilateralItemBinding

/** An element of the [MasterProgressBar]: an icon with an optional divider */
internal class MasterProgressItem @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, set, defStyleAttr) {

    /**
     * Inflates with this item as parent, so the bound views live inside it.
     */
    private val binding = QuadrilateralItemBinding.inflate(LayoutInflater.from(context), this)

    /** The [View] that shows the animation related to the current progress */
    val animatedView: View get() = binding.icon

    fun setItemState(selected: Boolean, showDivider: Boolean) {
        binding.quadrilateral.setVisible(showDivider)
        // The divider stays at half opacity until its item is selected, even while hidden.
        binding.quadrilateral.alpha = if (selected) 1.0f else 0.5f
        // Drives the icon's selected drawable state.
        binding.icon.isSelected = selected
    }
}
