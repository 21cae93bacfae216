/*
 * Assigns the presenter to the challenge view's viewModel field, unchecked.
 */
package com.jaldavex.mission.ui.banners.challenges;

public final class ChallengeBannerBinder {
    public static void injectPresenter(ChallengeBannerView instance, ChallengeViewModel presenter) {
        instance.viewModel = (presenter);
    }
}
