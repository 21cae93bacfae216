/*
 * Binds a SportsListItem.SubSectionItem to a text row: the label text, two visibility flags, and a
 * click that passes the item's metadata to onClick.
 */
package sports

import android.view.View
import app.binding.TextRowBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.offer.ui.sports.ItemMetadata
import com.jaldavex.offer.ui.sports.SportsListItem
import com.jaldavex.sdk.extension.setVisible
import app.resources.LayoutRes

data class SubSectionItemEpoxy(
    private val viewState: SportsListItem.SubSectionItem,
    private val onClick: (ItemMetadata) -> Unit,
) : ViewBindingKotlinModel<TextRowBinding>(LayoutRes.item_text_row) {

    override fun TextRowBinding.bindViewBinding() {
        label.text = viewState.text
        badge.setVisible(viewState.topSeparatorVisible)
        divider.setVisible(viewState.bottomSeparatorVisible)
        // The listener is attached again on every bind, so a reused view reports this model's
        // metadata, not an earlier one's.
        root.setOnClickListener(::onItemClick)
    }

    private fun onItemClick(view: View) {
        onClick(viewState.metadata)
    }
}
