/*
 * Turns an Animation listener into one callback that runs when the animation ends; start and
 * repeat events do nothing.
 */
package app.showcase

import android.view.animation.Animation

internal class AnimationEndListener(private val animationEnd: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {


    }

    override fun onAnimationEnd(animation: Animation?) {
        animationEnd.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {


    }
}
