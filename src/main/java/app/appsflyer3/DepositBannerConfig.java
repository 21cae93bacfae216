/*
 * A shared, eagerly built instance whose depositBannerCta builds a new RoxEvent named
 * first_deposit_banner_cta on each call, passing null and an empty list.
 */
package app.appsflyer3;

import rox.events.RoxEvent;

public final class DepositBannerConfig {
    public static final DepositBannerConfig instance = new DepositBannerConfig();

    private DepositBannerConfig() {
    }

    public final RoxEvent depositBannerCta() {
        return new RoxEvent("first_deposit_banner_cta", null, java.util.Collections.emptyList());
    }

}
