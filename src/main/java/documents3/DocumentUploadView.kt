/*
 * Shows one selectable document type as a title and icon inflated from a layout into this view.
 * setDocumentType sets the text and selection together, and the setSelected override passes
 * selection on to the icon.
 */
package documents3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res2.R as AppRes
import com.jaldavex.documents.domain.DocumentUploadType

internal class DocumentUploadView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // attachToRoot is true, so the layout's children become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(
            AppRes.layout.document_upload_item_view,
            this,
            true
        )
    }

    fun setDocumentType(value: DocumentUploadType, selected: Boolean) {
        // The when covers every enum constant, so adding a document type breaks the build until it
        // is mapped to a string.
        findViewById<TextView>(AppRes.id.title).setText(
            when (value) {
                DocumentUploadType.CITIZEN_CARD -> AppRes.string.document_upload_type_citizen_card
                DocumentUploadType.IDENTITY_CARD -> AppRes.string.document_upload_type_identity_card
                DocumentUploadType.PASSPORT -> AppRes.string.document_upload_type_passport
                DocumentUploadType.RESIDENT_CARD -> AppRes.string.document_upload_type_resident_card
                DocumentUploadType.DRIVING_LICENCE -> AppRes.string.document_upload_type_driving_licence
                DocumentUploadType.BANK -> AppRes.string.document_upload_type_bank
                DocumentUploadType.IDENTITY -> AppRes.string.document_upload_type_identity
                DocumentUploadType.ADDRESS -> AppRes.string.document_upload_type_address
                DocumentUploadType.OTHER -> AppRes.string.document_upload_type_other
            }
        )
        // Goes through the setSelected override, so the icon's selected state changes too.
        isSelected = selected
    }

    /**
     * Returns the localized text now on screen, so it depends on the last setDocumentType call.
     */
    fun getTitle() =
        findViewById<TextView>(AppRes.id.title).text.toString()

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        findViewById<ImageView>(AppRes.id.icon).isSelected = selected
    }
}
