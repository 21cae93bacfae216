/*
 * Holds the preview screen's state, which is read from a SavedStateHandle under the keys
 * photoPath, captureBack and documentUploadData. At construction it picks the confirm button label
 * once. Each button action becomes an OnButtonClick effect carrying the status value and the photo
 * path. When the screen stops, it is reported to analytics as either the front or the back
 * validation screen.
 */
package com.jaldavex.camera.ui.previewpicture

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.camera.OcrStringIds
import com.jaldavex.camera.domain.DocumentUploadData
import com.jaldavex.sdk.extension.isFalse
import app.injection.factory.ViewModelAssistedFactory
import io.reactivex.functions.Consumer
import app.sync.SyncStatus
import app.tracking.TrackerSet

class PreviewPictureViewModel(
    appContext: Context,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsManager: TrackerSet
) : FragmentBaseViewModel<PreviewPictureViewState, PreviewPictureEffect>(appContext, PreviewPictureViewState()) {

    /**
     * The two-sides label is used only for a two-sided document while its front is being captured.
     * Every other case uses the single-side label.
     */
    init {
        updateState {
            PreviewPictureViewState(
                doneButtonLabel =
                if (getDocumentUploadData().hasTwoSides && isCaptureBack().isFalse()) {
                    getString(OcrStringIds.twoSidesLabel)
                } else {
                    getString(OcrStringIds.singleSideLabel)
                }
            )
        }
    }

    /**
     * Defaults to false, meaning the front, when the key is absent.
     */
    private fun isCaptureBack(): Boolean = savedStateHandle.get("captureBack") ?: false

    /**
     * Throws if documentUploadData is missing, so the init block requires it in the saved state.
     */
    private fun getDocumentUploadData(): DocumentUploadData = savedStateHandle.get<DocumentUploadData>("documentUploadData")!!

    fun getPhotoPath(): String = savedStateHandle.get("photoPath") ?: ""

    private fun handleAction(status: SyncStatus) {
        // The status value becomes the activity result code.
        sendEffect(PreviewPictureEffect.OnButtonClick(status.value, getPhotoPath()))
    }

    val actionConsumer: Consumer<SyncStatus> = Consumer { this.handleAction(it) }

    override fun onStop() {
        analyticsManager.trackOpenScreen(if (isCaptureBack()) SCREEN_BACK else SCREEN_FRONT)
    }

    companion object {
        private const val SCREEN_FRONT = "Camera/Front/Validation"
        private const val SCREEN_BACK = "Camera/Back/Validation"
    }

    interface ViewModelFactory : ViewModelAssistedFactory<PreviewPictureViewModel>
}
