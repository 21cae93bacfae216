/*
 * Shows the review state of one uploaded document, or of the address activation code, as a title,
 * subtitle, colored status label, optional processing date and status icon, all inflated from one
 * layout into this view. bind fills these from a Document and a DateFormatter;
 * setActivationCodeStatus fills the same children from a VerificationStatus instead. Both share
 * getDocumentTitle, and the status helpers map DocumentStatus values onto the waiting, validated
 * and declined icon and label.
 */
package com.jaldavex.documents.ui.home.tiles.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.DateFormatter
import app.identity.verification.DocumentSide
import app.identity.verification.DocumentStatus
import app.identity.verification.VerificationStatus
import app.res2.DefaultValues
import app.res2.DocumentIcons
import app.res2.LayoutRes
import app.res2.LayoutRes2
import res.TextColors
import com.jaldavex.documents.domain.Document
import com.jaldavex.documents.domain.DocumentUploadType
import com.jaldavex.sdk.extension.getColor
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible
import java.util.Locale

class DocumentStatusItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes2.documentStatusItem, this, true)
    }

    /**
     * Without a type id the caller's default title is returned as is; any unrecognised id falls
     * back to the generic other-document string.
     */
    private fun getDocumentTitle(
        context: Context, documentTypeId: String?, side: DocumentSide?, defaultTitle: String?
    ): String? {
        if (documentTypeId == null) return defaultTitle
        val title = context.getString(
            when (documentTypeId) {
                DocumentUploadType.CITIZEN_CARD.id -> DefaultValues.docsNameCitizenCard
                DocumentUploadType.IDENTITY_CARD.id -> DefaultValues.docsNameIdCard
                DocumentUploadType.PASSPORT.id -> DefaultValues.docsNamePassport
                DocumentUploadType.RESIDENT_CARD.id -> DefaultValues.docsNameResidencePermit
                DocumentUploadType.DRIVING_LICENCE.id -> DefaultValues.docsNameDriversLicense
                DocumentUploadType.BANK.id -> DefaultValues.docsUploadBankDocument
                DocumentUploadType.IDENTITY.id -> DefaultValues.docsUploadId
                DocumentUploadType.ADDRESS.id -> DefaultValues.docsProofOfAddress
                else -> DefaultValues.documentsStatusOther
            }
        )
        // Two-sided documents get the side appended when it is known
        if (DocumentUploadType.hasTwoSidesById(documentTypeId).isTrue()) {
            // Only types that hasTwoSidesById reports as two-sided get a suffix, and only for a
            // front or back side; for example a two-sided type with SIDE_BACK yields "<type name>
            // - <back label>", while a null side returns the plain name.
            val sideString = when (side) {
                DocumentSide.SIDE_FRONT -> context.getString(DefaultValues.docsSideFront)
                DocumentSide.SIDE_BACK -> context.getString(DefaultValues.docsSideBack)
                else -> return title
            }
            return "$title - $sideString"
        }
        return title
    }

    private fun getStatusIcon(status: DocumentStatus): Int {
        return when (status) {
            // Undefined, pending and processing all count as waiting. The when has no else branch,
            // so a new DocumentStatus constant will not compile until it is mapped here and in
            // getStatusLabel.
            DocumentStatus.STATUS_UNDEFINED, DocumentStatus.STATUS_PENDING, DocumentStatus.STATUS_PROCESSING -> DocumentIcons.pending
            DocumentStatus.STATUS_VALIDATED -> DocumentIcons.validated
            DocumentStatus.STATUS_DECLINED -> DocumentIcons.declined
        }
    }

    private fun getStatusLabel(context: Context, status: DocumentStatus): String {
        return when (status) {
            DocumentStatus.STATUS_UNDEFINED, DocumentStatus.STATUS_PENDING, DocumentStatus.STATUS_PROCESSING -> context.getString(
                DefaultValues.docsDocumentStatusWaiting
            )
            DocumentStatus.STATUS_VALIDATED -> context.getString(DefaultValues.docsDocumentStatusValid)
            DocumentStatus.STATUS_DECLINED -> context.getString(DefaultValues.docsDocumentStatusRefused)
        }
    }

    fun bind(document: Document, dateHelper: DateFormatter) {
        // The upload date goes from an ISO string through parseIsoDate to a long display form and
        // is appended after the upload-date label with one space.
        val dateUpload =
            dateHelper.formatDateLong(dateHelper.parseIsoDate(document.dateUpload))
        val caption = resources.getString(DefaultValues.docsDocumentUploadDate) + " ${dateUpload}"
        val dateTreatment =
            dateHelper.formatDateLong(dateHelper.parseIsoDate(document.dateTraitement))
        val color = when (document.status) {
            DocumentStatus.STATUS_VALIDATED -> TextColors.validated
            DocumentStatus.STATUS_DECLINED -> TextColors.declined
            else -> TextColors.waiting
        }
        // The type id is turned into a string to be matched against DocumentUploadType ids; the
        // document's original file name is the fallback when it has no type id.
        findViewById<TextView>(LayoutRes.itemDocumentStatusTitle).text = getDocumentTitle(
            context, document.documentTypeId?.toString(), document.side, document.originalName
        )
        findViewById<TextView>(LayoutRes.itemDocumentStatusSubtitle).text = caption
        findViewById<TextView>(LayoutRes.itemDocumentStatusLabel).apply {
            setTextColor(context.getColor(color))
            text = getStatusLabel(context, document.status).uppercase(Locale.getDefault())
        }
        // The processing date is shown only when formatting yields a value; when it is null the
        // date view keeps whatever visibility it already had.
        dateTreatment?.let {
            findViewById<TextView>(LayoutRes.itemDocumentStatusDate).apply {
                makeVisible()
                text = it
            }
        }
        findViewById<ImageView>(LayoutRes.itemDocumentStatusIcon).setImageResource(
            getStatusIcon(document.status)
        )
    }

    /**
     * Reuses the document row layout for the activation code: the title is the proof-of-address
     * name with the front side, and any status other than VALIDATED is shown with the waiting
     * color, label and icon.
     */
    fun setActivationCodeStatus(status: VerificationStatus) {
        findViewById<TextView>(LayoutRes.itemDocumentStatusTitle).text = getDocumentTitle(
            context, DocumentUploadType.ADDRESS.id, DocumentSide.SIDE_FRONT, ""
        )
        findViewById<TextView>(LayoutRes.itemDocumentStatusSubtitle).apply {
            // The requested-code subtitle is set every time but visible only while the status is
            // REQUESTED.
            setVisible(status == VerificationStatus.REQUESTED)
            text = resources.getString(DefaultValues.docsActivationCodeRequested)
        }
        val color = if (status == VerificationStatus.VALIDATED) TextColors.validated else TextColors.waiting
        findViewById<TextView>(LayoutRes.itemDocumentStatusLabel).apply {
            setTextColor(context.getColor(color))
            text = resources.getString(
                if (status == VerificationStatus.VALIDATED) DefaultValues.docsDocumentStatusValid
                else DefaultValues.docsDocumentStatusWaiting
            ).uppercase(Locale.getDefault())
        }
        findViewById<ImageView>(LayoutRes.itemDocumentStatusIcon).apply {
            setImageResource(
                if (status == VerificationStatus.VALIDATED) DocumentIcons.validated
                else DocumentIcons.pending
            )
        }
    }

}
