/*
 * Sets the view's viewModel field to the given presenter, unchecked.
 */
package com.jaldavex.mission.ui.banners;

public final class MissionBannerBinder {
    public static void injectPresenter(MissionBannerView instance, MissionBannerViewModel presenter) {
        instance.viewModel = (presenter);
    }
}
