/*
 * Epoxy model that binds a welcome-offer banner, rendering the given view state and sending any
 * tap on the whole banner to the supplied callback.
 */
package com.jaldavex.offer.ui.popular.banner

import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.register.WelcomeOfferBannerViewState
import app.binding.BonusBannerBinding
import app.resources.LayoutRes

internal data class BonusBannerViewItemEpoxy(
    private val viewState: WelcomeOfferBannerViewState,
    private val onBonusBannerClick: () -> Unit
) : ViewBindingKotlinModel<BonusBannerBinding>(LayoutRes.BONUS_BANNER) {

    override fun BonusBannerBinding.bindViewBinding() {
        // Data class equality includes this lambda, so a new lambda instance makes an otherwise
        // identical model unequal.
        root.setOnClickListener { onBonusBannerClick() }
        root.setViewState(viewState)
    }
}
