/*
 * Sets a pending-round dialog's view-model factory and navigator by direct field assignment, with
 * injectTracker storing the GameNavigator into the navigator field.
 */
package com.jaldavex.casino.feature.pendinground;

import app.games.navigation.GameNavigator;

public final class PendingRoundDialogFragment_MembersInjector {
    public static void injectFactory(PendingRoundDialogFragment pendingRoundDialogFragment, PendingRoundViewModel.ViewModelFactory viewModelFactory) {
        pendingRoundDialogFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectTracker(PendingRoundDialogFragment pendingRoundDialogFragment, GameNavigator gameNavigator) {
        pendingRoundDialogFragment.navigator = gameNavigator;
    }
}
