/*
 * Binds like its parent model, then pads 12 dp left and 2 dp right, with no item spacing.
 */
package com.jaldavex.match.ui.market.items

import com.airbnb.epoxy.Carousel

class MarketCarouselModel : HotBetsCarouselModel() {
    override fun bind(carousel: MarketCarouselView) {
        super.bind(carousel)
        carousel.setPadding(Carousel.Padding.dp(12, 0, 2, 0, 0))
    }
}
