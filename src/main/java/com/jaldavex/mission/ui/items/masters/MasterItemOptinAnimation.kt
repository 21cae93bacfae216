/*
 * Plays the opt-in entrance on a master card. The caption, the footer and a Lottie animation all
 * receive one shared isAnimated flag, which needs a visible footer, an opt-in and a newly bound
 * view.
 */
package com.jaldavex.mission.ui.items.masters

import com.jaldavex.mission.ui.MasterCardViewState
import com.jaldavex.sdk.extension.isVisible
import app.mission.binding.ChronoProgressBinding
import app.view.animateTextIn
import app.view.animateViewVisibility
import app.view.playLottieAnimation

fun ChronoProgressBinding.animateOptin(
    isNewView: Boolean,
    viewState: MasterCardViewState,
    onAnimationEnded: () -> Unit
) {
    // L'animation n'est lancée que pour une nouvelle vue avec optin,
    // lorsque l'ombre est visible.
    val isAnimated = footer.isVisible() && viewState.hasOptin && isNewView
    caption.animateTextIn(isAnimated)
    // keepSpace follows hasOptin whether or not the animation runs.
    footer.animateViewVisibility(isAnimated, keepSpace = viewState.hasOptin)
    animation.playLottieAnimation(isAnimated, onAnimationEnded)
}
