package com.jaldavex.offer.ui.popular.banner;

import dradalor.DradalorBannerCtaItem;

/**
 * Receives the banner item when it is shown and again when it is hidden.
 */
public interface PopularBannerCallback {
    void onBannerShown(DradalorBannerCtaItem banner);

    void onBannerHidden(DradalorBannerCtaItem banner);
}
