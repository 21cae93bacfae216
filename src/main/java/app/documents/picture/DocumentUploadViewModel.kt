/*
 * Supplies the FileProvider authority used for camera capture and forwards document uploads to
 * DocumentManager.
 */
package app.documents.picture

import app.identity.verification.OcrStatus
import app.identity.verification.UploadResult
import com.jaldavex.documents.domain.DocumentUploadModel
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.manager.DocumentManager
import config.AppBuildConstants
import io.reactivex.Single
import javax.inject.Inject

class DocumentUploadViewModel @Inject constructor(
    private val documentManager: DocumentManager,
    private val appBuildConstants: AppBuildConstants
) {
    /**
     * Package name plus ".provider"; for package com.example.app this gives
     * com.example.app.provider, which the activity passes to createImageCaptureIntent.
     */
    val fileProviderAuthority: String
        get() = "${appBuildConstants.packageName}.provider"

    /**
     * Returns the manager's Single unchanged, which emits the upload result paired with its OCR
     * status; filePath may be null.
     */
    fun uploadDocument(
        documentType: DocumentUploadType,
        document: DocumentUploadModel,
        filePath: String?
    ): Single<Pair<UploadResult, OcrStatus>> = documentManager.uploadDocument(
        documentType, document, filePath
    )
}
