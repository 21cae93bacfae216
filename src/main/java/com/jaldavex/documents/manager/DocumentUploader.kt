/*
 * Drives picking a document image from the camera or the gallery and turns the result into a
 * compressed file. The caller asks createUploadIntent for an intent, launches it, passes the
 * returned Intent to onPickerResult, then calls resolveFile with a path. The URI stored in between
 * decides which compression path runs. reset and onError clear this state between attempts.
 */
package com.jaldavex.documents.manager

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.format.FileUtils
import app.identity.verification.PhotoSource
import app.image.DocumentIntents
import app.image.ImageCompressor
import com.jaldavex.architecture.extensions.exhaustive
import app.logging2.Logger
import timber.log.Timber
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.CancellationException

class DocumentUploader(
    private val context: Context,
    private val appId: String,
    private val exceptionLogger: Logger
) {
    /**
     * For example, appId x.y yields x.y.provider; it must match the app's declared FileProvider
     * authority for the camera to write into cameraFile.
     */
    private val fileProviderAuthority
        get() = "$appId.provider"

    var isPickerStarted = false
        private set
    var isNoData = false
        private set

    private var pickedUri: Uri? = null
    /** Path of the temporary image file created for the camera */
    var filePath: String? = null
        private set

    private var cameraFile: File? = null

    /** Whether the last picker started was the camera (false: the gallery). */
    var pictureWithCamera = false
        private set

    fun reset() {
        isPickerStarted = false
        pickedUri = null
        cameraFile = null
        filePath = null
    }

    fun createUploadIntent(uploadAction: PhotoSource): Intent? {
        // A temp file is created for both sources. If creation throws FileExistsException, the
        // error is only logged and cameraFile keeps its earlier value, which is null after reset.
        try {
            cameraFile = FileUtils.createTempImageFile(context)
            filePath = cameraFile?.path
        } catch (e: FileUtils.FileExistsException) {
            Timber.d(e)
        }

        pictureWithCamera = uploadAction == PhotoSource.CAMERA
        return when (uploadAction) {
            // Yields null when no temp file exists, so callers must handle a missing intent.
            PhotoSource.CAMERA -> cameraFile?.let { file ->
                DocumentIntents.createImageCaptureIntent(context, file, fileProviderAuthority)
            }

            PhotoSource.GALLERY -> DocumentIntents.createOpenDocumentIntent()
        }.exhaustive
    }

    fun onPickerResult(it: Intent?) {
        // A null Intent, or one without a data URI, sets isNoData and leaves pickedUri null.
        isPickerStarted = true
        isNoData = (it == null || it.data == null)
        pickedUri = it?.data
    }

    fun onError(t: Throwable) {
        exceptionLogger.logWithMessage(t)
        // Cancellations are logged but keep the current state; any other error clears it through
        // reset.
        if (t is CancellationException) return

        reset()
    }

    @Throws(FileNotFoundException::class)
    fun resolveFile(filePath: String): File? {
        val uri = pickedUri

        // With a picked URI, its content is compressed into filePath. Without one, as after a
        // result with no data, the file already at filePath is compressed instead.
        val compressedFile = uri?.let {
            ImageCompressor.compressUriToPath(context.contentResolver, filePath, it, 5000000, 90)
        } ?: ImageCompressor.compressFilePath(filePath, 5000000, 90)

        return compressedFile
    }

    companion object
}
