/*
 * The one-shot effects the document-upload view models send through sendEffect: close the step,
 * open a picker, show a validation dialog, open the camera or the photo preview, or navigate. Each
 * case except Close carries the data the screen needs to act.
 */
package com.jaldavex.documents.ui.flow

import android.content.Intent
import app.identity.verification.PhotoSource
import app.ui.NavigationEffect
import com.jaldavex.camera.domain.DocumentUploadData
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentValidationModel

sealed class SelectionStatus {

    object Close : SelectionStatus()

    /**
     * checkPermissions defaults to true. displayDocumentProvider passes false, while the gallery
     * branch of continueUploadFlow keeps the default.
     */
    data class DisplayDocumentProvider(
        val intent: Intent?,
        val uploadAction: PhotoSource,
        val checkPermissions: Boolean = true
    ) : SelectionStatus()

    data class DisplayValidationDialog(
        val fileToUpload: String,
        val documentType: DocumentType,
        val documentUpload: DocumentValidationModel
    ) : SelectionStatus()

    data class OpenCamera(
        val documentUploadData: DocumentUploadData,
        val captureBack: Boolean
    ) : SelectionStatus()

    data class OpenPreview(
        val photoPath: String,
        val documentUploadData: DocumentUploadData,
        val captureBack: Boolean
    ) : SelectionStatus()

    data class Navigation(
        val navigationViewEffect: NavigationEffect
    ) : SelectionStatus()
}
