/*
 * Scrolls the competition name sideways inside its container, back and forth across the width by
 * which the text exceeds the container. A ValueAnimator from 0 to 1, reversed on each repeat,
 * turns its fraction into a scroll offset. Each repeat pauses it and resumes it one second later.
 * setCompetitionText hands the animator to the diff-text helper and registers a detach listener
 * once that cancels the animator. It also makes the root consume all touches.
 */
package com.jaldavex.scoreboard.ui.view.banner

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import app.ui.scoreboard.ScoreboardHeaderBinding
import com.jaldavex.architecture.diff.setDiffTextWithAnimation

class AnimatedScrollableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val binding = ScoreboardHeaderBinding.inflate(LayoutInflater.from(context), this)
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Keeps a second detach listener from being added each time the text is set.
     */
    private var detachListenerAdded = false

    init {
        // Configure the animator
        with(animator) {
            interpolator = LinearInterpolator()
            // The first pass starts after one second. repeatCount 3 with REVERSE gives four
            // passes: forward, back, forward, back.
            startDelay = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 3

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {}

                // Pausing at each turn and resuming through a posted runnable holds the text at
                // either end for one second before it scrolls the other way.
                override fun onAnimationRepeat(animation: Animator) {
                    animation.pause()
                    binding.root.postDelayed(
                        ResumeRunnable(animation),
                        1000L
                    )
                }
            })

            addUpdateListener { animation ->
                updateScrollPosition(this@AnimatedScrollableView, this, animation)
            }
        }
    }

    fun setCompetitionText(competitionText: String) {
        binding.scoreboardBannerCompetitionName.setDiffTextWithAnimation(competitionText, animator)

        if (!detachListenerAdded) {
            detachListenerAdded = true
            binding.scoreboardBannerCompetitionName.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    animator.cancel()
                }
            })
        }

        // Consume touch events
        binding.root.setOnTouchListener { _, _ -> true }
    }

    private class ResumeRunnable(val animator: Animator) : Runnable {
        override fun run() {
            animator.resume()
        }
    }

    companion object {
        /**
         * Static helper that reaches into the given view's binding. valueAnimator and animation
         * are the same animator here: one supplies the duration target, the other the current
         * value.
         */
        private fun updateScrollPosition(
            scrollView: AnimatedScrollableView,
            valueAnimator: ValueAnimator,
            animation: ValueAnimator
        ) {
            // Example: text 600 px wide in a 300 px root gives scrollX 300. At value 0.5 the root
            // scrolls to 150, and the duration becomes 300 × 20 = 6000 ms.
            val value = animation.animatedValue as Float
            val scrollX = scrollView.binding.scoreboardBannerCompetitionName.width - scrollView.binding.root.width
            scrollView.binding.root.scrollTo((scrollX * value).toInt(), 0)

            // Update animation duration based on scroll distance
            val duration =
                if (scrollX > 0) scrollX * 20L else 4000L
            // The duration is reset on every frame, so the speed stays at 20 ms per pixel of
            // overflow even if the widths change mid-run. When nothing overflows it falls back to
            // 4000 ms.
            valueAnimator.setDuration(duration)
        }
    }
}
