/*
 * Custom ConstraintLayout that inflates the animated banner layout into itself and renders a
 * ScoreboardBannerViewState onto the bound child views. Callers push whole states through
 * setViewState, which rewrites every view on each call. The only change detection is a tag check
 * on the timer's period value, which gates a delayed relayout of the right label.
 */
package com.jaldavex.scoreboard.ui.view.banner

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.architecture.diff.applyIfTagChanged
import com.jaldavex.sdk.extension.setVisible
import com.bumptech.glide.Glide
import app.ui.scoreboard.AnimatedBannerBinding
import app.sport.icons.SportIcons
import image.ImageLoadingOptions
import reg.jaldavex.sport.R.color as ColorRes
import reg.jaldavex.sport.R.id as IdResources
import sport.SportEnum

class ScoreboardBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        AnimatedBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The right label's sport lists are set only at runtime, not in the layout editor preview,
     * where isInEditMode is true.
     */
    init {
        if (!isInEditMode) {
            binding.scoreboardBannerRightLabel.apply {
                sportWithSeconds = listOf(SportEnum.FOOTBALL)
                sportWithPoints = listOf(SportEnum.TENNIS)
            }
        }
    }

    fun setViewState(viewState: ScoreboardBannerViewState) {
        binding.iconImage.setImageResource(viewState.sportIconRes)
        // The timer is updated with the event id and timer before visibility is applied, so a
        // hidden label still holds the latest timer.
        binding.scoreboardBannerRightLabel.updateTimer(timerId = viewState.rightLabel.eventId, timer = viewState.rightLabel.scoreboardTimer)
        binding.scoreboardBannerRightLabel.setVisible(viewState.rightLabel.isVisible)
        binding.scoreboardBannerLiveTvIcon.setVisible(viewState.isLiveTvVisible)
        binding.scoreboardBannerLiveTvText.setVisible(viewState.isLiveTvTextVisible)
        binding.scoreboardBannerCompetitionIcon.setVisible(viewState.competitionIconVisible)
        // The competition icon image is requested through Glide on every call, regardless of
        // competitionIconVisible.
        Glide.with(context).load(viewState.competitionIconUrl).apply(ImageLoadingOptions.competitionIconOptions())
            .into(binding.scoreboardBannerCompetitionIcon)
        // The flag drawable is resolved from the country code even when the flag is hidden.
        val flagRes = SportIcons.getFlagResId(context, viewState.countryCode)
        binding.scoreboardBannerFlagIcon.setImageResource(flagRes)
        binding.scoreboardBannerFlagIcon.setVisible(viewState.isFlagVisible)
        // The sport icon's background tint switches between the live and not-live colours on each
        // update.
        val color = if (viewState.isLive) ColorRes.liveBackground else ColorRes.notLiveBackground
        binding.iconImage.backgroundTintList = ColorStateList.valueOf(context.getColor(color))
        binding.scrollableView.setCompetitionText(viewState.competitionText)
        // Re-layout the timer once the period of the match changes
        applyIfTagChanged(
            IdResources.timerPeriodTag,
            viewState.rightLabel.scoreboardTimer?.periodType?.value
        ) {
            // The layout request is posted 250 ms later instead of running immediately inside
            // setViewState.
            binding.scoreboardBannerRightLabel.postDelayed({
                binding.scoreboardBannerRightLabel.requestLayout()
            }, 250)
        }
    }
}
