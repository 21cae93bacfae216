/*
 * A single shared model that inflates the footer placeholder layout and binds nothing; the list
 * controller appends it last under the id footer.
 */
package com.jaldavex.evtavio.ui.items

import app.ui.binding4.MyBetsFooterPlaceholderBinding
import betting.live.R
import com.jaldavex.epoxy.ViewBindingKotlinModel

object MyBetsFooterPlaceholderEpoxy : ViewBindingKotlinModel<MyBetsFooterPlaceholderBinding>(
    R.layout.evtavio_footer_placeholder
) {
    override fun MyBetsFooterPlaceholderBinding.bindViewBinding() = Unit
}
