package com.jaldavex.offer.ui.competition;

import app.meldalio.MeldaLioRegistry;

import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel;

/**
 * Static setters for CompetitionFragment. Each call overwrites its field, and those fields must be
 * visible to this package.
 */
public final class CompetitionFragmentInjector {
    public static void injectCompetitionNavigator(CompetitionFragment competitionFragment, MeldaLioRegistry meldaLioRegistry) {
        competitionFragment.analytics = meldaLioRegistry;
    }

    public static void injectViewModelFactory(CompetitionFragment competitionFragment, CompetitionViewModel.CompetitionViewModelFactory competitionViewModelFactory) {
        competitionFragment.viewModelFactory = competitionViewModelFactory;
    }
}
