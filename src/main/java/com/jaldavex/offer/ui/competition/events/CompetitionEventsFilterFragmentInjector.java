/*
 * Sets dependencies on a CompetitionEventsFilterFragment through static methods, each of which
 * writes one fragment field and keeps no state. The calls are independent: a repeated call
 * overwrites the earlier value, and null arguments are stored as given.
 */
package com.jaldavex.offer.ui.competition.events;

import app.galsavex.BettingSlipCartProvider;
import app.format.DateFormatter;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel;
import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class CompetitionEventsFilterFragmentInjector {
    public static void injectBackToTop(CompetitionEventsFilterFragment competitionEventsFilterFragment, BackToTopManager backToTopManager) {
        competitionEventsFilterFragment.backToTopManager = backToTopManager;
    }

    public static void injectTracker(CompetitionEventsFilterFragment competitionEventsFilterFragment, BettingSlipCartProvider bettingSlipCartProvider) {
        // The BettingSlipCartProvider is stored under the field name imageLoader.
        competitionEventsFilterFragment.imageLoader = bettingSlipCartProvider;
    }

    public static void injectConfig(CompetitionEventsFilterFragment competitionEventsFilterFragment, DateFormatter dateFormatter) {
        // The DateFormatter is stored under the field name tracker.
        competitionEventsFilterFragment.tracker = dateFormatter;
    }

    public static void injectNavigator(CompetitionEventsFilterFragment competitionEventsFilterFragment, AppNavigator appNavigator) {
        competitionEventsFilterFragment.navigator = appNavigator;
    }

    /**
     * Receives the CompetitionEventFilterViewModel.Factory, which
     * CompetitionEventFilterViewModel_Factory_Impl implements.
     */
    public static void injectViewModelFactory(CompetitionEventsFilterFragment competitionEventsFilterFragment, CompetitionEventFilterViewModel.Factory action) {
        competitionEventsFilterFragment.viewModelFactory = action;
    }
}
