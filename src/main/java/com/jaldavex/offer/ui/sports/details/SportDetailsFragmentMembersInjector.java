/*
 * Assigns collaborators directly to fields of a SportDetailsFragment, one static method per field,
 * so those fields must be reachable from this package. Each call simply overwrites its field. No
 * method checks for null or depends on another having run first.
 */
package com.jaldavex.offer.ui.sports.details;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.sdk.backtotop.BackToTopManager;

public final class SportDetailsFragmentMembersInjector {
    public static void injectBackToTop(SportDetailsFragment sportDetailsFragment, BackToTopManager backToTopManager) {
        sportDetailsFragment.backToTopManager = backToTopManager;
    }

    public static void injectNavigator(SportDetailsFragment sportDetailsFragment, AppNavigator appNavigator) {
        sportDetailsFragment.navigator = appNavigator;
    }

    public static void injectViewModelFactory(SportDetailsFragment sportDetailsFragment, SportDetailsViewModel.Factory factory) {
        sportDetailsFragment.viewModelFactory = factory;
    }
}
