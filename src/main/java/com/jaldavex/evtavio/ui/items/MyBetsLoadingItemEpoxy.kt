/*
 * A single shared model that inflates the shimmer loading layout and binds nothing; the list
 * controller adds it for its loading rows.
 */
package com.jaldavex.evtavio.ui.items

import app.ui.binding4.ShimmerCardBinding
import betting.live.R
import com.jaldavex.epoxy.ViewBindingKotlinModel

object MyBetsLoadingItemEpoxy : ViewBindingKotlinModel<ShimmerCardBinding>(R.layout.evtavio_loading_item) {
    override fun ShimmerCardBinding.bindViewBinding() = Unit
}
