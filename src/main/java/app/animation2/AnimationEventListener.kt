package app.animation2

import android.view.animation.Animation

/**
 * Start and end default to no-ops, but implementers must still supply onAnimationRepeat.
 */
interface AnimationEventListener: Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}
}
