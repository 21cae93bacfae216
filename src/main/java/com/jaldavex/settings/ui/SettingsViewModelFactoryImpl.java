package com.jaldavex.settings.ui;

import app.di.internal.e_2;
import o30.a_2;

public final class SettingsViewModelFactoryImpl implements SettingsViewModel.Factory {

    private final SettingsViewModel_Factory factory;

    SettingsViewModelFactoryImpl(SettingsViewModel_Factory factory) {
        this.factory = factory;
    }

    /**
     * Each call wraps the given factory in a new Impl. Calling it twice gives two separate
     * wrappers over the same factory.
     */
    public static a_2<SettingsViewModel.Factory> create(SettingsViewModel_Factory factory) {
        return e_2.a(new SettingsViewModelFactoryImpl(factory));
    }

    @Override
    public SettingsViewModel create() {
        // Delegates on every call, so each create() returns a fresh SettingsViewModel.
        return factory.createViewModel();
    }
}
