package app.animation2

import android.view.animation.Animation

/**
 * Start, end and repeat default to no-ops, so implementers override only what they need.
 */
interface AnimationEventListener: Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
