/*
 * Implements MissionOnboardingViewModel.Factory by delegating each provide() to the wrapped
 * factory's createViewModel, so every call yields a new view model. The static provide wraps one
 * adapter with InstanceFactory.of, and the package-private constructor keeps direct creation
 * inside this package.
 */
package com.jaldavex.mission.ui.onboarding;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class MissionOnboardingViewModelProvider implements MissionOnboardingViewModel.Factory {

    private final MissionOnboardingViewModelFactory moduleFactory;

    MissionOnboardingViewModelProvider(MissionOnboardingViewModelFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public MissionOnboardingViewModel provide() {
        return moduleFactory.createViewModel();
    }

    public static Provider<MissionOnboardingViewModel.Factory> provide(MissionOnboardingViewModelFactory moduleFactory) {
        return InstanceFactory.of(new MissionOnboardingViewModelProvider(moduleFactory));
    }
}
