/*
 * Epoxy model for a "see more" tile: binding shows the selection's label as the title and sends
 * taps to onClicked with that selection.
 */
package casino.epoxy

import app.casino.binding.SeeMoreBinding
import casino.resources.LayoutKeys
import com.jaldavex.casino.domain.model.Selection
import com.jaldavex.epoxy.ViewBindingKotlinModel

data class SeeMoreItemEpoxy(
    val selection: Selection,
    val onClicked: (Selection) -> Unit
) : ViewBindingKotlinModel<SeeMoreBinding>(LayoutKeys.seeMore) {

    override fun SeeMoreBinding.bindViewBinding() = with(this) {
        rootLayout.setTitle(selection.label)
        rootLayout.setOnClickListener { onClicked(selection) }
    }
}
