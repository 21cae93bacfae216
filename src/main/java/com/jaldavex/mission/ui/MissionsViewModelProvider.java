/*
 * Adapts a MissionsViewModelFactory to the MissionsViewModel.ViewModelFactory interface, so each
 * provide() call delegates to buildViewModel and yields a new view model. The static provide wraps
 * one adapter instance with InstanceFactory.of.
 */
package com.jaldavex.mission.ui;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class MissionsViewModelProvider implements MissionsViewModel.ViewModelFactory {

    private final MissionsViewModelFactory moduleFactory;

    MissionsViewModelProvider(MissionsViewModelFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public MissionsViewModel provide() {
        return moduleFactory.buildViewModel();
    }

    public static Provider<MissionsViewModel.ViewModelFactory> provide(MissionsViewModelFactory moduleFactory) {
        return InstanceFactory.of(new MissionsViewModelProvider(moduleFactory));
    }
}
