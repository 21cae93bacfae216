/*
 * Flips a ViewFlipper between a front and a back face by playing six animators together, loaded
 * from StartGameEvent resources onto the faces and their foreground layers. The child switch and
 * the animator set are kept in step. When no animation is wanted, the flipper's in and out
 * animations are cleared around showNext and restored afterwards, and the animator set is seeked
 * to a fixed play time instead of being started.
 */
package app.view

import android.animation.AnimatorSet
import android.view.View
import android.widget.ViewFlipper
import com.jaldavex.mission.StartGameEvent
import com.jaldavex.sdk.extension.loadAnimator as createAnimator
import com.jaldavex.sdk.extension.setCurrentPlayTimeCompat

fun ViewFlipper.flipWithForeground(
    viewFront: View,
    viewBack: View,
    foregroundFront: View,
    foregroundBack: View,
    showBack: Boolean,
    animated: Boolean,
    duration: Long
) {
    val isDisplayingFront = displayedChild == 0
    // Animates only when the caller asks for it and the requested face differs from the current
    // one. For example, with child 0 displayed, showBack true animates but showBack false does
    // not.
    val shouldAnimate = animated && (isDisplayingFront == showBack)

    val prevIn = inAnimation
    val prevOut = outAnimation

    if (!shouldAnimate) {
        inAnimation = null
        outAnimation = null
    }

    // Switches children only when the requested face is not the one already displayed.
    if (isDisplayingFront == showBack) {
        showNext()
    }

    // Roles come from the face displayed before showNext ran, as captured in isDisplayingFront.
    val showing = if (isDisplayingFront) viewFront else viewBack
    val hiding = if (isDisplayingFront) viewBack else viewFront
    val showingFG = if (isDisplayingFront) foregroundFront else foregroundBack
    val hidingFG = if (isDisplayingFront) foregroundBack else foregroundFront

    val set = AnimatorSet()
    set.playTogether(
        showing.createAnimator(StartGameEvent.flipShowing).apply { if (!shouldAnimate) this.duration = 0L },
        hiding.createAnimator(StartGameEvent.flipHiding).apply { if (!shouldAnimate) this.duration = 0L },
        hiding.createAnimator(StartGameEvent.flipBoth).apply { if (!shouldAnimate) this.duration = 0L },
        showing.createAnimator(StartGameEvent.flipBoth).apply { if (!shouldAnimate) this.duration = 0L },
        hidingFG.createAnimator(StartGameEvent.flipHidingForeground).apply { if (!shouldAnimate) this.duration = 0L },
        showingFG.createAnimator(StartGameEvent.flipShowingForeground).apply { if (!shouldAnimate) this.duration = 0L }
    )

    // Without animation, jump straight to the end state (flipped) or the start state (not flipped)
    when {
        shouldAnimate -> set.start()
        isDisplayingFront == showBack -> set.setCurrentPlayTimeCompat(duration)
        else -> set.setCurrentPlayTimeCompat(0L)
    }

    // Restored only on the path that cleared them, so animated flips keep the flipper's own
    // transitions.
    if (!shouldAnimate) {
        inAnimation = prevIn
        outAnimation = prevOut
    }

    // Camera distance is scaled by screen density, so the perspective of the rotation matches
    // across densities. For example, density 2.0 gives 16000.
    val scale = context.resources.displayMetrics.density * 8000f
    viewFront.cameraDistance = scale
    viewBack.cameraDistance = scale
}
