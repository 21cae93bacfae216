package animation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.sin

/**
 * Goes out to the target and back within one run (0 at both ends, 1 halfway), so a scale to 1.2
 * with it pulses once and ends where it started.
 */
class PulseInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = sin(PI * input).toFloat()
}
