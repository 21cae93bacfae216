/*
 * Stores the presenter in a ValnofenBannerView's viewModel field, without a null check.
 */
package com.jaldavex.mission.ui.banners.safebets;

public final class SafeBetBannerBinder {
    public static void injectPresenter(ValnofenBannerView instance, SafeBetViewModel presenter) {
        instance.viewModel = (presenter);
    }
}
