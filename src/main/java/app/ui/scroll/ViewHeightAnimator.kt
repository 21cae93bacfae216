/*
 * Animates a view's layout height over 300 ms and tags the view so that no second animation starts
 * while one runs. Both entry points check the tag, then call startHeightAnimation, whose end
 * listener optionally hides the view and clears the tag.
 */
package app.ui.scroll

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import app.theme.Ids
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible

internal object ViewHeightAnimator {

    @JvmStatic
    fun animateHeightInverted(view: View, startHeight: Int, endHeight: Int, makeGoneAtEnd: Boolean) {
        if (view.getTag(Ids.heightAnimationTag) == null) {
            startHeightAnimation(view, endHeight, startHeight, makeGoneAtEnd)
        }
    }

    @JvmStatic
    fun animateHeight(view: View, startHeight: Int, endHeight: Int) {
        if (view.getTag(Ids.heightAnimationTag) == null) {
            // Made visible first so that a gone view can expand from its first frame.
            view.makeVisible()
            startHeightAnimation(view, startHeight, endHeight, false)
        }
    }

    private fun startHeightAnimation(
        view: View,
        startHeight: Int,
        endHeight: Int,
        makeGoneAtEnd: Boolean
    ) {
        ValueAnimator.ofInt(startHeight, endHeight).apply {
            duration = 300
            addUpdateListener { animation ->
                view.layoutParams.height = (animation.animatedValue as Int)
                view.requestLayout()
            }
            addListener(HeightAnimationEndListener(makeGoneAtEnd, view))
            // The tag marks a running height animation until the listener clears it
            view.setTag(Ids.heightAnimationTag, "ongoingAnim")
            start()
        }
    }

    private class HeightAnimationEndListener(
        private val makeGoneAtEnd: Boolean,
        private val view: View
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator?) {
            if (makeGoneAtEnd) {
                view.makeGone()
            }
            // Cleared on end, which Android also reports after a cancel, so later calls can
            // animate again.
            view.setTag(Ids.heightAnimationTag, null)
        }
    }

}
