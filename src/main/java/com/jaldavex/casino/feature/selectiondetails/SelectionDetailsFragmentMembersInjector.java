/*
 * Static setters that fill four package-visible fields of a SelectionDetailsFragment: a
 * BackToTopManager, a base view-model factory, a GameNavigator and the selection-details
 * view-model factory. Each one only assigns, so calls may come in any order and a later call
 * replaces the earlier value.
 */
package com.jaldavex.casino.feature.selectiondetails;

import com.jaldavex.casino.feature.BaseCasinoViewModel;
import com.jaldavex.sdk.backtotop.BackToTopManager;

import app.games.navigation.GameNavigator;

public final class SelectionDetailsFragmentMembersInjector {

    public static void injectBackToTopController(SelectionDetailsFragment selectionDetailsFragment, BackToTopManager backToTopManager) {
        selectionDetailsFragment.backToTopManager = backToTopManager;
    }

    public static void injectBaseViewModelFactory(SelectionDetailsFragment selectionDetailsFragment, BaseCasinoViewModel.BaseCasinoViewModelFactory baseCasinoViewModelFactory) {
        selectionDetailsFragment.baseCasinoViewModelFactory = baseCasinoViewModelFactory;
    }

    /**
     * Stores the GameNavigator in navigator; the method name does not describe what it sets.
     */
    public static void injectCasinoAnalytics(SelectionDetailsFragment selectionDetailsFragment, GameNavigator gameNavigator) {
        selectionDetailsFragment.navigator = gameNavigator;
    }

    public static void injectSelectionDetailsViewModelFactory(SelectionDetailsFragment selectionDetailsFragment, SelectionDetailsViewModel.ViewModelFactory viewModelFactory) {
        selectionDetailsFragment.viewModelFactory = viewModelFactory;
    }
}
