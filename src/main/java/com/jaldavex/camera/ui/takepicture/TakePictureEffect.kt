/*
 * Defines the one-time navigation event that the take-picture view model sends after a photo is
 * saved.
 */
package com.jaldavex.camera.ui.takepicture

import com.jaldavex.camera.domain.DocumentUploadData

sealed class TakePictureEffect {
    data class GoToPreview(
        val pathPhoto: String,
        val documentUploadData: DocumentUploadData,
        val captureBack: Boolean
    ) : TakePictureEffect()
}
