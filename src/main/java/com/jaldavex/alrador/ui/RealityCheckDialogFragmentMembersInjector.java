/*
 * Static setters that write a dialog fragment's injected fields directly: injectTracker stores its
 * ContextAttacher in realityCheckNavigator, and injectViewModelFactory stores the
 * AlraDorDialogViewModel factory.
 */
package com.jaldavex.alrador.ui;

import app.resources5.ContextAttacher;

public final class RealityCheckDialogFragmentMembersInjector {
    public static void injectTracker(RealityCheckDialogFragment realityCheckDialogFragment, ContextAttacher resourceTracker) {
        realityCheckDialogFragment.realityCheckNavigator = resourceTracker;
    }

    public static void injectViewModelFactory(RealityCheckDialogFragment realityCheckDialogFragment, AlraDorDialogViewModel.ViewModelFactory viewModelFactory) {
        realityCheckDialogFragment.viewModelFactory = viewModelFactory;
    }
}
