/*
 * Orientation state published by the view model; it starts in portrait and not fullscreen.
 */
package com.jaldavex.androidsportmodule.navigation.orientation

data class OrientationViewState(
    val orientationMode: ScreenOrientation = ScreenOrientation.PORTRAIT,
    val isFullscreen: Boolean = false
)
