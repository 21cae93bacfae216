/*
 * Shows a looping Lottie loading animation on a view that pops in by scaling, then fades out and
 * is hidden, all timed to fit a given duration in milliseconds. playProgressAnimation decides
 * whether to run, resets the view, and starts both the Lottie loop and an AnimatorSet whose end
 * listener hides the view.
 */
package animation2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jaldavex.mission.R
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible

object ProgressAnimator {
    private const val ANIMATION_SCALE_DURATION: Long = 100
    private const val INITIAL_RIDE_ANIMATION_DELAY: Long = 250
    private const val DEFAULT_RIDE_ANIMATION_DELAY: Long = 150
    private const val FADE_OUT_DURATION: Long = 50
    private const val MIN_STEPS_TO_ANIMATE = 5
    fun playProgressAnimation(
        progressAnimationView: LottieAnimationView,
        position: Int,
        current: Int,
        startDetectionAt: Int,
        duration: Int
    ) {
        val isInitialPosition: Boolean = isInitialStep(position, current)
        // The run is skipped only on the initial step when startDetectionAt exceeds 5; for
        // example, position 0, current 1 and startDetectionAt 6 return here.
        if (shouldAnimate(startDetectionAt, isInitialPosition)) {
            return
        }
        val initialRideAnimationDelay: Long = if (isInitialPosition) INITIAL_RIDE_ANIMATION_DELAY else DEFAULT_RIDE_ANIMATION_DELAY
        // This is the wait before the fade, chosen so that delay, scale-in, wait and fade add up
        // to duration; for example, duration 1000 on the initial step gives 1000 - 250 - 100 - 50
        // = 600.
        val fadeOutStartDelay: Long = duration - initialRideAnimationDelay - ANIMATION_SCALE_DURATION - FADE_OUT_DURATION
        // A duration below 400 ms on the initial step, or below 300 ms otherwise, gives a negative
        // wait, and the view is left untouched.
        if (fadeOutStartDelay < 0) {
            return
        }
        // Resets the view from any earlier run, which ends with alpha 0 and the view gone.
        progressAnimationView.alpha = 1f
        progressAnimationView.scaleX = 0f
        progressAnimationView.scaleY = 0f
        progressAnimationView.makeVisible()
        progressAnimationView.cancelAnimation()
        progressAnimationView.setAnimation(R.raw.ic_loading_data_request)
        progressAnimationView.repeatCount = LottieDrawable.INFINITE
        progressAnimationView.playAnimation()
        val set = AnimatorSet()
        // Both scales run together after the initial delay; the fade starts only once they finish,
        // and then waits fadeOutStartDelay.
        set.play(
            ObjectAnimator.ofFloat(
                progressAnimationView,
                View.SCALE_X,
                0f,
                1f
            ).apply {
                startDelay = initialRideAnimationDelay
                this.duration = ANIMATION_SCALE_DURATION
            }
        ).with(
            ObjectAnimator.ofFloat(
                progressAnimationView,
                View.SCALE_Y,
                0f,
                1f
            ).apply {
                startDelay = initialRideAnimationDelay
                this.duration = ANIMATION_SCALE_DURATION
            }
        ).before(
            ObjectAnimator.ofFloat(
                progressAnimationView,
                View.ALPHA,
                1f,
                0f
            ).apply {
                startDelay = fadeOutStartDelay
                this.duration = FADE_OUT_DURATION
            }
        )
        // Hiding the view on end is what takes the infinitely repeating Lottie animation off
        // screen.
        set.addListener(ProgressAnimatorListener(progressAnimationView))
        set.start()
    }

    fun isInitialStep(position: Int, current: Int): Boolean {
        return position < 1 && current == 1
    }

    fun shouldAnimate(startDetectionAt: Int, isInitialPosition: Boolean): Boolean {
        return startDetectionAt > MIN_STEPS_TO_ANIMATE && isInitialPosition
    }

    class ProgressAnimatorListener(private val view: LottieAnimationView) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            // no-op
        }

        override fun onAnimationEnd(animator: Animator) {
            view.makeGone()
        }

        override fun onAnimationCancel(animator: Animator) {
            // no-op
        }

        override fun onAnimationRepeat(animator: Animator) {
            // no-op
        }
    }
}
