/*
 * Shows one eligibility row: an icon loaded from a URL, a tint and background picked by an active
 * flag, and a formatted reward text. The layout is inflated into this view on construction, and
 * the formatter is injected in init except in the layout editor preview. Callers then call bind,
 * possibly many times, to refresh all four parts from the given values.
 */
package com.jaldavex.mission.ui.eligibility.safebets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.mission.MasterDrawables
import com.jaldavex.mission.MissionColors
import com.jaldavex.sdk.extension.setTint
import com.bumptech.glide.Glide
import databinding.LayoutValnoFenItemEligibilityBinding
import app.mission.injector
import javax.inject.Inject
import text.reward.RewardTextFormatter
import app.view.buildStyledTextNoIcon

class ValnofenEligibilityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutValnoFenItemEligibilityBinding.inflate(LayoutInflater.from(context), this)

    @Inject lateinit var viewModel: RewardTextFormatter

    init {
        // Preview rendering skips injection, so viewModel stays uninitialised there and bind would
        // throw if called.
        if (!isInEditMode) {
            injector().injectSafeBetEligibility(this)
        }
    }

    fun bind(imageUrl: String?, reward: String?, amount: Double? = null, isActive: Boolean = true) {
        Glide.with(context)
            .load(imageUrl)
            .placeholder(MasterDrawables.valnofen_eligibility_placeholder)
            .into(binding.valnofenEligibilityIcon)

        binding.valnofenEligibilityIcon.setTint(
            if (isActive) MissionColors.valnofen_eligibility_icon_active else MissionColors.valnofen_eligibility_icon_inactive
        )
        setBackgroundResource(
            if (isActive) MasterDrawables.valnofen_eligibility_background_active else MasterDrawables.valnofen_eligibility_background_inactive
        )
        val formattedReward = viewModel.formatReward(reward, amount)
        // A null formatted reward clears the text.
        binding.text.text = formattedReward?.buildStyledTextNoIcon(context)
    }
}
