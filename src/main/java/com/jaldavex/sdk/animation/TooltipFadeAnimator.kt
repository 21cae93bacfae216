/*
 * Fades tooltip views: animateIn resets alpha to 0 and fades to opaque over 300 ms, animateOut
 * fades to transparent over 500 ms, and each passes the caller's listener to the view's property
 * animator.
 */
package com.jaldavex.sdk.animation

import android.animation.Animator
import android.view.View
import com.jaldavex.sdk.android.tooltip.Tooltip

internal class TooltipFadeAnimator : Tooltip.TooltipAnimator {

    companion object {
        private const val ANIM_TIME = 300L
        private const val ANIM_DELAY = 500L
    }

    override fun animateIn(view: View, animatorListener: Animator.AnimatorListener) {
        view.alpha = 0f
        view.animate()?.alpha(1f)?.apply {
            duration = ANIM_TIME
            setListener(animatorListener)
        }
    }

    override fun animateOut(view: View, animatorListener: Animator.AnimatorListener) {
        view.animate()?.alpha(0f)?.apply {
            duration = ANIM_DELAY
            setListener(animatorListener)
        }
    }
}
