package animation

import android.view.animation.Animation
import android.view.animation.Transformation
import kotlin.math.abs

/**
 * An animation that controls the position of an object.
 */
class TranslationAnimation(
    /**
     * The point window X value where the translation animation starts
     */
    private val mStartX: Float,
    /**
     * The point window X value where the translation animation ends
     */
    private val mEndX: Float,
    /**
     * The point Y window value where the translation animation starts
     */
    private val mStartY: Float,
    /**
     *The point y window value where the translation animation ends
     */
    private val mEndY: Float
) : Animation() {

    /**
     * Each run lasts 500 ms.
     */
    init {
        duration = 500
    }

    protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // X stays at mStartX when start and end match; otherwise it moves linearly from mStartX to mEndX.
        val dx: Float = if (mStartX == mEndX) {
            mStartX
        } else {
            mStartX + (mEndX - mStartX) * interpolatedTime
        }
        // Moving down, Y follows a curve that first rises above the start. With a gap of 100 it
        // reaches startY - 12.5 at t = 0.25 and endY at t = 1.
        val dy: Float = if (mStartY < mEndY) {
            mStartY + (2 * interpolatedTime * (1 - interpolatedTime) * (-.5 * abs(mStartY - mEndY))
                    + interpolatedTime * interpolatedTime * abs(mStartY - mEndY)).toFloat()
        } else {
            // Moving up or level, Y moves linearly.
            mStartY + interpolatedTime * (mEndY - mStartY)
        }
        t.matrix.setTranslate(dx, dy)
    }

    companion object
}
