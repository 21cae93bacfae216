/*
 * Sealed set of one-shot events the preview view model emits.
 */
package com.jaldavex.camera.ui.previewpicture

sealed class PreviewPictureEffect {
    data class OnButtonClick(val previewResultCode: Int, val path: String) : PreviewPictureEffect()
}
