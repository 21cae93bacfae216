/*
 * Loads the arrow drawable on each call; LinkTextView passes it to lazy, so it is loaded once per
 * view.
 */
package com.jaldavex.sdk.widget

import android.content.Context
import android.graphics.drawable.Drawable
import com.jaldavex.sdk.extension.getDrawableCompat
import resources.R

internal class ArrowDrawableProvider(private val context: Context) :
    () -> Drawable by { context.getDrawableCompat(R.drawable.arrow) }
