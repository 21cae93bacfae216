/*
 * Lets Animation listeners implement only the callbacks they need: start and end default to
 * no-ops, and repeat stays abstract.
 */
package com.jaldavex.sdk.animation

import android.view.animation.Animation

internal interface AnimationCallbacks : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) =
        Unit
    override fun onAnimationEnd(animation: Animation?) =
        Unit
}
