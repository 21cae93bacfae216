/*
 * Extension functions for LottieAnimationView that fade the view's alpha in or out, run a callback
 * when the Lottie animation ends, start a raw-resource animation, and stop it. With fade on,
 * setAnimationAndPlay and stopAnimation go through fadeAlpha, and stopping then cancels only after
 * the fade-out animator reports its end.
 */
package com.jaldavex.sdk.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView

/**
 * Animates the view's alpha to 1 or 0 through the view's property animator, and calls onEnd, if
 * given, from onAnimationEnd.
 */
fun LottieAnimationView.fadeAlpha(visible: Boolean, onEnd: (() -> Unit)? = null) {
    animate().alpha(
        if (visible) {
            1f
        } else {
            0f
        }
    ).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd?.invoke()
        }
    })
}

fun LottieAnimationView.playThen(onComplete: () -> Unit) {
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onComplete()
            // The listener removes itself after its first end event, so each registration reports
            // the end only once.
            removeAnimatorListener(this)
        }
    })
}

fun LottieAnimationView.setAnimationAndPlay(@RawRes animationRes: Int, fade: Boolean = true) {
    if (fade) {
        // Starting from fully transparent makes the fade-in visible even when the view was already
        // opaque.
        alpha = 0f
        fadeAlpha(true, null)
    }
    setAnimation(animationRes)
    playAnimation()
}

fun LottieAnimationView.stopAnimation(fade: Boolean = true) {
    if (fade) {
        class StopAnimationAction(private val animation: LottieAnimationView) : () -> Unit {
            override fun invoke() {
                animation.cancelAnimation()
            }
        }
        // The animation is cancelled once the fade-out has ended.
        fadeAlpha(false, StopAnimationAction(this))
    } else {
        cancelAnimation()
    }
}
