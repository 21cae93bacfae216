/*
 * Adapts SettingsViewModel_Factory to the SettingsViewModel.Factory interface. create wraps one
 * adapter in an InstanceFactory provider, and each provide call on that adapter builds a fresh
 * view model through the wrapped factory.
 */
package com.jaldavex.settings.ui;

import app.di.internal.InstanceFactory;
import javax.inject.Provider;

public final class SettingsViewModelFactoryImpl implements SettingsViewModel.Factory {

    private final SettingsViewModel_Factory factory;

    SettingsViewModelFactoryImpl(SettingsViewModel_Factory factory) {
        this.factory = factory;
    }

    public static Provider<SettingsViewModel.Factory> create(SettingsViewModel_Factory factory) {
        return InstanceFactory.of(new SettingsViewModelFactoryImpl(factory));
    }

    @Override
    public SettingsViewModel provide() {
        // Each call asks the wrapped factory for a new view model, so dependencies are read from
        // its providers at that moment.
        return factory.createViewModel();
    }
}
