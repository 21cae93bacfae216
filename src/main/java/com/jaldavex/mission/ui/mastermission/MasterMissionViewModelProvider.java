/*
 * Implements MasterMissionViewModel.Factory by forwarding each create(handle) call, with the
 * handle unchanged, to the wrapped MasterMissionViewModelFactory, so every call builds a new view
 * model. The static provide wraps one such adapter with InstanceFactory.of.
 */
package com.jaldavex.mission.ui.mastermission;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class MasterMissionViewModelProvider implements MasterMissionViewModel.Factory {

    private final MasterMissionViewModelFactory moduleFactory;

    MasterMissionViewModelProvider(MasterMissionViewModelFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public MasterMissionViewModel create(SavedStateHandle handle) {
        return moduleFactory.createViewModel(handle);
    }

    public static Provider<MasterMissionViewModel.Factory> provide(MasterMissionViewModelFactory moduleFactory) {
        return InstanceFactory.of(new MasterMissionViewModelProvider(moduleFactory));
    }
}
