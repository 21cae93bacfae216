/*
 * Animates a segmented mission progress bar. Each step snaps the bar to the previous progress and
 * refreshes its label. Completion animates the bar to the actual progress and plays a Lottie
 * effect over the same range. Marking the progression seen is left to an explicit complete() call.
 */
package com.jaldavex.mission.ui.mastermission.items.animations

import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar
import app.mission.item.MissionProgressAnimator
import app.mission.item.ProgressBarAnimator
import animation2.ProgressAnimator

class SegmentedProgressCardItem(
    card: View,
    private val progressBar: SegmentedProgressBar,
    private val progressBarLabel: TextView,
    private val progressBarAnimationView: LottieAnimationView,
    durationInMillis: Long
) : ProgressBarAnimator(card, progressBar, durationInMillis) {

    override fun onAnimationStep(animation: MissionProgressAnimator.AnimationViewEffect) {
        progressBar.setProgress(animation.previousProgress, animate = false)
        // The label is cleared to null when progressionState is null.
        progressBarLabel.text = progressionState?.getProgressionText()
    }

    override fun onAnimationComplete(animation: MissionProgressAnimator.AnimationViewEffect) {
        progressBar.setProgress(animation.actualProgress, animate = true)
        // The bar's segmentCount and progressDuration are passed so the Lottie playback uses the
        // same segment count and duration as the bar.
        ProgressAnimator.playProgressAnimation(
            progressBarAnimationView,
            animation.previousProgress,
            animation.actualProgress,
            progressBar.segmentCount,
            progressBar.progressDuration
        )
    }

    override fun onDetached() = Unit

    /**
     * Unlike the master card, completion does not mark progress seen; the caller must invoke this.
     */
    fun complete() {
        progressionState?.markProgressionSeen()
    }
}
