/*
 * Epoxy model for the placeholder layout, with an empty bind step, so the view keeps its layout as
 * inflated.
 */
package app.epoxy2

import app.ui.R
import app.ui.binding2.SimpleViewBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel

object PlaceholderEpoxyModel : ViewBindingKotlinModel<SimpleViewBinding>(R.layout.view_placeholder) {
    override fun SimpleViewBinding.bindViewBinding() = Unit
}
