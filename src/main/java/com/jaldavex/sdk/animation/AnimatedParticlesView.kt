/*
 * Flies a batch of Lottie particles along curved paths from one point to another. playParticles
 * clears any earlier run. It then builds one hidden LottieAnimationView per particle, each with an
 * ObjectAnimator that moves its X and Y along a randomly bent cubic path. All animators run
 * together in one AnimatorSet, staggered only by their start delays. ParticleStartListener shows
 * and plays each particle when its animator starts, and a second listener removes the view when it
 * ends. Size, control-point spread and animation resource come from resources, and XML attributes
 * or the public fields set before playing can override them.
 */
package com.jaldavex.sdk.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jaldavex.sdk.extension.statusBarHeight
import com.jaldavex.sdk.extension.makeInvisible
import java.util.Random
import resources.R

class AnimatedParticlesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced on every playParticles call, and the old set is cancelled first, so only one batch
     * runs at a time.
     */
    private var animatorSet: AnimatorSet = AnimatorSet()
        private val random = Random()
    /**
     * ParticleStartListener reads this when each particle starts, not when it is created, so
     * setting it before playParticles affects the whole batch.
     */
    @RawRes
    var lottieRawRes: Int = R.raw.default_particle
    /**
     * Particle sizes are read when each particle view and path is built, so changes apply from the
     * next playParticles call.
     */
    var particleWidth = context.resources.getDimensionPixelSize(R.dimen.particle_size)
    var particleHeight = context.resources.getDimensionPixelSize(R.dimen.particle_size)
    /**
     * Must be positive, because createPath passes twice this value, and the value itself, to
     * Random.nextInt as bounds.
     */
    var maxControlPointDistance = context.resources.getDimensionPixelSize(R.dimen.max_control_point_distance)

        
    init {
        // XML attributes override the resource defaults above, and the typed array is recycled in
        // finally even if a read throws.
        with(context.obtainStyledAttributes(attrs, R.styleable.AnimatedParticlesView, defStyleAttr, 0)) {
            try {
                lottieRawRes = getResourceId(R.styleable.AnimatedParticlesView_lottieRawRes, lottieRawRes)
                particleWidth = getDimensionPixelSize(R.styleable.AnimatedParticlesView_particleWidth, particleWidth)
                particleHeight = getDimensionPixelSize(R.styleable.AnimatedParticlesView_particleHeight, particleHeight)
                maxControlPointDistance =
                    getDimensionPixelSize(R.styleable.AnimatedParticlesView_maxControlPointDistance, maxControlPointDistance)
            } finally {
                recycle()
            }
        }
    }
    // Cubic path from start to end, bending through a randomly offset control point.
    private fun createPath(
            startPoint: PointF,
            endPoint: PointF,
            correctionX: Int,
            correctionY: Int,
            maxControlDistance: Int
    ):
            Path {
        // The corrections shift both ends, so the whole path moves, because View.X and View.Y
        // position the view's top-left corner.
        val startX = startPoint.x + correctionX
        val startY = startPoint.y + correctionY
        val endX = endPoint.x + correctionX
        val endY = endPoint.y + correctionY
            // The X offset falls in [-max, max-1] around the start, and Y moves only toward the
            // sign of endY, with no offset when endY is 0. Example: start (100,200), end (300,600)
            // and max 50 give controlX in 50..149 and controlY in 200..249.
            val controlX = startX + random.nextInt(2 * maxControlDistance) - maxControlDistance
            val controlY = startY + Math.signum(endY) * random.nextInt(maxControlDistance)
        return Path().apply {
            moveTo(startX, startY)
            // The second control point is the segment midpoint, here (200,400), so only the first
            // control point differs between particles.
            cubicTo(controlX, controlY, startX + (endX - startX) / 2, startY + (endY - startY) / 2,
                endX, endY)
        }
    }

    /**
     * Each particle is added hidden and looping, so particles still waiting out their start delay
     * stay invisible until their animator starts.
     */
    private fun createParticleView(): LottieAnimationView =
        LottieAnimationView(context).also { lottieView ->
            lottieView.repeatCount = LottieDrawable.INFINITE
            lottieView.layoutParams = LayoutParams(particleWidth, particleHeight)
            lottieView.makeInvisible()
            addView(lottieView)
        }

    private fun createParticleAnimator(
        lottieView: LottieAnimationView,
        startPoint: PointF,
        endPoint: PointF): ObjectAnimator {
        val statusBarHeight = context.statusBarHeight
        // Subtracting half the particle size centres the view on the path points, and Y also loses
        // the status bar height.
        val correctionX = -particleWidth / 2 
        val correctionY = -statusBarHeight - particleHeight / 2
        val path = createPath(startPoint, endPoint, correctionX, correctionY, maxControlPointDistance)

        // One animator drives both View.X and View.Y from the path's coordinates.
        val animator = ObjectAnimator.ofFloat(lottieView, View.X, View.Y, path)
        animator.addListener(ParticleStartListener(lottieView, this))
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {}
            // Removing each view at its end keeps finished particles from piling up in the layout.
            override fun onAnimationEnd(animator: Animator) {
                removeView(lottieView)
            }
        })

        return animator
    }

    /**
     * Each call returns a new instance, so every animator gets its own interpolator.
     */
    private fun createInterpolator() = PathInterpolator(0f, 0.2f, 0.8f, -0.3f)

    private fun createAnimators(
            startPoint: PointF,
            endPoint: PointF,
            duration: Long,
            delayBetweenAnimation: Long,
            animatorsCount: Int
    ):
            List<Animator> {
        return mutableListOf<Animator>().apply {
            // The range is inclusive, so animatorsCount + 1 particles are created.
            (0..animatorsCount).forEach {
                // Example: animatorsCount 30 with a delay of 80 ms gives start delays 0, 80, ...,
                // 2400 ms.
                add(createParticleAnimator(createParticleView(), startPoint, endPoint).apply {
                    this.duration = duration
                    startDelay = it * delayBetweenAnimation
                    interpolator = createInterpolator()
                })
            }
        }
    }

    fun playParticles(
        start: PointF,
        end: PointF,
        duration: Long,
        delayBetweenAnimation: Long,
        animatorsCount: Int
    ) {
        // Stops any batch still running, drops its listeners and all particle views, then builds a
        // fresh set for the new batch.
        animatorSet.cancel()
        animatorSet.removeAllListeners()
        removeAllViews()
        animatorSet = AnimatorSet()
        val particleAnimators =
                createAnimators(start, end, duration, delayBetweenAnimation, animatorsCount)

        animatorSet.playTogether(particleAnimators)
        animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the batch when the view leaves the window so animators no longer move its particle
        // views.
        animatorSet.cancel()
        animatorSet.removeAllListeners()
    }
}
