/*
 * Shows a mission's minimum odds, stake and selections count. bindConditions hands the raw values
 * to MissionConditionsViewModel, which formats them and decides label visibility. Once the view is
 * attached, each state is written into the bound views. The click listener is set directly on the
 * icon and does not go through the view model.
 */
package com.jaldavex.mission.ui.conditions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.setVisible
import app.mission.binding.MissionDetailBinding
import app.lifecycle2.bindRelayStateToView
import app.mission.injector
import javax.inject.Inject

/**
 * View use to display conditions of a mission.
 */
class MissionConditionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    @Inject lateinit var viewModel: MissionConditionsViewModel

    private val binding = MissionDetailBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (!this.isInEditMode) injector().injectConditions(this)
    }

    fun bindConditions(
        minOdds: String,
        minStake: String,
        minSelectionsCount: Int?,
        clickListener: OnClickListener?
    ) {
        viewModel.updateConditions(minOdds, minStake, minSelectionsCount)
        // Passing null removes any earlier listener from the icon.
        binding.icon.setOnClickListener(clickListener)
    }

    /**
     * Exposes the icon so a caller can use it as the starting view of an activity transition.
     */
    val animatedView: View
        get() = binding.icon

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!this.isInEditMode) viewModel.bindRelayStateToView(this) { state ->
            binding.title.text = state.minOdds
            binding.status.text = state.minStake
            binding.amount.text = state.minSelectionsCount

            // The extra label and the amount appear together only when more than one selection is
            // required.
            binding.extra.setVisible(state.isMinSelectionsLabelsVisible)
            binding.amount.setVisible(state.isMinSelectionsLabelsVisible)
        }
    }
}
