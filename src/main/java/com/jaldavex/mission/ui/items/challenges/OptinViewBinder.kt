/*
 * Binds the optin part of the mission card footer. The text, divider, button and Lottie animation
 * are shown only when the button is visible, the mission has optin, and shouldShow is true. The
 * progress bar height is then set to the optin dimension when the mission has optin, or to zero
 * otherwise. The height change animates only when optin is shown and the height actually changes;
 * in every other case it is applied at once.
 */
package com.jaldavex.mission.ui.items.challenges

import android.animation.ValueAnimator
import androidx.core.view.updateLayoutParams
import com.jaldavex.mission.MissionResources
import com.jaldavex.mission.ui.ChallengeCardViewState
import com.jaldavex.sdk.extension.isVisible
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar
import app.mission.binding.MissionProgressBinding2 as MissionProgressBinding
import app.layout.MathUtils.lerp
import app.view.animateTextIn
import app.view.animateViewVisibility
import app.view.playLottieAnimation
import app.view.setupButton as setupOptinButton
import kotlin.math.abs

/**
 * Mission card optin state
 */
fun MissionProgressBinding.bind(
    shouldShow: Boolean,
    viewState: ChallengeCardViewState,
    onOptinClicked: (id: String) -> Unit
) {
    val showOptin = button.isVisible() && viewState.hasOptin && shouldShow
    detailText.animateTextIn(showOptin)
    detailDivider.animateViewVisibility(showOptin, viewState.hasOptin)
    button.setupOptinButton(showOptin, viewState, onOptinClicked)
    animationSecondary.playLottieAnimation(showOptin)

    setupProgressBarHeight(
        progressBar,
        showOptin,
        viewState.hasOptin,
        shouldShow
    )
}

private fun setupProgressBarHeight(
    bar: SegmentedProgressBar,
    showOptin: Boolean,
    hasOptin: Boolean,
    shouldShow: Boolean
) {
    val targetHeight = if (hasOptin) {
        bar.context.resources.getDimensionPixelSize(MissionResources.optinProgressBarHeight)
    } else {
        0
    }

    // abs(...) > 0 simply checks that the current height differs from the target, so no animation
    // runs when the bar already has the right height.
    val animate = showOptin && shouldShow && abs(bar.height - targetHeight) > 0

    bar.clearAnimation()

    if (animate) {
        // The start height is read once, before the 750 ms delay and the 250 ms animation, so
        // every frame interpolates from the same starting value.
        val startHeight = bar.height
        bar.animate()
            .setStartDelay(750)
            .setDuration(250)
            .setUpdateListener {
                onHeightAnimationUpdate(
                    bar,
                    startHeight,
                    targetHeight,
                    it
                )
            }
            .start()
    } else {
        bar.updateLayoutParams { height = targetHeight }
    }
}

/**
 * Sets the height by linear interpolation on each frame. For example, start 0, end 48 and fraction
 * 0.5 give a height of 24; the Float result is truncated to Int.
 */
private fun onHeightAnimationUpdate(
    bar: SegmentedProgressBar,
    startHeight: Int,
    endHeight: Int,
    animator: ValueAnimator
) {
    bar.updateLayoutParams {
        height = lerp(
            startHeight.toFloat(),
            endHeight.toFloat(),
            animator.animatedFraction
        ).toInt()
    }
}
