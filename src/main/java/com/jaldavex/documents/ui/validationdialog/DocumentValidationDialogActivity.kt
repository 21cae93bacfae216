/*
 * Shows a full-screen dialog that previews a captured document image so the user can accept it or
 * take it again. A caller builds the launch intent with newIntent, which packs the file path,
 * document type, side and a has-next flag. onCreate reads those extras lazily, fills the title,
 * side chip and description, sets the two action buttons and loads the image from the path. Either
 * button returns the same path to the caller, with result code 1 for "upload again" or 2 for
 * "upload", and then finishes with the exit transition.
 */
package com.jaldavex.documents.ui.validationdialog

import android.view.View
import message.MessageType
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.jaldavex.documents.domain.DocumentType
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.sdk.dialogs.AnimatedFullscreenDialogActivity
import com.jaldavex.sdk.extension.makeGone
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import documents.R
import app.identity.verification.IdentityFace

class DocumentValidationDialogActivity : AnimatedFullscreenDialogActivity() {

    /**
     * The base dialog takes its content layout from this getter, which returns whatever themeResId
     * holds when it is read.
     */
    override val contentLayoutRes: Int
        get() = themeResId

    private var themeResId = R.layout.activity_document_validation_dialog
    /**
     * These lazy delegates read the launch intent on first access, which happens in onCreate.
     * documentType and filePath fail if their extra is missing, and documentSide fails if its
     * extra is absent or of another type; newIntent always sets all of them.
     */
    private val documentType: DocumentType by lazy { intent.getParcelableExtra(FRAGMENT_ARG_DOCUMENT_TYPE)!! }
    private val documentSide: IdentityFace by lazy { intent.getSerializableExtra(FRAGMENT_ARG_DOCUMENT_SIDE) as IdentityFace }
    private val filePath: String by lazy { intent.getStringExtra(FRAGMENT_ARG_FILE_PATH)!! }
    /**
     * When the extra is absent, hasNext defaults to true, so the dialog shows the side label and
     * the "upload and next" button.
     */
    private val hasNext: Boolean by lazy { intent.getBooleanExtra(FRAGMENT_ARG_HAS_NEXT, true) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The chip is hidden and the title is the bare name only for a front side with no further
        // step. Every other case shows the side, including a front side with hasNext true.
        if (documentSide == IdentityFace.RECTO && !hasNext) {
            findViewById<TextView>(R.id.document_validation_chip).makeGone()
            findViewById<TextView>(R.id.dialog_docs_txt).text = documentType.name
        } else {
            val side = getString(
                when (documentSide) {
                    IdentityFace.RECTO -> R.string.docs_side_front
                    IdentityFace.VERSO -> R.string.docs_side_back
                }
            )

            findViewById<TextView>(R.id.document_validation_chip).text = side
            // Positional arguments produce "<name> (<side>)". For example, VERSO gives the type
            // name followed by the back-side label in parentheses.
            findViewById<TextView>(R.id.dialog_docs_txt).text =
                String.format("%1\$s (%2\$s)", documentType.name, side)
        }

        findViewById<TextView>(R.id.dialog_docs_txt_informations).text = getString(
            when (documentType.id) {
                DocumentUploadType.BANK -> R.string.apps_docs_upload_validation_description_bank
                else -> R.string.apps_docs_upload_validation_description
            }
        )

        // Configure Actions
        actionLayout.apply {
            applyWidthFormat(MessageType.FIFTY_FIFTY)
            negativeTextStr = getString(R.string.apps_landing_lbl_upload_again)
            // The positive label depends only on hasNext, not on the side.
            positiveTextStr = getString(if (hasNext) R.string.apps_landing_lbl_upload_and_next else R.string.apps_docs_upload_and_finish)
            onNegativeClickListener = View.OnClickListener {
                // Both buttons put the path under the same key, so the caller tells them apart
                // only by the result code.
                setResult(RESULT_CODE_REUPLOAD, Intent().putExtra(RESULT_ARG_FILE_PATH, filePath))
                finishAfterTransition()
            }
            onPositiveClickListener = View.OnClickListener {
                setResult(RESULT_CODE_UPLOAD, Intent().putExtra(RESULT_ARG_FILE_PATH, filePath))
                finishAfterTransition()
            }
        }

        // Display Image; the timestamp signature keeps Glide from reusing a cached image for the same path
        Glide.with(this@DocumentValidationDialogActivity)
            .load(filePath)
            .apply(
                RequestOptions()
                    .signature(ObjectKey(System.currentTimeMillis().toString()))
            )
            .into(findViewById<ImageView>(R.id.dialog_docs_img))
    }

    companion object IntentBuilder {
        private const val FRAGMENT_ARG_FILE_PATH = "FilePath"
        private const val FRAGMENT_ARG_DOCUMENT_TYPE = "DocumentName"
        private const val FRAGMENT_ARG_DOCUMENT_SIDE = "DocumentSide"
        private const val FRAGMENT_ARG_HAS_NEXT = "HasNext"
        private const val RESULT_ARG_FILE_PATH = "ReturnFilePath"
        private const val RESULT_CODE_REUPLOAD = 1
        private const val RESULT_CODE_UPLOAD = 2

        /**
         * The document type goes into the extras as a Parcelable and the side as a Serializable,
         * matching how the activity's delegates read them back.
         */
        fun newIntent(context: Context, filePath: String, documentType: DocumentType, documentValidationSide: IdentityFace, hasNext: Boolean): Intent {
            val intent = Intent(context, DocumentValidationDialogActivity::class.java)
            intent.putExtra(FRAGMENT_ARG_FILE_PATH, filePath)
            intent.putExtra(FRAGMENT_ARG_DOCUMENT_TYPE, documentType)
            intent.putExtra(FRAGMENT_ARG_DOCUMENT_SIDE, documentValidationSide)
            intent.putExtra(FRAGMENT_ARG_HAS_NEXT, hasNext)
            return intent
        }
    }
}
