/*
 * Provides circular reveal enter and exit animations for a FancyShowCaseView, on Lollipop and
 * later. The enter animation grows a circle from startRadius to endRadius around the focus point,
 * with an accelerating curve. The exit animation shrinks a circle from the view's diagonal to
 * zero, with a decelerating curve. Each one reports completion through the callback it is given.
 */
package app.showcase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils
import me.toptas.fancyshowcase.FancyShowCaseView

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal fun FancyShowCaseView.circularEnterAnimation(activity: Activity,
                                focusCenterX: Int,
                                focusCenterY: Int,
                                startRadius: Int,
                                endRadius: Int,
                                duration: Int,
                                animationEndListener: () -> Unit) {
    // The center coordinates are relative to this view, not to the screen.
    val enterAnimation = ViewAnimationUtils.createCircularReveal(
            this,
            focusCenterX, focusCenterY,
            startRadius.toFloat(), endRadius.toFloat())
    enterAnimation.duration = duration.toLong()
    enterAnimation.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animationEndListener.invoke()
        }
    })
    enterAnimation.interpolator = AnimationUtils.loadInterpolator(activity, android.R.interpolator.accelerate_cubic)
    enterAnimation.start()
}

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal fun FancyShowCaseView.circularExitAnimation(activity: Activity,
                               centerX: Int,
                               centerY: Int,
                               duration: Int,
                               animationEndListener: () -> Unit) {

    // A reveal can't start on a detached view, so this returns early, and the end callback is then
    // never called.
    if (!isAttachedToWindow) {
        return
    }

    // From any center inside the view, the diagonal covers the whole view. For example, a 300x400
    // view gives a radius of 500.
    val initialRadius = Math.hypot(width.toDouble(), height.toDouble()).toInt()

    val exitAnimator = ViewAnimationUtils.createCircularReveal(this, centerX, centerY, initialRadius.toFloat(), 0f)
    exitAnimator.duration = duration.toLong()
    exitAnimator.interpolator = AnimationUtils.loadInterpolator(activity, android.R.interpolator.decelerate_cubic)
    exitAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animationEndListener()
        }
    })
    exitAnimator.start()
}
