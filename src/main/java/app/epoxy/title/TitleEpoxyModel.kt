/*
 * Epoxy model that sets its title string as the text of the binding's root view and always spans
 * every column of the grid.
 */
package app.epoxy.title

import app.casino.binding.TextViewBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import resources.LayoutIds

class TitleEpoxyModel(
    private val title: String
) : ViewBindingKotlinModel<TextViewBinding>(LayoutIds.titleItem) {
    override fun TextViewBinding.bind() {
        rootLayout.text = title
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount
}
