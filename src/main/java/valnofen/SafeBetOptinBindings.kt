/*
 * Drives the opt-in part of a safe-bet mission card. One flag decides whether the opt-in is shown,
 * and that flag then controls the turnover text, the spacer, the button, the Lottie image and a
 * container height. The container height animates only for a newly bound mission whose current
 * height differs from its target. Otherwise the height is set at once.
 */
package valnofen

import android.animation.ValueAnimator
import android.view.View
import app.mission.binding.MissionCardBinding3
import app.layout.MathUtils.lerp
import app.view.animateTextIn
import app.view.animateViewVisibility
import app.view.playLottieAnimation
import app.view.setupButton as setupOptinButton
import com.jaldavex.mission.MissionResources
import com.jaldavex.mission.ui.SafeBetCardViewState
import com.jaldavex.sdk.extension.isVisible
import kotlin.math.abs

fun MissionCardBinding3.bindOptin(
    isNewMission: Boolean,
    viewState: SafeBetCardViewState,
    onOptinClicked: (missionId: String) -> Unit
) {
    val isOptinVisible = actionBtn.isVisible() && viewState.hasOptin && isNewMission
    turnoverValue.animateTextIn(visible = isOptinVisible)
    turnoverViewSpacer.animateViewVisibility(
        visible = isOptinVisible,
        keepSpace = viewState.hasOptin
    )
    actionBtn.setupOptinButton(isOptinVisible, viewState, onOptinClicked)
    turnoverImage.playLottieAnimation(isOptinVisible)
    trophies.setupSafeBetPlaceBetContainerHeight(isOptinVisible, viewState.hasOptin, isNewMission)
}

private fun View.setupSafeBetPlaceBetContainerHeight(
    isOptinVisible: Boolean,
    hasOptin: Boolean,
    isNewMission: Boolean
) {
    val targetHeight =
        if (hasOptin) {
            context.resources.getDimensionPixelSize(MissionResources.valnofen_place_bet_height)
        } else {
            0
        }
    val delta = abs(height - targetHeight)
    // For example, a height of 0 and a target of 120 give a delta of 120, so a visible opt-in on a
    // new mission animates. A rebind of the same mission jumps straight to the target.
    val isAnimation = isOptinVisible && isNewMission && delta > 0

    clearAnimation()
    if (isAnimation) {
        // The start height is captured now, because height changes on every animation frame.
        val currentHeight = height
        animate()
            .setStartDelay(750L)
            .setDuration(250L)
            .setUpdateListener { updateContainerHeight(currentHeight, targetHeight, it) }
            .start()
    } else {
        layoutParams = layoutParams.apply { height = targetHeight }
    }
}

private fun View.updateContainerHeight(
    startHeight: Int,
    endHeight: Int,
    animation: ValueAnimator
) {
    layoutParams = layoutParams.apply {
        val fraction = animation.animatedFraction
        // Each frame sets the height from the animator's fraction. Halfway from 0 to 120 gives 60,
        // truncated to an Int.
        val animatedValue = lerp(startHeight.toFloat(), endHeight.toFloat(), fraction)
        height = animatedValue.toInt()
    }
}
