/*
 * Applies a LiveTvIconViewState to an ImageView: Hidden makes the view gone, and Visible sets the
 * state's image resource, then shows the view.
 */
@file:JvmName("ImageViewKt")

package com.jaldavex.sdk.extension

import android.widget.ImageView
import viewstate.LiveTvIconViewState

fun ImageView.setDrawableState(drawableViewState: LiveTvIconViewState) {
    when (drawableViewState) {
        LiveTvIconViewState.Hidden -> this.makeGone()
        is LiveTvIconViewState.Visible -> {
            this.setImageResource(drawableViewState.resId)
            this.makeVisible()
        }
    }
}
