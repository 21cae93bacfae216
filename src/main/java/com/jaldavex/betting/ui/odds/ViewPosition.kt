package com.jaldavex.betting.ui.odds

import android.util.Pair
import android.view.View

/**
 * Where this view stands on the screen: x then y of its top-left corner, in pixels.
 */
internal fun View.getScreenPosition(): Pair<Int, Int> {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Pair(location[0], location[1])
}
