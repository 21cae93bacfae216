@file:JvmName("ViewGroupExtensionKt")

package com.jaldavex.sdk.extension

import android.view.ViewGroup

/**
 * Sets immediately all margins to the given value
 */
fun ViewGroup.setMarginsAll(margin: Int) {
    // Does nothing when the layout params are null or lack margins.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return

    params.setMargins(margin, margin, margin, margin)
    layoutParams = params
}
