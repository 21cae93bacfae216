/*
 * A Lottie animation view that loops the loader animation endlessly; play starts it and stop halts
 * it through SDK extension functions.
 */
package com.jaldavex.casino.core.ui.animation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jaldavex.sdk.extension.setAnimationAndPlay as start
import com.jaldavex.sdk.extension.stopAnimation
import res.CasinoLoaderAnimations

class CasinoLoader @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LottieAnimationView(context, attributeSet, defStyle) {

    fun play() = start(CasinoLoaderAnimations.loader)

    fun stop() = stopAnimation()

    /**
     * Looping is set at construction, so each play repeats without end until stop.
     */
    init {
        repeatCount = LottieDrawable.INFINITE
        loop(true)
    }
}
