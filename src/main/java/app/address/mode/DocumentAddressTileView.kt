/*
 * Inflates a tile layout into itself on construction and fills its two child item views from one
 * activation code status item. The status view receives the activation code status, and the
 * address view has its visibility set from addressVisible before it is bound to the address data.
 */
package app.address.mode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.documents.ui.home.DocumentItem
import com.jaldavex.documents.ui.home.tiles.items.DocumentAddressItemView
import com.jaldavex.documents.ui.home.tiles.items.DocumentStatusItemView
import com.jaldavex.sdk.extension.setVisible
import app.res2.LayoutRes
import app.res2.LayoutRes2

class DocumentAddressTileView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        // Passing true attaches the inflated children to this view, and the findViewById lookups
        // in bind depend on that.
        LayoutInflater.from(context).inflate(LayoutRes2.view_document_activation_code_tile, this, true)
    }

    internal fun bind(data: DocumentItem.StatusItem.DocumentActivationCodeStatusItemData) {
        with(findViewById<DocumentStatusItemView>(LayoutRes.item_document_activation_code_status)) {
            setActivationCodeStatus(data.activationCodeStatus)
        }
        with(findViewById<DocumentAddressItemView>(LayoutRes.item_document_activation_code_address)) {
            setVisible(data.addressVisible)
            bind(data.addressData)
        }
    }
}
