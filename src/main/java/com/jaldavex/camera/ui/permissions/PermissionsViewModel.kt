/*
 * Decides where the camera flow goes when it starts, using arguments read from the saved state
 * handle. onStart prefers a preview of an already taken photo, then direct capture if camera
 * permission is held, and otherwise asks the fragment to request permission. After a grant, the
 * fragment calls navigateToCapture. Capture leads to the IBAN OCR destination when that flag is
 * set, or else to the picture screen with the upload data and the capture side.
 */
package com.jaldavex.camera.ui.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.SavedStateHandle
import app.device.features.DeviceFeatureChecker
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.camera.domain.DocumentUploadData
import com.jaldavex.sdk.extension.isTrue
import androidx.core.content.ContextCompat
import app.ui.NavigationEffect as NavigationAction

internal class PermissionsViewModel(
    appContext: Context,
    hardwareCapabilities: DeviceFeatureChecker,
    private val savedStateHandle: SavedStateHandle
) : FragmentBaseViewModel<Unit, PermissionsViewEffect>(
    appContext = appContext,
    initialViewState = Unit
) {

    private val appContext = appContext

    /**
     * These argument getters read the handle again on every access; nothing is cached.
     */
    private val isCaptureBack: Boolean
        get() = savedStateHandle.get<Boolean>("DOCUMENT_CAPTURE_BACK").isTrue()

    /**
     * Throws if the argument is missing. It is read only in the preview branch and the non-OCR
     * capture branch, so the OCR route works without it.
     */
    private val documentUploadData: DocumentUploadData
        get() = savedStateHandle.get<DocumentUploadData>("DOCUMENT_UPLOAD_DATA")!!

    /**
     * A missing path becomes empty, which skips the preview branch in onStart.
     */
    private val documentPhotoPath: String
        get() = savedStateHandle.get<String>("DOCUMENT_PHOTO_PATH").orEmpty()

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        appContext,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private val isIbanOcrEnabled: Boolean
        get() = savedStateHandle.get<Boolean>("IBAN_OCR_ENABLED").isTrue()

    /**
     * Evaluated once at construction; the fragment checks it through isCameraAvailable after a
     * permission grant.
     */
    private val hasCameraHardware = hardwareCapabilities.hasFeature(PackageManager.FEATURE_CAMERA)


    val isCameraAvailable: Boolean get() = hasCameraHardware

    /**
     * Branches are tried in order, so a stored photo path wins even when camera permission is
     * missing.
     */
    override fun onStart() = when {

        documentPhotoPath.isNotEmpty() -> {

            sendEffect(
                PermissionsViewEffect.Navigation(
                    PermissionsFragmentDirections.toPreviewPictureActionBuilder().apply {
                        setPhotoPath(documentPhotoPath)
                        setDocumentUploadData(this@PermissionsViewModel.documentUploadData)
                        setCaptureBack(this@PermissionsViewModel.isCaptureBack)
                    }.run { NavigationAction.NavigateTo(this) }
                )
            )
        }

        hasCameraPermission() -> navigateToCapture()

        else -> sendEffect(PermissionsViewEffect.RequestCameraPermission)
    }

    fun navigateToCapture() = when {

        // The OCR route passes no arguments to its destination.
        isIbanOcrEnabled -> sendEffect(
            PermissionsViewEffect.Navigation(
                PermissionsFragmentDirections.actionWithoutArguments().run {
                    NavigationAction.NavigateTo(this)
                }
            )
        )

        else -> {
            sendEffect(
                PermissionsViewEffect.Navigation(
                    PermissionsFragmentDirections.toTakePictureActionBuilder().apply {
                        setDocumentUploadData(this@PermissionsViewModel.documentUploadData)
                        setCaptureBack(this@PermissionsViewModel.isCaptureBack)
                    }.run {
                        NavigationAction.NavigateTo(this)
                    }
                )
            )
        }

    }
}
