/*
 * Adapts MissionOnboardingPopinViewModelFactory to MissionOnboardingPopinViewModel.Factory, so
 * each provide() delegates to createViewModel and yields a new view model. The static provide
 * wraps a single adapter with InstanceFactory.of, and the package-private constructor keeps direct
 * creation inside this package.
 */
package com.jaldavex.mission.ui.onboarding;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class MissionOnboardingPopinViewModelProvider implements MissionOnboardingPopinViewModel.Factory {

    private final MissionOnboardingPopinViewModelFactory moduleFactory;

    MissionOnboardingPopinViewModelProvider(MissionOnboardingPopinViewModelFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public MissionOnboardingPopinViewModel provide() {
        return moduleFactory.createViewModel();
    }

    public static Provider<MissionOnboardingPopinViewModel.Factory> provide(MissionOnboardingPopinViewModelFactory moduleFactory) {
        return InstanceFactory.of(new MissionOnboardingPopinViewModelProvider(moduleFactory));
    }
}
