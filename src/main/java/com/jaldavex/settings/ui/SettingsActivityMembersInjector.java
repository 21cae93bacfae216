/*
 * Stores the given view model factory directly in the activity's viewModelFactory field.
 */
package com.jaldavex.settings.ui;

public final class SettingsActivityMembersInjector {
    public static void injectViewModelFactory(SettingsActivity instance, SettingsViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
