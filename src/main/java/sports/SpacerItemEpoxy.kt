/*
 * A stateless row model whose binding sets nothing, so its layout alone decides its look.
 */
package sports

import app.binding.LinearRowBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import app.resources.LayoutRes

object SpacerItemEpoxy : ViewBindingKotlinModel<LinearRowBinding>(LayoutRes.item_linear_row) {
    override fun LinearRowBinding.bindViewBinding() {
    }
}
