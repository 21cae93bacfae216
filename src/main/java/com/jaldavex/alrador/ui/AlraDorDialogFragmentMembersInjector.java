package com.jaldavex.alrador.ui;

import app.resources5.ContextAttacher;

public final class AlraDorDialogFragmentMembersInjector {
    /**
     * Writes alraDorNavigator whatever the method and parameter names say. The value is a
     * ContextAttacher.
     */
    public static void injectTracker(AlraDorDialogFragment alraDorDialogFragment, ContextAttacher resourceTracker) {
        alraDorDialogFragment.alraDorNavigator = resourceTracker;
    }

    /**
     * Must be set before the dialog builds its view model. No null check is made.
     */
    public static void injectViewModelFactory(AlraDorDialogFragment alraDorDialogFragment, AlraDorDialogViewModel.ViewModelFactory viewModelFactory) {
        alraDorDialogFragment.viewModelFactory = viewModelFactory;
    }
}
