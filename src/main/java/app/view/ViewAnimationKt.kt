/*
 * View helpers for mission-card transitions built on ViewPropertyAnimator. finalDisappear is the
 * shared tail. After a 1250 ms delay it fades the view out over 250 ms, then hides it, resets
 * alpha to 1 and runs an optional callback. The Lottie, text and visibility helpers call it right
 * after showing their view. Every other public helper first calls clearAnimation.
 */
package app.view

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.jaldavex.mission.ui.MissionCardViewState
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.RoundedButton

fun View.finalDisappear(
    action: (() -> Unit)? = null
) {
    animate()
        .setStartDelay(1250L)
        .setDuration(250L)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .alpha(0f)
        .withEndAction { finishFadeOut(action) }
        .start()
}

private fun View.finishFadeOut(action: (() -> Unit)?) {
    makeGone()
    // Alpha goes back to 1, so the next time the view is shown it is opaque without a separate
    // reset.
    alpha = 1f
    action?.invoke()
}

fun RoundedButton.setupButton(
    animated: Boolean,
    viewState: MissionCardViewState,
    onOptinClicked: (String) -> Unit
) {
    clearAnimation()

    // The animated path fades a fully opaque button out and then hides it. The other path shows
    // the button only while the mission has no opt-in.
    if (animated) {
        makeVisible()
        alpha = 1f
        animate()
            .alpha(0f)
            .setDuration(250L)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { hideButtonAfterFade() }
            .start()
    } else {
        setVisible(!viewState.hasOptin)
        alpha = 1f
    }

    isLoading = viewState.isOptinInProgress
    // The listener reports the mission id captured from this viewState, and rebinding replaces it
    // with the current one.
    setOnClickListener { notifyOptinClicked(onOptinClicked, viewState, it) }
}

private fun RoundedButton.hideButtonAfterFade() {
    makeGone()
}

private fun notifyOptinClicked(
    onOptinClicked: (String) -> Unit,
    viewState: MissionCardViewState,
    view: View
) {
    onOptinClicked(viewState.missionId)
}

fun LottieAnimationView.playLottieAnimation(
    visible: Boolean,
    action: (() -> Unit)? = null
) {
    clearAnimation()
    cancelAnimation()

    if (visible) {
        // The view is shown and played after 250 ms, while finalDisappear starts its own 1250 ms
        // delay at once, so the fade begins about 1000 ms after playback starts.
        postDelayed({
            makeVisible()
            alpha = 1f
            playAnimation()
        }, 250L)
        finalDisappear(action)
    } else {
        makeGone()
        alpha = 1f
    }
}

fun TextView.animateTextIn(visible: Boolean) {
    clearAnimation()

    if (visible) {
        makeVisible()
        alpha = 1f
        // The text starts collapsed and tilted 15 degrees. After 350 ms it grows to full size over
        // 400 ms with a slight overshoot, and then finalDisappear fades it out.
        scaleX = 0f
        scaleY = 0f
        rotation = 15f

        animate()
            .setStartDelay(350L)
            .setDuration(400L)
            .setInterpolator(OvershootInterpolator(0.7f))
            .scaleX(1f)
            .scaleY(1f)
            .rotation(0f)
            .start()

        finalDisappear()
    } else {
        makeGone()
    }
}

fun View.animateViewVisibility(visible: Boolean, keepSpace: Boolean) {
    clearAnimation()

    if (visible) {
        alpha = 1f
        makeVisible()
        finalDisappear()
    } else {
        setVisible(!keepSpace)
        alpha = 1f
    }
}
