/*
 * Immutable state holding the latest sheet slide offset, used as the overlay alpha.
 */
package com.jaldavex.sport.ui.widget

internal data class BottomSheetActivityViewState(
    val slidingAlpha: Float = 0f
)
