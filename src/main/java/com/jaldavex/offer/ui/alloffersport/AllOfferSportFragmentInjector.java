/*
 * Sets dependencies on an AllOfferSportFragment through static methods. Each method writes one
 * field of the fragment it is given and keeps no state of its own, so the methods can run in any
 * order. A field written twice keeps the last value, and a null argument is stored without a
 * check.
 */
package com.jaldavex.offer.ui.alloffersport;

import app.analytics.setup.BettingSlipTracker;
import app.galsavex.BettingSlipCartProvider;
import app.format.DateFormatter;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class AllOfferSportFragmentInjector {
    /**
     * The BettingSlipTracker is stored under the field name imageLoader, so code that reads that
     * field gets this tracker.
     */
    public static void injectUserSession(AllOfferSportFragment allOfferSportFragment, BettingSlipTracker bettingSlipTracker) {
        allOfferSportFragment.imageLoader = bettingSlipTracker;
    }

    public static void injectBackToTop(AllOfferSportFragment allOfferSportFragment, BackToTopManager backToTopManager) {
        allOfferSportFragment.backToTopManager = backToTopManager;
    }

    public static void injectTracker(AllOfferSportFragment allOfferSportFragment, BettingSlipCartProvider bettingSlipCartProvider) {
        allOfferSportFragment.cardMapper = bettingSlipCartProvider;
    }

    public static void injectConfig(AllOfferSportFragment allOfferSportFragment, DateFormatter dateFormatter) {
        allOfferSportFragment.analytics = dateFormatter;
    }

    public static void injectNavigator(AllOfferSportFragment allOfferSportFragment, AppNavigator appNavigator) {
        allOfferSportFragment.navigator = appNavigator;
    }

    public static void injectViewModelFactory(AllOfferSportFragment allOfferSportFragment, AllOfferSportViewModel.Factory factory) {
        allOfferSportFragment.viewModelFactory = factory;
    }
}
