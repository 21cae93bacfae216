/*
 * Sets the three injected dependencies of a CompetitionOutrightFragment, one field per static
 * method, with no state kept between calls.
 */
package com.jaldavex.offer.ui.competition.outrights;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class CompetitionOutrightFragmentInjector {
    public static void injectBackToTop(CompetitionOutrightFragment competitionOutrightFragment, BackToTopManager backToTopManager) {
        competitionOutrightFragment.backToTopManager = backToTopManager;
    }

    public static void injectNavigator(CompetitionOutrightFragment competitionOutrightFragment, AppNavigator appNavigator) {
        // The AppNavigator goes into the field sportNavigator.
        competitionOutrightFragment.sportNavigator = appNavigator;
    }

    public static void injectViewModelFactory(CompetitionOutrightFragment competitionOutrightFragment, CompetitionOutrightFragmentViewModel.ViewModelFactory viewModelFactory) {
        // This factory type is the one that CompetitionOutrightFragmentViewModel_Factory_Impl
        // implements.
        competitionOutrightFragment.viewModelFactory = viewModelFactory;
    }
}
