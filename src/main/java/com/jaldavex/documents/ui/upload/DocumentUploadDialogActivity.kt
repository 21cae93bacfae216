/*
 * Uploads one document as soon as the dialog opens and shows the result in three states:
 * uploading, success and failure. The document, its type and an optional regulation token come
 * from intent extras written by `newIntent`, and the injected `documentViewModel` does the upload.
 * The result arrives on the main thread and picks the success or failure state. Failure offers
 * retry, which runs the same upload again, and cancel. Success offers a single done button. A
 * lazily built animator spins the status icon while the upload runs and is stopped by either end
 * state.
 */
package com.jaldavex.documents.ui.upload

import android.view.View
import message.MessageType
import tracking.documents.DocumentUploadTracker
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.jaldavex.documents.R
import com.jaldavex.documents.domain.DocumentUploadModel
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.user.UserSessionManager
import app.documents.picture.DocumentUploadViewModel
import app.identity.verification.UploadResult as DocumentUploadStatus
import app.identity.verification.OcrStatus
import documentupload.DocumentUploadException as UploadFailedException
import documents2.getDocumentsInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

internal class DocumentUploadDialogActivity : AnimatedResizeDialogActivity() {

    @LayoutRes
    override val contentLayoutRes = R.layout.layout_upload_document_dialog

    /**
     * Read on first access. It throws if the extra is missing.
     */
    private val document by lazy {
        intent.getParcelableExtra<DocumentUploadModel>(EXTRA_DOCUMENTS)!!
    }

    private val documentType by lazy {
        // The cast throws if the extra is missing or has another type.
        intent.getSerializableExtra(EXTRA_DOCUMENT_TYPE) as DocumentUploadType
    }

    /**
     * May be null, since `newIntent` accepts a null token.
     */
    private val regulationToken by lazy {
        intent.getStringExtra(EXTRA_REGULATION_TOKEN)
    }

    @Inject
    lateinit var documentViewModel: DocumentUploadViewModel

    @Inject
    lateinit var userManager: UserSessionManager

    @Inject
    lateinit var analyticsManager: DocumentUploadTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDocumentsInjector().inject(this)

        actionLayout.applyWidthFormat(MessageType.ONLY_POSITIVE)

        uploadDocuments()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackOpenScreen("MyAccount/Documents/Send")
    }

    /**
     * Built on first use in `showUploadingState`. One turn takes 3000 ms, which is 120 degrees per
     * second, and it restarts from 0 without end until cancelled.
     */
    private val rotateAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(uploadImage, "rotation", 0f, 360f).apply {
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 3000 // in milliseconds
        }
    }

    private fun uploadDocuments() {
        // Each call, including each retry, makes a new subscription that is disposed when the
        // activity is destroyed, so no callback touches views after that. The emitted value is
        // taken apart into the upload result and the OCR status.
        documentViewModel.uploadDocument(documentType, document, regulationToken)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(com.trello.rxlifecycle3.RxLifecycle.bindUntilEvent(lifecycle(), com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
            .subscribe(
                { (result, ocrStatus) -> onUploadSuccess(result, ocrStatus) },
                ::onUploadError
            ).discardDisposable()
        // This runs after `subscribe`, yet still comes before any result handler.
        // `observeOn(mainThread())` posts the callbacks to the main thread, so they run after this
        // method returns.
        showUploadingState()
    }

    private fun onUploadSuccess(result: DocumentUploadStatus, ocrStatus: OcrStatus) {
        // Any result other than `OK` is shown as a failure. Analytics are recorded only for a
        // successful upload, together with its OCR status.
        if (result == DocumentUploadStatus.OK) {
            analyticsManager.trackUploadResult(documentType, ocrStatus)
            showSuccessState()
        } else {
            showFailState()
        }
    }

    private fun onUploadError(throwable: Throwable) {
        // The logged error wraps the cause together with whether a user is logged in.
        timber.log.Timber.e(UploadFailedException(throwable, userManager.isUserLogged))
        showFailState()
    }

    private fun showUploadingState() {
        uploadTextMessage.setText(R.string.documents_upload_txt_wait)
        uploadImage.setImageResource(R.drawable.ic_timer_64dp)
        resultTextMessage.makeGone()
        actionLayout.makeGone()
        // The timer icon and hidden buttons reset the screen left by a failure, so retry starts
        // from the waiting look.
        rotateAnimator.start()
    }

    private fun showSuccessState() {
        rotateAnimator.cancel()
        uploadTextMessage.setText(R.string.documents_upload_txt_success)
        // The spinning icon is hidden and the separate done icon is shown in its place.
        uploadImage.makeGone()
        doneImage.makeVisible()
        resultTextMessage.makeVisible()
        actionLayout.run {
            applyWidthFormat(MessageType.ONLY_POSITIVE)
            positiveTextStr = getString(R.string.common_done)
            // Success shows only the positive button, so the cancel handler left over from a
            // failed attempt is cleared.
            onNegativeClickListener = null
            onPositiveClickListener = View.OnClickListener { onDoneClicked() }
            makeVisible()
        }
    }

    private fun showFailState() {
        rotateAnimator.cancel()
        uploadTextMessage.setText(R.string.documents_upload_txt_fail)
        // Cancelling leaves the icon at whatever angle it had reached, so the angle is reset
        // before the warning icon is shown.
        uploadImage.rotation = 0f
        uploadImage.setImageResource(R.drawable.ic_warning_64dp)
        resultTextMessage.makeGone()
        actionLayout.run {
            // Failure shows two buttons of equal width: cancel and retry.
            applyWidthFormat(MessageType.FIFTY_FIFTY)
            negativeTextStr = getString(R.string.common_cancel)
            positiveTextStr = getString(R.string.common_retry)
            onPositiveClickListener = View.OnClickListener { onRetryClicked() }
            onNegativeClickListener = View.OnClickListener { onCancelClicked() }
            makeVisible()
        }
    }

    private val withCamera by lazy { intent.getBooleanExtra(EXTRA_WITH_CAMERA, false) }

    /**
     * These views are looked up again on every access instead of being stored.
     */
    private val uploadTextMessage: TextView
        get() = findViewById(R.id.document_upload_title)

    private val uploadImage: ImageView
        get() = findViewById(R.id.document_upload_image_status)

    private val doneImage: ImageView
        get() = findViewById(R.id.document_upload_image_status_cloud)

    private val resultTextMessage: TextView
        get() = findViewById(R.id.document_upload_text)

    /**
     * Retry uses the same extras and view model as the first attempt.
     */
    private fun onRetryClicked() = uploadDocuments()
    private fun onCancelClicked() = finishWithResult()

    private fun onDoneClicked() {
        setResult(2)
        // The dialog closes with its exit transition and reports result code 2 to the caller.
        finishAfterTransition()
    }

    companion object {
        private const val EXTRA_DOCUMENTS = "Documents"
        private const val EXTRA_DOCUMENT_TYPE = "DocumentType"
        private const val EXTRA_REGULATION_TOKEN = "RegulationToken"
        private const val EXTRA_WITH_CAMERA = "WithCamera"

        /**
         * Builds the intent this activity reads its extras from. `document` and
         * `documentUploadType` must be set because the lazy readers above fail without them.
         */
        fun newIntent(
            context: Context,
            documentUploadType: DocumentUploadType,
            regulationToken: String?,
            document: DocumentUploadModel,
            withCamera: Boolean,
        ) = Intent(context, DocumentUploadDialogActivity::class.java).apply {
            putExtra(EXTRA_DOCUMENT_TYPE, documentUploadType)
            putExtra(EXTRA_REGULATION_TOKEN, regulationToken)
            putExtra(EXTRA_DOCUMENTS, document)
            putExtra(EXTRA_WITH_CAMERA, withCamera)
        }
    }
}
