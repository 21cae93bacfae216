/*
 * Base activity that captures document pictures one side at a time until a document can be
 * uploaded. openDocumentProvider records the type, a fresh validation model and the action, then
 * starts the camera (after its permission) or a document picker. onActivityResult only records the
 * outcome; onPostResume compresses the picture on an io thread and opens a validation dialog.
 * Confirming adds the file to the model and either captures the next side or opens the upload
 * dialog; retaking deletes the file and captures again. The pending picture, type, model and
 * action are kept across recreation through the saved instance state.
 */
package app.documents.picture

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.CallSuper
import logging.DebugLog
import app.documents.picture.DocumentPictureActivity.UploadAction.CAMERA
import app.documents.picture.DocumentPictureActivity.UploadAction.GALLERY
import app.format.FileUtils
import app.format.PermissionUtils
import app.identity.verification.toDocumentUploadModel
import app.image.DocumentIntents
import app.image.ImageCompressor
import app.logging2.Logger
import regulation.RegulationTokenManager
import app.ui.AccountNavigator
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentValidationModel
import com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity
import com.jaldavex.documents.ui.validationdialog.DocumentValidationDialogActivity
import com.jaldavex.documents.widget.selector.DocumentBottomSheet
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.ToolbarHost
import documents.DocumentUploadOptions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject

abstract class DocumentPictureActivity :
    LocaleWrappingActivity(),
    ToolbarHost {
    @Inject lateinit var documentsNavigator: AccountNavigator
    @Inject lateinit var uploadViewModel: DocumentUploadViewModel
    @Inject lateinit var regulationBehavior: DocumentUploadOptions
    @Inject lateinit var regulationTokenManager: RegulationTokenManager
    @Inject lateinit var exceptionLogger: Logger
    /**
     * Set by subclasses; showDocumentSelector does nothing while it is null.
     */
    var documentSelector: DocumentBottomSheet? = null

    var documentType: DocumentType? = null
    /**
     * Collects confirmed file paths per side; it is null before a flow starts and after
     * resetUploadState or clearValidationFiles.
     */
    private var validationModel: DocumentValidationModel? = null

    private var file: File? = null
    /**
     * Destination of the current temp image; onPostResume skips processing without it. Only this
     * path, not file, is saved across recreation.
     */
    private var filePath: String? = null
    private var data: Uri? = null
    /**
     * True when a successful provider result carried no Uri; this is forwarded to the upload
     * dialog.
     */
    private var dataMissing = false
    /**
     * Set by a successful provider result and cleared once the picture reaches the validation
     * dialog, so each result is processed once.
     */
    private var hasData = false
    private var userToken: String? = null
    private var action = CAMERA

    /**
     * Every failure is logged, but a CancellationException keeps hasData and filePath, so the next
     * onPostResume tries again.
     */
    private fun handleTransformationError(error: Throwable) {
        exceptionLogger.logWithMessage(error)
        if (error !is CancellationException) {
            clearData()
        }
    }

    protected fun openDocumentProvider(
        type: DocumentType,
        action: UploadAction,
        loaderOnDock: Boolean = false
    ) {
        this.documentType = type
        // Each call builds a new model, so sides confirmed earlier are no longer counted.
        validationModel = DocumentValidationModel(type.id.hasTwoSides)
        this.action = action

        checkPermissionThenLaunch()
    }

    private fun checkPermissionThenLaunch() {
        when (action) {
            // When requestPermissions returns false, launching waits for
            // onRequestPermissionsResult to see every permission granted.
            CAMERA -> if (!PermissionUtils.requestPermissions(this, REQUEST_CAMERA_PERMISSION, Manifest.permission.CAMERA)) {
                return
            }
            GALLERY -> {
                // Nothing to do
            }
        }

        launchCaptureIntent()
    }

    /**
     * Forgets the document, its pictures and any pending result before a new upload starts.
     */
    protected fun resetUploadState() {
        clearData()
        validationModel = null
        documentType = null
    }

    protected fun showDocumentSelector() {
        documentSelector?.showFromActivity(this, DOCUMENT_SELECTOR_TAG)
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            DOCUMENT_PROVIDER_REQUEST_CODE -> {
                // Only a successful result makes onPostResume act; a cancelled provider leaves the
                // state as it was.
                if (resultCode == RESULT_OK) {
                    hasData = true
                    dataMissing = data?.data == null
                    this.data = data?.data
                }
            }

            DOCUMENT_PICTURE_VALIDATION_DIALOG -> {
                // The dialog sends the picture path back under ReturnFilePath; a result without it
                // is ignored.
                val filePath = data?.extras?.getString("ReturnFilePath")
                if (filePath != null) {
                    when (resultCode) {
                        RESULT_RETAKE_PICTURE -> discardFileAndRetry(filePath)
                        RESULT_CONFIRM_PICTURE -> applyPickedPath(filePath)
                    }
                }
            }

            DOCUMENT_UPLOAD_DIALOG -> {
                if (resultCode == RESULT_PICTURES_NOT_NEEDED) {
                    clearValidationFiles()
                }
            }
        }
    }

    @CallSuper
    protected open fun clearValidationFiles() {
        // A one-sided document has no back side's file (null): only the files taken are deleted.
        validationModel?.files?.filterNotNull()?.forEach {
            FileUtils.deleteTempFile(File(it))
        }
        validationModel = null
    }

    /**
     * Retrieves the file from the previously held Uri on an I/O thread, then launches
     * the validation dialog for that file.
     */
    override fun onPostResume() {
        super.onPostResume()
        if (hasData) {
            filePath?.let { filePath ->
                Single.just(filePath)
                    .observeOn(Schedulers.io())
                    .map { retrieveFile(it, data) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(
                        {
                            launchValidationDialog(it.absolutePath)
                            // Clearing after the launch stops the same picture from being
                            // processed on the next resume; the temp file itself stays for the
                            // dialog.
                            clearData()
                        },
                        ::handleTransformationError
                    )
                    .discardDisposable()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read only from the launching intent, so it is not written to the saved state.
        userToken = intent.extras?.getString(USER_TOKEN, null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION -> {
                // If any permission is denied, nothing is launched or reported.
                if (PermissionUtils.allGranted(grantResults)) {
                    launchCaptureIntent()
                }
            }
        }
    }

    companion object {
        private const val REQUEST_CAMERA_PERMISSION = 0
        private const val DOCUMENT_PICTURE_VALIDATION_DIALOG = 12
        private const val DOCUMENT_UPLOAD_DIALOG = 11
        private const val DOCUMENT_SELECTOR_TAG = "DocumentBottomSheetDialog"
        private const val DOCUMENT_PROVIDER_REQUEST_CODE = 10
        /**
         * Both PICTURES_NOT_NEEDED and CONFIRM_PICTURE equal 2; onActivityResult keeps them apart
         * by checking the request code first.
         */
        private const val RESULT_PICTURES_NOT_NEEDED = 2
        private const val RESULT_RETAKE_PICTURE = 1
        private const val RESULT_CONFIRM_PICTURE = 2
        private const val USER_TOKEN = "USER_TOKEN"
        /**
         * Limits handed to ImageCompressor for every picture.
         */
        private const val MAX_FILE_LENGTH = 5000000
        private const val QUALITY_LIMIT = 90
        private const val HAS_DATA_KEY = "hasDataSaveKey"
        private const val FILE_KEY = "fileSaveKey"
        private const val DATA_KEY = "dataSaveKey"
        private const val DOCUMENT_TYPE_KEY = "documentTypeSaveKey"
        private const val DOCUMENT_KEY = "documentUploadSaveKey"
        private const val ACTION_KEY = "uploadAction"
    }

    private fun discardFileAndRetry(filePath: String) {
        // The rejected picture is deleted before a new temp file is made for the retry.
        FileUtils.deleteTempFile(File(filePath))
        checkPermissionThenLaunch()
    }

    private fun launchCaptureIntent() {
        try {
            // Each launch makes a new temp file. If this throws FileExistsException, the previous
            // file and path stay, and a camera launch with a null file starts nothing.
            file = FileUtils.createTempImageFile(this)
            filePath = file?.path
        } catch (e: FileUtils.FileExistsException) {
            DebugLog.d(e)
        }

        val intent: Intent? = when (action) {
            CAMERA -> {
                file?.let {
                    DocumentIntents.createImageCaptureIntent(
                        this, it, uploadViewModel.fileProviderAuthority
                    )
                }
            }
            GALLERY -> {
                // The picker needs no file of its own; the picked Uri is later compressed into
                // filePath.
                DocumentIntents.createOpenDocumentIntent()
            }
        }

        intent?.let {
            startActivityForResult(it, DOCUMENT_PROVIDER_REQUEST_CODE)
        }
    }

    private fun launchUploadDialog() {
        val documentType = documentType ?: return
        val validationModel = validationModel ?: return
        val document = validationModel.toDocumentUploadModel() ?: return

        startActivityForResult(
            DocumentUploadDialogActivity.newIntent(
                this, documentType.id, userToken, document, dataMissing
            ),
            DOCUMENT_UPLOAD_DIALOG
        )
    }

    private fun applyPickedPath(filePath: String) {
        validationModel?.apply {
            // For a two-sided type, the first confirmed path leaves the model incomplete, so
            // capture starts again for the next side; the second completes it and opens the upload
            // dialog. A null model makes this a no-op.
            addFile(filePath)
            if (isComplete()) {
                launchUploadDialog()
            } else {
                checkPermissionThenLaunch()
            }
        }
    }

    /**
     * Spawns a dialog to ask the user to confirm the given picture
     *
     * @param filePath the path picture that needs to be validated
     */
    private fun launchValidationDialog(filePath: String) {
        // Starts nothing unless both the document type and the validation model are set.
        documentType?.let { type ->
            validationModel?.let { validationModel ->
                startActivityForResult(
                    DocumentValidationDialogActivity.newIntent(
                        this,
                        filePath,
                        type,
                        validationModel.getNextSide(),
                        validationModel.isRectoMissing()
                    ),
                    DOCUMENT_PICTURE_VALIDATION_DIALOG
                )
            }
        }
    }

    /**
     * Retrieve temporary file (from Camera or Gallery), and resize it if needed
     *
     * @param filePath Path for result file stored
     * @param data Wrapped intent data that contain picture selection data (for pictures taken from Gallery)
     * @return File compressed result
     */
    private fun retrieveFile(filePath: String, data: Uri?): File {
        // A Uri, when present, is compressed into filePath; with no Uri, or a null result, the
        // file already at filePath is compressed instead.
        val compressedFile =
            data?.let {
                ImageCompressor.compressUriToPath(
                    contentResolver, filePath, it, MAX_FILE_LENGTH, QUALITY_LIMIT
                )
            }
        return compressedFile
            ?: ImageCompressor.compressFilePath(filePath, MAX_FILE_LENGTH, QUALITY_LIMIT)
    }

    /**
     * Drops only the pending result; documentType and validationModel stay for the ongoing flow.
     */
    private fun clearData() {
        hasData = false
        data = null
        file = null
        filePath = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        hasData = savedInstanceState.getBoolean(HAS_DATA_KEY)
        // filePath must come back here, because a provider result can arrive after recreation and
        // onPostResume needs the path.
        filePath = savedInstanceState.getString(FILE_KEY)
        data = savedInstanceState.getParcelable(DATA_KEY)
        documentType = savedInstanceState.getParcelable(DOCUMENT_TYPE_KEY)
        validationModel = savedInstanceState.getParcelable(DOCUMENT_KEY)
        action = savedInstanceState.getSerializable(ACTION_KEY) as UploadAction
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super under the same keys onRestoreInstanceState reads; file is not
        // saved, only its path.
        outState.putBoolean(HAS_DATA_KEY, hasData)
        outState.putString(FILE_KEY, filePath)
        outState.putParcelable(DATA_KEY, data)
        outState.putParcelable(DOCUMENT_TYPE_KEY, documentType)
        outState.putParcelable(DOCUMENT_KEY, validationModel)
        outState.putSerializable(ACTION_KEY, action)

        super.onSaveInstanceState(outState)
    }

    /**
     * Chooses between the camera and the document picker; it is saved as Serializable across
     * recreation.
     */
    enum class UploadAction {
        CAMERA, GALLERY
    }
}
