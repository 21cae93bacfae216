/*
 * Title and description texts for the take-picture screen, both empty by default.
 */
package com.jaldavex.camera.ui.takepicture

data class TakePictureViewState(
    val title: String = "",
    val description: String = ""
)
