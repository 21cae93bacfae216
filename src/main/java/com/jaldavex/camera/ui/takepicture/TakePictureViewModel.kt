/*
 * Fills the take-picture screen's title and description from saved arguments, reports screen opens
 * to analytics, and turns a saved photo path into a GoToPreview effect. The upload data and the
 * back flag are read from the SavedStateHandle on every access.
 */
package com.jaldavex.camera.ui.takepicture

import app.tracking.TrackerSet
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.camera.domain.DocumentUploadData

class TakePictureViewModel(
    appcontext: Context,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsManager: TrackerSet,
) : FragmentBaseViewModel<TakePictureViewState, TakePictureEffect>(
    appcontext,
    TakePictureViewState()
) {

    private val title: String
        get() = getDocumentUploadData().title.orEmpty()
    private val description: String
        get() = getDocumentUploadData().description.orEmpty()

    /**
     * A missing flag counts as front.
     */
    private val isCaptureBack: Boolean
        get() = savedStateHandle.get<Boolean>("captureBack") ?: false

    /**
     * Throws if the documentUploadData argument is missing; because init reads it, construction
     * then fails.
     */
    private fun getDocumentUploadData() =
        savedStateHandle.get<DocumentUploadData>("documentUploadData")!!

    init {
        updateState { TakePictureViewState(title = this@TakePictureViewModel.title, description = this@TakePictureViewModel.description) }
    }

    override fun onResume() {
        // The flag picks the screen name: true gives Camera/Back, and false or absent gives
        // Camera/Front.
        analyticsManager.trackOpenScreen(if (isCaptureBack) "Camera/Back" else "Camera/Front")
    }

    fun onPhotoCaptured(picturePath: String) {
        sendEffect(
            TakePictureEffect.GoToPreview(
                pathPhoto = picturePath,
                documentUploadData = getDocumentUploadData(),
                captureBack = isCaptureBack
            )
        )
    }

    companion object
}
