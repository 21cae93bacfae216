/*
 * Inflates a proof-of-address tile layout into itself on construction, then binds a
 * proof-of-address upload item. The upload data goes to the upload child view and the address data
 * to the address child view, and each view is looked up by id.
 */
package app.address.mode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.documents.ui.home.DocumentItem
import com.jaldavex.documents.ui.home.tiles.items.DocumentAddressItemView
import com.jaldavex.documents.ui.home.tiles.items.DocumentUploadItemView
import app.res2.LayoutRes
import app.res2.LayoutRes2

class DocumentUploadTileView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(LayoutRes2.view_document_proof_of_address_tile, this, true)
    }

    internal fun bind(data: DocumentItem.UploadItem.DocumentProofOfAddressUploadItemData) {
        with(findViewById<DocumentUploadItemView>(LayoutRes.item_document_proof_of_address_upload)) {
            bind(data.uploadData)
        }
        // Unlike the activation code tile, no visibility is set here, so the address view keeps
        // whatever visibility the layout gives it.
        with(findViewById<DocumentAddressItemView>(LayoutRes.item_document_proof_of_address_address)) {
            bind(data.addressData)
        }
    }
}
