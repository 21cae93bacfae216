/*
 * Sets the two injected dependencies of a CompetitionFragment through static methods, each of
 * which writes one field and keeps no state.
 */
package com.jaldavex.offer.ui.competition;

import app.meldalio.FeatureFlipRegistry;

import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel;

public final class CompetitionFragmentInjector {
    /**
     * The FeatureFlipRegistry is stored in the field named analytics.
     */
    public static void injectCompetitionNavigator(CompetitionFragment competitionFragment, FeatureFlipRegistry featureFlipRegistry) {
        competitionFragment.analytics = featureFlipRegistry;
    }

    public static void injectViewModelFactory(CompetitionFragment competitionFragment, CompetitionViewModel.CompetitionViewModelFactory competitionViewModelFactory) {
        competitionFragment.viewModelFactory = competitionViewModelFactory;
    }
}
