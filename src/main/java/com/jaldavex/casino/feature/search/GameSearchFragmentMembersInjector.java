/*
 * Static setters that write a tracker and two view-model factories into package-visible fields of
 * a GameSearchFragment; each one only assigns, so call order does not matter.
 */
package com.jaldavex.casino.feature.search;

import com.jaldavex.casino.feature.BaseCasinoViewModel;

import casino.analytics.CasinoTracker;

public final class GameSearchFragmentMembersInjector {

    /**
     * Takes a CasinoTracker and stores it in eventTracker, whatever the method name says.
     */
    public static void injectCasinoSession(GameSearchFragment gameSearchFragment, CasinoTracker casinoTracker) {
        gameSearchFragment.eventTracker = casinoTracker;
    }

    public static void injectBaseViewModelFactory(GameSearchFragment gameSearchFragment, BaseCasinoViewModel.BaseCasinoViewModelFactory baseCasinoViewModelFactory) {
        gameSearchFragment.baseCasinoViewModelFactory = baseCasinoViewModelFactory;
    }

    public static void injectGameSearchViewModelFactory(GameSearchFragment gameSearchFragment, GameSearchViewModel.GameSearchViewModelFactory gameSearchViewModelFactory) {
        gameSearchFragment.viewModelFactory = gameSearchViewModelFactory;
    }
}
