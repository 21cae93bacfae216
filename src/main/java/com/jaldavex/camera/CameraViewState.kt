/*
 * Holds the camera screen state, and the back button starts hidden.
 */
package com.jaldavex.camera

internal data class CameraViewState(
    val displayBackButton: Boolean = false
)
