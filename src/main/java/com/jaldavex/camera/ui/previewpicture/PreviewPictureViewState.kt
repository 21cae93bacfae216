/*
 * Render state for the preview screen; the label starts empty.
 */
package com.jaldavex.camera.ui.previewpicture

data class PreviewPictureViewState(
    val doneButtonLabel: String = ""
)
