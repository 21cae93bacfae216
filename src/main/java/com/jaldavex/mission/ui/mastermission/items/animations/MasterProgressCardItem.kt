/*
 * Animates a master mission card's progress bar in two phases inherited from ProgressBarAnimator.
 * The step hook snaps the bar to the previous progress and, once the mission turns claimable,
 * hides the timer, reward and conditions views. The completion hook animates the bar to the actual
 * progress and marks the progression seen.
 */
package com.jaldavex.mission.ui.mastermission.items.animations

import android.view.View
import com.jaldavex.mission.ui.items.masters.progress.MasterProgressBar
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeInvisible
import com.jaldavex.sdk.time.widget.ChronoRemainingView
import app.mission.item.MissionProgressAnimator
import app.mission.item.ProgressBarAnimator

class MasterProgressCardItem(
    card: View,
    private val progressBar: MasterProgressBar,
    private val chronoView: ChronoRemainingView,
    private val rewardView: View,
    private val conditionsIcon: View,
    durationInMillis: Long
) : ProgressBarAnimator(card, progressBar, durationInMillis) {

    override fun onAnimationStep(animation: MissionProgressAnimator.AnimationViewEffect) {
        // Setting previousProgress without animation fixes the start point that
        // onAnimationComplete animates away from.
        progressBar.setProgress(animation.previousProgress, animate = false)
        when {
            // Hides the chrono, reward and conditions views when the mission becomes claimable.
            animation.animateToClaimable -> {
                // The chrono gives up its layout space, while the reward and conditions icon only
                // become invisible and keep theirs.
                chronoView.makeGone()
                rewardView.makeInvisible()
                conditionsIcon.makeInvisible()
            }
        }
    }

    override fun onAnimationComplete(animation: MissionProgressAnimator.AnimationViewEffect) {
        // Marking seen is done in the lambda handed to setProgress rather than right away; nothing
        // is marked while progressionState is null.
        progressBar.setProgress(animation.actualProgress, animate = true) {
            progressionState?.markProgressionSeen()
        }
    }

    override fun onDetached() = Unit
}
