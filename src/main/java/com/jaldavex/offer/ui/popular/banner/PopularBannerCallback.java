/*
 * Callback pair that receives the FreebetBannerCtaItem when a banner is shown and when it is
 * hidden.
 */
package com.jaldavex.offer.ui.popular.banner;

import dradalor.FreebetBannerCtaItem;

public interface PopularBannerCallback {
    void onBannerShown(FreebetBannerCtaItem banner);

    void onBannerHidden(FreebetBannerCtaItem banner);
}
