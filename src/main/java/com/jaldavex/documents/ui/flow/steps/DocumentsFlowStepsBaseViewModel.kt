/*
 * Drives image capture for one document-upload step. The user's camera-or-gallery choice makes the
 * view model send SelectionStatus effects that open the camera or a picker. Each file path that
 * comes back is added to a DocumentValidationModel, and once that model reports complete, the view
 * model navigates to an upload confirmation screen. Until then, captureBack is set to true so the
 * next round asks for the back side. documentType must be assigned before any flow method runs,
 * and onUploadActionSelected must run first so that a validation model exists for the returned
 * paths.
 */
package com.jaldavex.documents.ui.flow.steps

import android.content.Context
import android.content.Intent
import app.format.FileUtils
import app.identity.verification.ImageSource
import app.identity.verification.PhotoSource
import app.identity.verification.toDocumentUploadModel
import com.jaldavex.architecture.extensions.exhaustive
import app.res.R
import app.ui.NavigationEffect
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.camera.domain.DocumentUploadData
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.documents.domain.DocumentValidationModel
import com.jaldavex.documents.manager.DocumentUploader
import com.jaldavex.documents.ui.flow.SelectionStatus
import com.jaldavex.documents.ui.flow.steps.bank.RibUploadFragmentDirections
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragmentDirections
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2Directions
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import tracking.documents.DocumentUploadTracker
import java.io.File

open class DocumentsFlowStepsBaseViewModel<S : Any>(
    appContext: Context,
    initialViewState: S,
    private val cameraManager: DocumentUploader,
    private val analyticsManager: DocumentUploadTracker
) : FragmentBaseViewModel<S, SelectionStatus>(appContext, initialViewState = initialViewState) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException in
     * openCamera, openPreview, continueUploadFlow, onUploadActionSelected and
     * openUploadConfirmation.
     */
    lateinit var documentType: DocumentType

    /**
     * Stays null until onUploadActionSelected runs. While it is null, onFilePathReceived and
     * openUploadConfirmation do nothing.
     */
    var documentValidationModel: DocumentValidationModel? = null

    var captureBack: Boolean = false

    /**
     * Replaced on each onUploadActionSelected call, and it picks the branch in continueUploadFlow.
     */
    private var uploadAction: PhotoSource = PhotoSource.CAMERA

    override fun onStart() {
        // Acts only when a picker was started and a path was recorded. The path is resolved on the
        // io scheduler. The !! turns a null resolveFile result into an error, which goes to
        // onError instead of the preview.
        if (cameraManager.isPickerStarted) {
            cameraManager.filePath?.let { filePath ->
                Single.just(filePath)
                    .observeOn(Schedulers.io())
                    .map { cameraManager.resolveFile(it)!! }
                    .subscribe({
                        openPreview(it)
                        // Runs only on success, after the preview effect has been sent. The error
                        // path does not call reset.
                        cameraManager.reset()
                    }) { error -> cameraManager.onError(error) }.addToStopDisposables()
            }
        }
    }

    fun getDocumentProviderIntent(): Intent? {
        return cameraManager.createUploadIntent(uploadAction)
    }

    /**
     * Passes false for checkPermissions, unlike the gallery branch of continueUploadFlow.
     */
    fun displayDocumentProvider() {
        sendEffect(
            SelectionStatus.DisplayDocumentProvider(getDocumentProviderIntent(), uploadAction, false)
        )
    }

    fun close() {
        sendEffect(SelectionStatus.Close)
    }

    fun openCamera() {
        // Identity cards and residence permits get a front or back suffix chosen by captureBack.
        // For example, captureBack true gives the identity-card string followed by " - " and the
        // back string. The other listed types get fixed titles.
        val documentUploadData = when (documentType.id) {
            DocumentUploadType.IDENTITY_CARD -> {
                val title = if (captureBack) {
                    "${getString(R.string.common_identity_card)} - ${getString(R.string.common_back)}"
                } else {
                    "${getString(R.string.common_identity_card)} - ${getString(R.string.common_front)}"
                }

                DocumentUploadData(
                    title = title,
                    description = getString(R.string.common_info_frontal_pic_identity_card),
                    hasTwoSides = documentType.id.hasTwoSides
                )
            }

            DocumentUploadType.RESIDENT_CARD -> {
                val title = if (captureBack) {
                    "${getString(R.string.common_residence_permit)} - ${getString(R.string.common_back)}"
                } else {
                    "${getString(R.string.common_residence_permit)} - ${getString(R.string.common_front)}"
                }

                DocumentUploadData(
                    title = title,
                    description = getString(R.string.common_info_frontal_pic_residence_permit),
                    hasTwoSides = documentType.id.hasTwoSides
                )
            }
            DocumentUploadType.PASSPORT -> {
                DocumentUploadData(
                    title = getString(R.string.common_passport),
                    description = getString(R.string.common_info_identity_pic),
                    hasTwoSides = documentType.id.hasTwoSides
                )
            }
            DocumentUploadType.ADDRESS -> {
                DocumentUploadData(
                    title = getString(R.string.common_add_image),
                    description = getString(R.string.common_info_frontal_pic),
                    hasTwoSides = documentType.id.hasTwoSides
                )
            }
            DocumentUploadType.BANK -> {
                DocumentUploadData(
                    title = getString(R.string.common_RIB),
                    description = getString(R.string.common_info_frontal_pic),
                    hasTwoSides = documentType.id.hasTwoSides
                )
            }
            DocumentUploadType.DRIVING_LICENCE -> {
                DocumentUploadData(
                    title = getString(R.string.common_driving_licence),
                    description = getString(R.string.common_info_frontal_pic_driving_licence),
                    hasTwoSides = documentType.id.hasTwoSides
                )
            }
            else -> {
                // Unlisted types get a generic title and pass no hasTwoSides, so
                // DocumentUploadData's default applies.
                DocumentUploadData(
                    title = getString(R.string.common_document),
                    description = getString(R.string.common_info_frontal_pic)
                )
            }
        }.exhaustive

        sendEffect(SelectionStatus.OpenCamera(documentUploadData, captureBack))
    }

    fun onUploadActionSelected(action: ImageSource) {
        // Each new choice discards files from an earlier attempt and restarts from the front side.
        documentValidationModel = DocumentValidationModel(isTwoSided = documentType.id.hasTwoSides)
        captureBack = false
        uploadAction = when (action) {
            ImageSource.CAMERA -> PhotoSource.CAMERA
            ImageSource.GALLERY -> PhotoSource.GALLERY
        }.exhaustive
        continueUploadFlow()
    }

    open fun onBackPressed() {
        // NOTHING
    }

    fun openPreview(file: File) {
        // Only hasTwoSides is set, so title and description keep their defaults, unlike in
        // openCamera.
        val documentUploadData = DocumentUploadData(
            hasTwoSides = documentType.id.hasTwoSides
        )
        // captureBack is read now, so the preview is labelled with the side that was being
        // captured when the file came back.
        sendEffect(
            SelectionStatus.OpenPreview(
                photoPath = file.absolutePath,
                documentUploadData = documentUploadData,
                captureBack = captureBack
            )
        )
    }

    fun continueUploadFlow() {
        when (uploadAction) {
            PhotoSource.CAMERA -> {
                // Camera selections are tracked with the extra true argument. Gallery selections
                // use the call without it.
                analyticsManager.trackDropdownCta(documentType.id, true)
                openCamera()
            }
            PhotoSource.GALLERY -> {
                analyticsManager.trackDropdownCta(documentType.id)
                sendEffect(
                    SelectionStatus.DisplayDocumentProvider(getDocumentProviderIntent(), uploadAction)
                )
            }
        }
    }

    fun onDocumentProviderResult(intent: Intent?) {
        cameraManager.onPickerResult(intent)
    }

    /**
     * Deletes the temporary file, then repeats the flow with the same uploadAction and
     * captureBack, so the same side is asked for again.
     */
    fun onFileChosen(fileToUpload: String) {
        FileUtils.deleteTempFile(File(fileToUpload))
        continueUploadFlow()
    }

    fun openUploadConfirmation() {
        documentValidationModel?.let { validationModel ->
            validationModel.toDocumentUploadModel()?.let { documentUploadModel ->
                val action = when (documentType.id) {
                    DocumentUploadType.BANK -> RibUploadFragmentDirections.actionToUploadConfirmation()
                        .apply {
                            setDocumentUploadType(documentType.id)
                            setDocumentUploadModel(documentUploadModel)
                            setWithCamera(cameraManager.pictureWithCamera)
                        }
                    DocumentUploadType.ADDRESS -> ProofAddressPage2Directions.actionBuilder()
                        .apply {
                            setDocumentUploadType(documentType.id)
                            setDocumentUploadModel(documentUploadModel)
                            setWithCamera(cameraManager.pictureWithCamera)
                        }
                    else -> IdentityConfirmationFragmentDirections.actionToUploadConfirmation()
                        .apply {
                            setDocumentUploadType(documentType.id)
                            setDocumentUploadModel(documentUploadModel)
                            setWithCamera(cameraManager.pictureWithCamera)
                        }
                }

                sendEffect(SelectionStatus.Navigation(NavigationEffect.NavigateTo(action)))
            }
        }
    }

    /**
     * Ignored when no validation model exists. For example, if the model is not complete after the
     * front image is added, captureBack becomes true and the flow asks for the back. The path that
     * completes the model leads to openUploadConfirmation.
     */
    fun onFilePathReceived(fileToUpload: String) {
        documentValidationModel?.let { documentValidationModel ->
            documentValidationModel.addFile(fileToUpload)
            if (documentValidationModel.isComplete()) {
                openUploadConfirmation()
            } else {
                // Setting this before continueUploadFlow makes openCamera build the back-side
                // title and openPreview report the back side.
                captureBack = true
                continueUploadFlow()
            }
        }
    }
}
