/*
 * Epoxy model for a header label whose text fills the casino_seeMore string resource with the
 * title and item count, and which spans the full grid width.
 */
package casino.epoxy

import app.casino.binding.LabelBinding
import casino.resources.LayoutKeys
import casino.resources.ResourceKeys
import com.jaldavex.epoxy.ViewBindingKotlinModel

data class SelectionHeaderEpoxy(
    val title: String,
    val itemCount: Int
) : ViewBindingKotlinModel<LabelBinding>(LayoutKeys.label) {

    override fun LabelBinding.bindViewBinding() = with(this) {
        rootLayout.text = root.context.resources.getString(
            ResourceKeys.casino_seeMore,
            title,
            itemCount
        )
    }

    /**
     * Takes every span in the row whatever the position, so the header never shares a row with
     * item tiles.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return totalSpanSize
    }
}
