/*
 * Reveals a particle and starts its Lottie animation when its path animator begins, so particles
 * stay hidden during their start delay, and reads the animation resource from the parent view as
 * each particle starts.
 */
package com.jaldavex.sdk.animation

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setAnimationAndPlay

internal class ParticleStartListener(
    private val lottieView: LottieAnimationView,
    private val particles: AnimatedParticlesView
) :
    Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        lottieView.makeVisible()
        lottieView.setAnimationAndPlay(particles.lottieRawRes)
    }
}
